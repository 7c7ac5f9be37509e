/*
 * Checks how the WeChat entry activity handles an auth reply, using GameScript to launch the game
 * and to deliver replies through the WeChat SDK. A success that answers a pending login hands its
 * code to the script's listener_weiXin and clears the pending state. A cancelled or denied reply
 * clears that state without calling the script, and a reply that arrives with no login pending
 * calls nothing. Every reply finishes the entry activity.
 */
package com.zenvezo.ttcgme.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.GameScript;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Before
    public void start() {
        GameScript.start();
    }

    /**
     * The code is fixed to C, so a success shows up in the script as listener_weiXin("C").
     */
    private static SendAuth.Resp reply(int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = "C";
        return resp;
    }

    @Test
    public void loginHandsAuthCodeToScript() {
        AppActivity.login_weiXin();
        assertEquals(0, AppActivity.ReqState);

        WXEntryActivity entry = GameScript.weChatReplies(reply(BaseResp.ErrCode.ERR_OK));
        assertEquals(List.of("listener_weiXin(\"C\")"), GameScript.received());
        assertEquals(-1, AppActivity.ReqState);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void cancelledOrDeniedLoginHandsNoCode() {
        // Each round logs in again because the previous reply has already reset ReqState. The
        // script log is checked once after both rounds, since it gathers entries across them.
        for (int errCode : new int[] {BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED}) {
            AppActivity.login_weiXin();
            WXEntryActivity entry = GameScript.weChatReplies(reply(errCode));
            assertEquals(-1, AppActivity.ReqState);
            assertTrue(entry.isFinishing());
        }
        assertEquals(List.of(), GameScript.received());
    }

    @Test
    public void replyWithNoLoginPendingHandsNoCode() {
        // No login_weiXin call comes before this reply, so even a success must not reach the
        // script.
        WXEntryActivity entry = GameScript.weChatReplies(reply(BaseResp.ErrCode.ERR_OK));
        assertEquals(List.of(), GameScript.received());
        assertTrue(entry.isFinishing());
    }
}
