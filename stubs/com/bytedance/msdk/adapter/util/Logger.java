/*
 * Stand-in for the ByteDance mediation SDK, an ad service that no registry here serves and that is
 * not rebuilt: only the members that the project calls.
 */
package com.bytedance.msdk.adapter.util;

import android.util.Log;

public class Logger {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
