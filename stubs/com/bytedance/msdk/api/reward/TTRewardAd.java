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

public class TTRewardAd extends TTBaseAd {

    public TTRewardAd(Activity activity, String adUnitId) {
        super(adUnitId);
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
        listener.onRewardVerify(() -> Collections.singletonMap("adnName", NETWORK));
        listener.onRewardedAdClosed();
    }
}
