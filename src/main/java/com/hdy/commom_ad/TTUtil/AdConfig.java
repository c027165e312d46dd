package com.hdy.commom_ad.TTUtil;

/**
 * The ad set-up: the app's own id and key on its backend, the limits of a task, and the networks'
 * ids that each config answer overwrites.
 */
public class AdConfig {
    public static String app_appid = "10001";
    public static String app_appkey = "5f2b8c1e9a7d4e3f";
    /** Failed ad loads before the task is reported as failed. */
    public static int adMaxErrNum = 3;
    /** Retries of a report answered with code "107". */
    public static int maxErrNum = 1;
    /** Random channels are drawn from 0 up to, not including, this: every id of getAd's switch. */
    public static int ad_num = 8;

    public static String pangolin_appId;
    public static String pangolin_splashId;
    public static String pangolin_excitationvideoId;
    public static String pangolin_fail_call;

    public static String tencent_appId;
    public static String tencent_splashId;
    public static String tencent_excitationvideoId;
    public static String tencent_fail_call;

    public static String baidu_appId;
    public static String baidu_splashId;
    public static String baidu_excitationvideoId;
    public static String baidu_fail_call;

    public static String iflytek_appId;
    public static String iflytek_splashId;
    public static String iflytek_excitationvideoId;
    public static String iflytek_fail_call;

    public static String oneway_appId;
    public static String oneway_splashId;
    public static String oneway_excitationvideoId;
    public static String oneway_fail_call;

    public static String tuia_appkey;
    public static String tuia_appsecret;
    public static String tuia_appId;
    public static String tuia_splashId;
    public static String tuia_excitationvideoId;
    public static String tuia_fail_call;
}
