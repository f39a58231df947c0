/*
 * Holds the vivo app ID and ad slot IDs as mutable static strings; MainActivity passes its own
 * literal IDs to the SDK rather than reading these fields.
 */
package com.obrerio.zjyx.vivo;

public class Constans {

    /** vivo 上传后台返回的appId */
    public static String VIVO_APPID = "YOUR_VIVO_APP_ID";

    /** 横幅广告位ID */
    public static String VIVO_BANNER_ID = "YOUR_VIVO_BANNER_ID";

    /** vivo 横/竖屏开屏广告 */
    public static String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";

    /** 插屏广告位id */
    public static String VIVO_INTERSTIAL_ID = "YOUR_VIVO_INTERSTITIAL_ID";

    /** 视频广告位id */
    public static String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";

    // 原生广告位id
    public static String NATIVE_POSITION_ID = "";

}
