/*
 * Static settings that the native layer reads for the log tag, app identity, SDK keys, and ad
 * placement ids and sizes. Nearly all are final compile-time constants. wxAppId and VERTICAL are
 * mutable statics, so code can change them at run time, and every later reader sees the new value.
 */
package org.cocos2dx.javascript;

public class AppConfig {



    //公共配置
    public static final String TAG = "AD_TAG";

    public static final String AppName = "天天猜歌名5";
    public static final String AppId = "YOUR_APP_ID";
    public static final String AppKey = "";
    public static final String PublicKey = "";

    public static final String shumeisetAppId = "YOUR_SHUMEI_APP_ID";

    /**
     * GameName holds the same text as AppName, but changing one does not change the other.
     */
    public static final String GameName = "天天猜歌名5";
    public static final String GamePackageName = "com.zenvezo.ttcgme";
    public static final String GameCode = "3";
    public static final String GameCodeName = "1.0.3";

    public static final String fairguardkey = "YOUR_FAIRGUARD_KEY";

    public static final String UMInitId = "YOUR_UMENG_APP_KEY";
    public static final String JLInitId = "YOUR_JL_APP_ID";
    public static final String JLChannel = "tiantiancaigeming5";

    public static final String Organization = "YOUR_ORGANIZATION";

    //微信ID
    public static String wxAppId  = "YOUR_WX_APP_ID";

    //开启日志
    public static final Boolean isDebugLog = false;

    /**
     * MRewardVideo.init maps true to orientation 1 (portrait) and false to 2 (landscape), so set
     * this before init runs.
     */
    public static boolean  VERTICAL=true;


    //splash 广告ID
    public static final String ASplashID="887550317";
    //Banner 广告ID
    public static final String ABannerID="946611049";
    //Insert 广告ID
    public static final String AInterstitialID="946569464";
    //video 广告ID
    public static final String ARewardedVideoID="946569463";
    //Full 广告ID
    public static final String FullvideoID="";
    // Native Splash  原生广告位Id
    public static final String ANativeID="";
    // banner 广告宽高
    public static final int ABannerWidth=600;
    /**
     * The banner width and height in pixels are paired, 600 by 90.
     */
    public static final int ABannerHeight=90;

    //Insert 广告宽高
    public static final int AInsertWidth=600;
    /**
     * MInterstitialView passes this width and height as the image ad size when it builds its slot,
     * so the interstitial asks for 600 by 900.
     */
    public static final int AInsertHeight=900;


    //穿山甲SDK
    //Splash 穿山甲广告位id
    public static final String ASplash_CSJ_ID="YOUR_CSJ_APP_ID";
    //Splash 穿山甲短代码id
    public static final String ASplash_CSJ_AD_ID="693079";
    //Splash 穿山甲代码位id
    public static final String ASplash_CSJ_Code_ID="887550770";




}
