/*
 * Stand-in for the ByteDance mediation SDK, an ad service that no registry here serves and that is
 * not rebuilt: only the members that the project calls.
 */
package com.bytedance.msdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class TTMediationAdSdk {

    static final String TAG = "TTMediationAdSdk";

    private static boolean configLoaded;
    private static final List<TTSettingConfigCallback> configCallbacks = new ArrayList<>();
    private static AdError noFill;

    /** Loads the config on the main looper's next turn, then calls each registered callback once. */
    public static void initialize(Context context, TTAdConfig config) {
        configLoaded = false;
        Log.d(TAG, "initialize " + config.appName + " (" + config.appId + ")");
        new Handler(Looper.getMainLooper()).post(() -> {
            configLoaded = true;
            List<TTSettingConfigCallback> waiting = new ArrayList<>(configCallbacks);
            configCallbacks.clear();
            for (TTSettingConfigCallback callback : waiting) {
                callback.configLoad();
            }
        });
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        configCallbacks.add(callback);
    }

    /** For a test's own call only: every later load answers no fill with this error; null fills again. */
    public static void setNoFill(AdError error) {
        noFill = error;
    }

    static AdError noFill() {
        return noFill;
    }
}
