/*
 * Stand-in for the ByteDance mediation SDK, an ad service that no registry here serves and that is
 * not rebuilt: only the members that the project calls.
 */
package com.bytedance.msdk.api;

import android.util.Log;

/** What both ad kinds share: one network, filled at once, ready from the fill until shown. */
public abstract class TTBaseAd {

    protected static final String NETWORK = "pangle";

    private final String adUnitId;
    protected boolean ready;

    protected TTBaseAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Returns the no fill error that a test set, or null once the ad is ready. */
    protected AdError fill(AdSlot slot) {
        Log.d(TTMediationAdSdk.TAG, "load " + adUnitId + " " + slot);
        AdError error = TTMediationAdSdk.noFill();
        ready = error == null;
        return error;
    }

    public boolean isReady() {
        return ready;
    }

    public int getAdNetworkPlatformId() {
        return 1;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return "0";
    }
}
