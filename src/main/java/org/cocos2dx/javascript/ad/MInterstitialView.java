/*
 * Loads and shows an interstitial ad through the mediation SDK and reports each stage to
 * AppActivity as event strings. loadView records whether to show right after loading. It then
 * loads at once or, if the SDK config is not yet available, registers a callback that loads once
 * the config arrives. When a load succeeds and the ad is ready, it sends loadSuccess and, if
 * autoShow is set, calls showView. showView shows the ad only when the load flag, the ad object
 * and its readiness all agree, and the show listener then forwards show, click and close events.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MInterstitialView {

    /**
     * Each load replaces this object, and showView and the show listener read whichever instance
     * was created last.
     */
    private TTInterstitialAd mInterstitialAd;

    //是否加载成功
    private boolean isLoadSuccess = false;
    /**
     * Each loadView call overwrites this flag, and the success callback reads it to decide whether
     * to show at once.
     */
    public boolean autoShow=true;

    /**
     * autoShow decides whether the ad shows as soon as it loads. Without config, loading waits for
     * the config callback.
     */
    public void loadView(Boolean autoShow) {
        this.autoShow=autoShow;
        // A load starts here only if the config is present, and otherwise the registered config
        // callback starts it later.
        if(TTMediationAdSdk.configLoadSuccess()){
            Log.e(AppConfig.TAG,"load ad 当前config配置存在，直接加载广告");
            loadInteractionAd();
        }else {
            Log.e(AppConfig.TAG,"load ad 当前config配置不存在，正在请求config配置....");
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }


    /**
     * The same callback object is used for every loadView call that finds no config, and each time
     * it fires it starts one load.
     */
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
            loadInteractionAd();
        }
    };

    //显示插屏广告
    public void showView() {
        if(null!=mInterstitialAd){
            Log.e(AppConfig.TAG, "isLoadSuccess=" + isLoadSuccess+",mInterstitialAd.isload="+mInterstitialAd.isReady());
        }
        // Showing needs all three conditions. If any fails, the method only logs and the game gets
        // no event.
        if (isLoadSuccess && null != mInterstitialAd && mInterstitialAd.isReady()) {
            // The listener is attached just before showing, so show, click and close events go to
            // interstitialListener.
            mInterstitialAd.setTTAdInterstitialListener(interstitialListener);
            mInterstitialAd.showAd(AppActivity.activity);
        } else {
            Log.d(AppConfig.TAG, "显示插屏失败");
        }
    }



    /**
     * 加载插屏广告
     */
    private void loadInteractionAd() {
        // A new ad object replaces the old one before the load result arrives, and isLoadSuccess
        // may still be true from an earlier load, so showView also checks isReady.
        mInterstitialAd = new TTInterstitialAd(AppActivity.activity, AppConfig.AInterstitialID);

        TTVideoOption videoOption = VideoOptionUtil.getTTVideoOption();
        // The slot uses style type 1 and the configured 600 by 900 image size.
        AdSlot adSlot = new AdSlot.Builder()
                .setAdStyleType(1)
                .setTTVideoOption(videoOption)
                .setImageAdSize(AppConfig.AInsertWidth, AppConfig.AInsertHeight)
                .build();
        mInterstitialAd.loadAd(adSlot, new TTInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoadFail(AdError error) {
                isLoadSuccess = false;
                Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 失败 load interaction ad error : " + error.code + ", " + error.message);
                // Error details go to the game as a single-quoted JSON-like string, e.g. code
                // 20005 and message x give {'code':'20005','message':'x'}.
                AppActivity.listenerMSDK_InsertAd("loadFail",
                        "{'code':'" + error.code + "','message':'" + error.message + "'}");
            }

            @Override
            public void onInterstitialLoad() {
                isLoadSuccess = true;
                Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 成功 load interaction ad success ! ");
                Log.e(AppConfig.TAG, "缓存结果："+(mInterstitialAd.isReady()?"有":"没有"));
                // isLoadSuccess was just set to true, so this branch depends on isReady. A loaded
                // but not-ready ad reports loadFail with no details.
                if (!isLoadSuccess || null == mInterstitialAd || !mInterstitialAd.isReady()) {
                    Log.e(AppConfig.TAG, "插屏加载不成功");
                    AppActivity.listenerMSDK_InsertAd("loadFail");
                }else {
                    AppActivity.listenerMSDK_InsertAd("loadSuccess");
                    // With autoShow true, the ad is shown right away through showView, which
                    // checks readiness again and attaches the listener.
                    if(autoShow)
                    {
                        showView();
                    }
                }
            }
        });
    }

    /**
     * Only show, click and close reach the game, and the opened and left-application events are
     * only logged.
     */
    TTInterstitialAdListener interstitialListener = new TTInterstitialAdListener() {

        @Override
        public void onInterstitialShow() {
            Log.d(AppConfig.TAG, "插屏广告show onInterstitialShow");
            // Platform id, placement id and estimated price are read at show time and sent as the
            // show payload, with the platform id unquoted.
            int adNetworkPlatformId= mInterstitialAd.getAdNetworkPlatformId();//广告平台id
            String adNetworkRitId = mInterstitialAd.getAdNetworkRitId();//获取广告代码位信息
            String preEcpm = mInterstitialAd.getPreEcpm();//广告的预估价格
            Log.e(AppConfig.TAG, "插屏广告  信息 adNetworkPlatformId: " + adNetworkPlatformId + "   adNetworkRitId：" + adNetworkRitId + "   preEcpm: " + preEcpm);
            AppActivity.listenerMSDK_InsertAd(
                    "show",
                    "{'adId':'" + adNetworkRitId + "','ecpm':'" + preEcpm + "','platformId':" + adNetworkPlatformId + "}");
        }

        @Override
        public void onInterstitialAdClick() {
            Log.d(AppConfig.TAG, "插屏广告click onInterstitialAdClick");
            AppActivity.listenerMSDK_InsertAd("click");
        }

        @Override
        public void onInterstitialClosed() {
            Log.d(AppConfig.TAG, "插屏广告close onInterstitialClosed");
            AppActivity.listenerMSDK_InsertAd("close");
        }

        @Override
        public void onAdOpened() {
            Log.d(AppConfig.TAG, "插屏广告onAdOpened onAdOpened");
        }


        @Override
        public void onAdLeftApplication() {
            Log.d(AppConfig.TAG, "插屏广告onAdLeftApplication");
        }
    };
}
