/*
 * Stand-in for the ByteDance mediation SDK, an ad service that no registry here serves and that is
 * not rebuilt: only the members that the project calls.
 */
package com.bytedance.msdk.api.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTBaseAd;

import java.util.Collections;
import java.util.Map;

public class TTRewardAd extends TTBaseAd {

    private static Map<String, Object> customData;

    public TTRewardAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    /** For a test's own call only: the custom data of later reward verifies; null names the network again. */
    public static void setCustomData(Map<String, Object> data) {
        customData = data;
    }

    public void loadRewardAd(AdSlot adSlot, TTRewardedAdLoadCallback callback) {
        AdError error = fill(adSlot);
        if (error != null) {
            callback.onRewardVideoLoadFail(error);
        } else {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }
    }

    /** Played through as a viewer who watches to the end and closes it. */
    public void showRewardAd(Activity activity, TTRewardedAdListener listener) {
        ready = false;
        listener.onRewardedAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(() -> customData != null ? customData : Collections.singletonMap("adnName", NETWORK));
        listener.onRewardedAdClosed();
    }
}
