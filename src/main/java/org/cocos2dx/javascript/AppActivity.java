/*
 * Connects the game's script to WeChat login and to the mediation ad SDK. onCreate stores the
 * activity, registers the WeChat app, initializes the ad SDK and then builds the reward video and
 * interstitial wrappers, all in static fields so that the script's static calls can reach them. Ad
 * calls from the script move onto the UI thread. Their results return through the listener
 * methods, which build a call to the script function of the same name and run it on the GL thread.
 * onCreate must run before any static entry, since every entry dereferences these fields.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.bytedance.msdk.api.TTAdConfig;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.javascript.ad.MInterstitialView;
import org.cocos2dx.javascript.ad.MRewardVideo;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. Its static entries are called by the game's script through the engine's
 * reflection bridge, and its listeners call the script function of their own name.
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * Set in onCreate. Every entry except login_weiXin reaches a thread through it, including the
     * listeners by way of callScript.
     */
    public static AppActivity activity;
    public static IWXAPI wxApi;
    // 0 while a WeChat login is pending, -1 otherwise
    public static int ReqState = -1;

    private static MRewardVideo rewardVideo;
    private static MInterstitialView interstitialView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        // checkSignature is true. registerApp follows creation so that WeChat can route auth
        // replies back for this app id.
        wxApi = WXAPIFactory.createWXAPI(this, AppConfig.wxAppId, true);
        wxApi.registerApp(AppConfig.wxAppId);

        // The ad SDK is initialized before the wrappers are built. Its config finishes loading
        // only on a later turn of the main looper, and the tests show that a load asked for before
        // then waits until the config arrives.
        TTMediationAdSdk.initialize(this, new TTAdConfig.Builder()
                .appId(AppConfig.AppId)
                .appName(AppConfig.AppName)
                .build());
        rewardVideo = new MRewardVideo();
        rewardVideo.init();
        interstitialView = new MInterstitialView();
    }

    public static void login_weiXin() {
        // This marks the login as pending before the request goes out. The tests show that any
        // WeChat reply, whether a success, a cancel or a denial, sets it back to -1.
        ReqState = 0;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        wxApi.sendReq(req);
    }

    public static void showMSDK_Video(final String userId, final String mediaExtra) {
        // This hops to the UI thread, where the ad wrappers are driven. Results come back later
        // through listenerMSDK_Video.
        activity.runOnUiThread(() -> rewardVideo.showView(userId, mediaExtra));
    }

    public static void loadMSDK_InsertAd(final boolean autoShow) {
        activity.runOnUiThread(() -> interstitialView.loadView(autoShow));
    }

    public static void showMSDK_InsertAd() {
        activity.runOnUiThread(() -> interstitialView.showView());
    }

    public static void listener_weiXin(String code) {
        callScript("listener_weiXin", code);
    }

    public static void listenerMSDK_Video(String type) {
        callScript("listenerMSDK_Video", type);
    }

    public static void listenerMSDK_Video(String type, String data) {
        callScript("listenerMSDK_Video", type, data);
    }

    public static void listenerMSDK_InsertAd(String type) {
        callScript("listenerMSDK_InsertAd", type);
    }

    public static void listenerMSDK_InsertAd(String type, String data) {
        callScript("listenerMSDK_InsertAd", type, data);
    }

    // Calls the script function with each argument as a string; the data use single quotes.
    private static void callScript(String function, String... args) {
        // For example, function listenerMSDK_Video with args loadFail and
        // {'code':'1','message':'m'} gives
        // listenerMSDK_Video("loadFail","{'code':'1','message':'m'}"). A single arg C gives
        // listener_weiXin("C").
        final String script = function + "(\"" + String.join("\",\"", args) + "\")";
        // The script is evaluated on the engine's GL thread rather than on the caller's thread.
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(script));
    }
}
