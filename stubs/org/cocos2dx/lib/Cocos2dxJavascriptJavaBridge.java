/*
 * Stand-in for the Cocos2d-x engine's bridge to the game's script, which is not rebuilt here: it logs
 * the script that it is given, so that a run shows what the game's script receives.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        Log.d(TAG, value);
    }
}
