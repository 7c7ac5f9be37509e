/*
 * Launches the game and checks that the mediation config has loaded by the end of setup. It then
 * checks that each listener call reaches the script as one line, in the order the calls were made,
 * with its arguments double-quoted and joined by commas.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.msdk.api.TTMediationAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startLoadsMediationConfigAndListenersReachScript() {
        GameScript.start();
        // initialize posts the config load to the main looper, and setup has let that post run.
        assertTrue(TTMediationAdSdk.configLoadSuccess());

        AppActivity.listener_weiXin("C");
        AppActivity.listenerMSDK_InsertAd("close");
        AppActivity.listenerMSDK_Video("loadFail", "{'code':'1','message':'m'}");
        assertEquals(List.of(
                "listener_weiXin(\"C\")",
                "listenerMSDK_InsertAd(\"close\")",
                "listenerMSDK_Video(\"loadFail\",\"{'code':'1','message':'m'}\")"), GameScript.received());
    }
}
