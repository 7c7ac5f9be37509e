/*
 * Checks the reward video path from showMSDK_Video to what the script receives. The first show
 * loads an ad and plays it as show, finish, reward and close, then loads the next ad. A second
 * show therefore plays the cached ad at once and caches another. The slot sent with a load carries
 * the user id, the media extra under both the gdt and pangle keys, and an orientation taken from
 * AppConfig.VERTICAL. A no-fill load reports loadFail and plays nothing, and a reward whose custom
 * data has no adnName entry is still reported.
 */
package org.cocos2dx.javascript.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.reward.TTRewardAd;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;
import org.cocos2dx.javascript.GameScript;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MRewardVideoTest {

    private static final String LOAD_SUCCESS = "listenerMSDK_Video(\"loadSuccess\")";
    private static final List<String> PLAY = List.of(
            "listenerMSDK_Video(\"show\",\"{'adId':'" + AppConfig.ARewardedVideoID + "','ecpm':'0','platformId':1}\")",
            "listenerMSDK_Video(\"finish\")",
            "listenerMSDK_Video(\"reward\")",
            "listenerMSDK_Video(\"close\")");

    @After
    public void restore() {
        TTMediationAdSdk.setNoFill(null);
        TTRewardAd.setCustomData(null);
        // All three values are static, so a test that changes one would otherwise leave it changed
        // for the tests after it.
        AppConfig.VERTICAL = true;
    }

    @Test
    public void showLoadsPlaysAndCachesTheNext() {
        GameScript.start();
        AppActivity.showMSDK_Video("u1", "e1");
        // The trace is the load for this show, the four play events, and then the load of the next
        // ad.
        assertEquals(List.of(LOAD_SUCCESS, PLAY.get(0), PLAY.get(1), PLAY.get(2), PLAY.get(3), LOAD_SUCCESS),
                GameScript.received());

        // The log is cleared so that the next check sees only the second show. That show has no
        // leading loadSuccess because its ad was cached by the first.
        ShadowLog.clear();
        AppActivity.showMSDK_Video("u2", "e2");
        assertEquals(List.of(PLAY.get(0), PLAY.get(1), PLAY.get(2), PLAY.get(3), LOAD_SUCCESS),
                GameScript.received());
    }

    @Test
    public void slotCarriesUserExtraAndOrientation() {
        // This is set before launching the game and showing.
        AppConfig.VERTICAL = false;
        GameScript.start();
        AppActivity.showMSDK_Video("u1", "e1");
        // Entry 0 under this tag is the initialize line and entry 1 is the first load, which is
        // logged as load, the ad unit and the slot's toString.
        String slot = ShadowLog.getLogsForTag("TTMediationAdSdk").get(1).msg;
        assertTrue(slot, slot.startsWith("load " + AppConfig.ARewardedVideoID));
        assertTrue(slot, slot.contains("userID=u1") && slot.contains("gdt=e1") && slot.contains("pangle=e1"));
        // With VERTICAL false, the slot's orientation is 2.
        assertTrue(slot, slot.contains("orientation=2"));
    }

    @Test
    public void noFillReportsLoadFailAndPlaysNothing() {
        GameScript.start();
        TTMediationAdSdk.setNoFill(new AdError(20005, "no fill"));
        AppActivity.showMSDK_Video("u1", "e1");
        assertEquals(List.of("listenerMSDK_Video(\"loadFail\",\"{'code':'20005','message':'no fill'}\")"),
                GameScript.received());
    }

    @Test
    public void rewardIsSentWhenCustomDataNamesNoNetwork() {
        GameScript.start();
        // This replaces the default reward data, a single adnName entry, with a map that has only
        // transId.
        TTRewardAd.setCustomData(Map.of("transId", "t1"));
        AppActivity.showMSDK_Video("u1", "e1");
        // The sequence is unchanged, so the reward is still reported without a network name.
        assertEquals(List.of(LOAD_SUCCESS, PLAY.get(0), PLAY.get(1), PLAY.get(2), PLAY.get(3), LOAD_SUCCESS),
                GameScript.received());
    }
}
