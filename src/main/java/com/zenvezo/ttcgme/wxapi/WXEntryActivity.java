/*
 * Receives results that the WeChat open SDK sends back to the app and passes login codes to the
 * game. On creation it hands its launch intent to the shared API object in AppActivity, which then
 * calls onReq or onResp on this activity. onResp logs the outcome and forwards the authorization
 * code only for a success while AppActivity.ReqState is 0. It then sets that state to -1 and
 * closes the activity.
 */
package com.zenvezo.ttcgme.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An exception from handleIntent is printed and not rethrown, so onCreate still completes.
        try {
            AppActivity.wxApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onReq(BaseReq req) {
        Log.d(AppConfig.TAG, "onPayFinish, errCode = ");
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(AppConfig.TAG, "微信回调" + resp.errCode);
        switch (resp.errCode) {
            //用户取消
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.e(AppConfig.TAG, "发送取消");
                Log.e(AppConfig.TAG, "请求被拒绝");
                break;
            //发送被拒
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.e(AppConfig.TAG, "请求被拒绝");
                break;

            //发送成功
            case BaseResp.ErrCode.ERR_OK:
                // The response is cast to an authorization response only when ReqState is 0, so
                // that state must mean an authorization request is pending.
                if (0 == AppActivity.ReqState) {
                    SendAuth.Resp sp = (SendAuth.Resp) resp;
                    String code = sp.code;//认证code

                    AppActivity.listener_weiXin(code);
                }
                break;
            default:
                //发送返回
                Log.e(AppConfig.TAG, "发送返回");
                break;
        }
        // Resetting ReqState stops a later success from being forwarded as a code unless a caller
        // sets it back to 0 first.
        AppActivity.ReqState = -1;
        this.finish();
    }

}
