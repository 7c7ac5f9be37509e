/*
 * Runs as a printed walkthrough rather than a check. It launches the game, makes each script call
 * in turn and prints the script calls that each one caused. The last step answers the preceding
 * login_weiXin with a WeChat reply carrying code CODE1.
 */
package org.cocos2dx.javascript;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: launches the game under Robolectric, makes the script's calls, prints what it receives. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void run() {
        GameScript.start();
        call("showMSDK_Video(\"user1\", \"extra1\")", () -> AppActivity.showMSDK_Video("user1", "extra1"));
        call("showMSDK_Video(\"user1\", \"extra2\")", () -> AppActivity.showMSDK_Video("user1", "extra2"));
        call("loadMSDK_InsertAd(true)", () -> AppActivity.loadMSDK_InsertAd(true));
        call("loadMSDK_InsertAd(false)", () -> AppActivity.loadMSDK_InsertAd(false));
        call("showMSDK_InsertAd()", AppActivity::showMSDK_InsertAd);
        call("login_weiXin()", AppActivity::login_weiXin);
        // errCode keeps its default of 0, which is BaseResp.ErrCode.ERR_OK, so this reply counts
        // as a success.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "CODE1";
        call("(WeChat replies OK with code CODE1)", () -> GameScript.weChatReplies(resp));
    }

    private static void call(String call, Runnable entry) {
        // The log is cleared first so that each printout lists only what its own entry produced.
        // The entries run on the test's UI thread, so their script calls have already been logged
        // when run returns.
        ShadowLog.clear();
        entry.run();
        System.out.println("script calls " + call);
        GameScript.received().forEach(script -> System.out.println("  script receives " + script));
    }
}
