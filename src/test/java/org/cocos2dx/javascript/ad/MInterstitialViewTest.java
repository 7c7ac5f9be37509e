/*
 * Checks the interstitial path from the script's load and show calls to the listener calls the
 * script receives. A load reports loadSuccess, and with autoShow it goes straight on to show,
 * whose data carries the ad unit, the ecpm and the platform id, and then to close. Showing with no
 * ready ad sends nothing, and each load allows one play. A load made before the mediation config
 * has loaded waits for it. A no-fill error reaches the script as loadFail with its code and
 * message as strings.
 */
package org.cocos2dx.javascript.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TTMediationAdSdk;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;
import org.cocos2dx.javascript.GameScript;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MInterstitialViewTest {

    private static final String LOAD_SUCCESS = "listenerMSDK_InsertAd(\"loadSuccess\")";
    /**
     * ecpm 0 and platformId 1 are what TTBaseAd's getPreEcpm and getAdNetworkPlatformId return.
     * The ecpm is quoted and the platform id is not.
     */
    private static final String SHOW = "listenerMSDK_InsertAd(\"show\",\"{'adId':'"
            + AppConfig.AInterstitialID + "','ecpm':'0','platformId':1}\")";
    private static final String CLOSE = "listenerMSDK_InsertAd(\"close\")";

    @After
    public void fillAgain() {
        // The no-fill error is static in TTMediationAdSdk, so clearing it keeps it from failing
        // loads in later tests.
        TTMediationAdSdk.setNoFill(null);
    }

    @Test
    public void loadWithAutoShowPlaysInterstitial() {
        GameScript.start();
        AppActivity.loadMSDK_InsertAd(true);
        assertEquals(List.of(LOAD_SUCCESS, SHOW, CLOSE), GameScript.received());
    }

    @Test
    public void showPlaysOnlyReadyAd() {
        GameScript.start();
        AppActivity.showMSDK_InsertAd();
        // Showing before any load sends the script nothing.
        assertEquals(List.of(), GameScript.received());

        AppActivity.loadMSDK_InsertAd(false);
        assertEquals(List.of(LOAD_SUCCESS), GameScript.received());
        AppActivity.showMSDK_InsertAd();
        // The first show uses up the loaded ad. The second sends nothing more and only writes the
        // failure message that is checked below.
        AppActivity.showMSDK_InsertAd();
        assertEquals(List.of(LOAD_SUCCESS, SHOW, CLOSE), GameScript.received());
        assertTrue(ShadowLog.getLogsForTag(AppConfig.TAG).stream().anyMatch(log -> log.msg.equals("显示插屏失败")));
    }

    @Test
    public void loadBeforeConfigWaitsForIt() {
        // Only create runs here, not setup, so the config load that initialize posted has not yet
        // run when the load is asked for.
        Robolectric.buildActivity(AppActivity.class).create();
        AppActivity.loadMSDK_InsertAd(true);
        assertEquals(List.of(), GameScript.received());

        // Idling runs the posted config load. The waiting load then completes and auto-shows,
        // giving the full sequence.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(LOAD_SUCCESS, SHOW, CLOSE), GameScript.received());
    }

    @Test
    public void noFillReportsLoadFail() {
        GameScript.start();
        // This is set after the launch, so only the load below fails.
        TTMediationAdSdk.setNoFill(new AdError(20005, "no fill"));
        AppActivity.loadMSDK_InsertAd(true);
        assertEquals(List.of("listenerMSDK_InsertAd(\"loadFail\",\"{'code':'20005','message':'no fill'}\")"),
                GameScript.received());
    }
}
