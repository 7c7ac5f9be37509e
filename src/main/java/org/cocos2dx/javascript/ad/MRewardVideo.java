/*
 * Loads and plays a rewarded video through the mediation SDK and reports each stage to AppActivity
 * as event strings. showView stores the user id and extra data. It then plays a ready ad at once
 * or starts a load flagged for autoplay, and that load waits for the SDK config if it is missing.
 * When the video is cached and autoplay is set, it plays. Closing the ad clears autoplay and
 * starts a new load, so a later showView may find an ad ready. loadSuccess, isAutoPlayer and the
 * current ad object are shared by the callbacks and the public methods.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MRewardVideo {

    private TTRewardAd mttRewardAd;
    // 1 竖屏, 2 横屏
    private int orientation = 1;
    public String userId = "";
    public String media_extra = "";
    /**
     * The load and cache callbacks set this to true and a load failure sets it to false. It is not
     * reset when a new ad object replaces the old one, so every check also asks isReady.
     */
    private boolean loadSuccess = false;
    /**
     * This is true from a showView call until the ad closes. While it is set, onRewardVideoCached
     * plays the ad and onVideoError reports the error.
     */
    private boolean isAutoPlayer = false;

    /**
     * This resets the user fields and the autoplay flag and picks orientation 1 or 2 from
     * AppConfig.VERTICAL. It does not touch loadSuccess or start a load.
     */
    public void init() {
        userId = "";
        media_extra = "";
        isAutoPlayer = false;
        if (AppConfig.VERTICAL) {
            orientation = 1;
        } else {
            orientation = 2;
        }
    }

    /**
     * userId and media_extra only affect the next load, because loadAd copies them into the slot.
     * An ad that is already cached plays with the values from its own load.
     */
    public void showView(String user, String extra) {
        isAutoPlayer = true;
        userId = user;
        media_extra = extra;
        if (!loadSuccess || null == mttRewardAd || !mttRewardAd.isReady()) {
            Log.d(AppConfig.TAG, "无缓存，加载");
            loadAdWithCallback();
        }
        else{
            Log.d(AppConfig.TAG, "有缓存，开始播放");
            // A ready ad plays at once with the shared listener. If it is not ready, playback
            // happens later from onRewardVideoCached, once the new load caches.
            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);//在获取到广告后展示
        }
    }

    private TTRewardedAdListener mTTRewardedAdListener = new TTRewardedAdListener() {

        @Override
        public void onRewardedAdShow() {
            Log.d(AppConfig.TAG, "激励视频广告展示onRewardedAdShow");
            // Platform id, placement id and estimated price are read at show time and sent as the
            // show payload, with the platform id unquoted.
            int adNetworkPlatformId= mttRewardAd.getAdNetworkPlatformId();//广告平台id
            String adNetworkRitId = mttRewardAd.getAdNetworkRitId();//获取广告代码位信息
            String preEcpm = mttRewardAd.getPreEcpm();//广告的预估价格
            Log.e(AppConfig.TAG, "视频广告  信息 adNetworkPlatformId: " + adNetworkPlatformId + "   adNetworkRitId：" + adNetworkRitId + "   preEcpm: " + preEcpm);
            AppActivity.listenerMSDK_Video(
                    "show",
                    "{'adId':'" + adNetworkRitId + "','ecpm':'" + preEcpm + "','platformId':" + adNetworkPlatformId + "}");
        }

        @Override
        public void onRewardClick() {
            Log.d(AppConfig.TAG, "激励视频广告点击onRewardClick");
            AppActivity.listenerMSDK_Video("click");
        }

        @Override
        public void onRewardedAdClosed() {
            Log.d(AppConfig.TAG, "激励视频广告关闭 onRewardedAdClosed");
            AppActivity.listenerMSDK_Video("close");
            // Autoplay is cleared before reloading, so the preloaded ad does not play by itself
            // when it caches.
            isAutoPlayer = false;
            loadAd();
        }

        @Override
        public void onVideoComplete() {
            Log.d(AppConfig.TAG, "激励视频播放完毕 onVideoComplete");
            AppActivity.listenerMSDK_Video("finish");
        }

        @Override
        public void onVideoError() {
            Log.d(AppConfig.TAG, "激励视频播放失败onVideoError");
            // An error is forwarded only while a play requested by showView is active, and preload
            // failures stay silent.
            if (isAutoPlayer) {
                AppActivity.listenerMSDK_Video("error");
            }
        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            // Custom data may be null. String.valueOf turns a missing adnName into "null", which
            // matches no case, and for gdt the transId is only logged.
            Map<String, Object> customData = rewardItem.getCustomData();
            if (customData != null) {
                String adnName = String.valueOf(customData.get("adnName"));
                switch (adnName) {
                    case "gdt":
                        Logger.d(AppConfig.TAG, "rewardItem gdt: " + customData.get("transId"));
                        break;
                }
            }
            Log.d(AppConfig.TAG, "激励视频播放完毕，验证是否有效发放奖励的回调 onRewardVerify");
            // The reward event is sent whether or not custom data was present.
            AppActivity.listenerMSDK_Video("reward");
        }

        @Override
        public void onSkippedVideo() {
            Log.d(AppConfig.TAG, "激励视频广告不存在该回调");
        }
    };


    /**
     * 展示激励视频广告
     */
    private void showAd(boolean init) {
        // With init true, a not-ready ad is only logged, and with false it triggers a new load.
        // The only caller passes true from the cache callback, so it never starts a load itself.
        if (loadSuccess && null != mttRewardAd && mttRewardAd.isReady()) {
            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);//在获取到广告后展示
        } else {
            Log.d(AppConfig.TAG, "请先加载广告 loadSuccess=" + loadSuccess + ",mttRewardAd=" + mttRewardAd + ", mttRewardAd.isReady():" + (mttRewardAd != null && mttRewardAd.isReady()));
            if (!init) {
                loadAdWithCallback();
            }
        }
    }


    private void loadAdWithCallback() {
        // A load starts here only if the config is present, and otherwise the registered config
        // callback starts it later.
        if (TTMediationAdSdk.configLoadSuccess()) {
            loadAd();
        } else {
            Log.e(AppConfig.TAG, "load ad 当前config配置不存在，正在请求config配置....");
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * Each time this callback fires, it builds a new ad object and loads it.
     */
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
            loadAd();
        }
    };


    /**
     * 加载广告
     */
    private void loadAd() {
        // Each load creates a new ad object and drops the earlier one, so the listeners' getters
        // read the latest ad.
        mttRewardAd = new TTRewardAd(AppActivity.activity, AppConfig.ARewardedVideoID);

        TTVideoOption videoOption = VideoOptionUtil.getTTVideoOption();
        // The same media_extra value is sent under both the pangle and gdt keys.
        Map<String, String> extraData = new HashMap<>();
        extraData.put("pangle", media_extra);
        extraData.put("gdt", media_extra);
        // The reward name and amount 1 are fixed, and the user id and orientation come from the
        // fields at load time.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setTTVideoOption(videoOption)
                .setRewardName("金币") // 奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setUserID(userId)//用户id
                .setCustomData(extraData)
                .setOrientation(orientation);

        mttRewardAd.loadRewardAd(builder.build(), new TTRewardedAdLoadCallback() {

            /**
             * 激励视频广告加载失败
             * @param error
             */
            @Override
            public void onRewardVideoLoadFail(AdError error) {
                loadSuccess = false;
                Log.e(AppConfig.TAG, "加载失败 load RewardVideo ad error : " + error.code + ", " + error.message);
                AppActivity.listenerMSDK_Video("loadFail",
                        "{'code':'" + error.code + "','message':'" + error.message + "'}");
            }

            /**
             * 激励视频广告加载成功
             */
            @Override
            public void onRewardVideoAdLoad() {
                loadSuccess = true;
                Log.e(AppConfig.TAG, "加载成功 load RewardVideo ad success !" + mttRewardAd.isReady());
                // loadSuccess was just set, so the outcome depends on isReady. A not-ready ad
                // reports loadFail, but onRewardVideoCached can still mark it usable and play it.
                if (!loadSuccess || null == mttRewardAd || !mttRewardAd.isReady()) {
                    Log.e(AppConfig.TAG, "视频加载不成功");
                    AppActivity.listenerMSDK_Video("loadFail");
                }
                else{
                    AppActivity.listenerMSDK_Video("loadSuccess");
                }

            }

            /**
             * 激励视频素材缓存成功，等待自动播放时在此展示
             */
            @Override
            public void onRewardVideoCached() {
                Log.d(AppConfig.TAG, "激励视频素材缓存成功！ onRewardVideoCached...."+"缓存成功"+mttRewardAd.isReady());
                // This marks the ad usable and, if showView is waiting, plays it through showAd,
                // which checks isReady first.
                loadSuccess = true;
                if(isAutoPlayer){
                    showAd(true);
                }
           }
        });
    }
}
