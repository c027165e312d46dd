/*
 * Holds the backend's ad-config answer as Gson fills it in AdConfigModel.parse. Each field takes
 * the JSON key with exactly its name, and a key missing from the answer leaves its field null. The
 * fields come in one group per ad network, with the same names as AdConfig's static fields, plus
 * allow_ids. Nothing else here writes them, so the class is read-only for callers.
 */
package com.hdy.commom_ad.TTUtil.Http;

/**
 * The ad config that the backend answers for the app's package. allow_ids is a comma-separated
 * list of channel ids.
 */
public class AdConfigBean {
    /**
     * Kept as the raw comma-separated text, for example "0,3,5". Nothing here splits it, so a
     * reader must handle null, "" and stray spaces itself.
     */
    private String allow_ids;
    /**
     * Pangle's app, splash and reward-video ids and its fail_call value. PangleUtil and
     * TTAdManagerHolder read the AdConfig fields of the same names, not these.
     */
    private String pangolin_appId;
    private String pangolin_splashId;
    private String pangolin_excitationvideoId;
    private String pangolin_fail_call;
    /**
     * Tencent's group of four. QQAdUtil shows its splash ad from AdConfig.tencent_splashId.
     */
    private String tencent_appId;
    private String tencent_splashId;
    private String tencent_excitationvideoId;
    private String tencent_fail_call;
    /**
     * Baidu's group of four. BaiduUtil reads the splash id from AdConfig.baidu_splashId.
     */
    private String baidu_appId;
    private String baidu_splashId;
    private String baidu_excitationvideoId;
    private String baidu_fail_call;
    /**
     * iFlytek's group of four. IflytekUtil reads the splash id from AdConfig.iflytek_splashId.
     */
    private String iflytek_appId;
    private String iflytek_splashId;
    private String iflytek_excitationvideoId;
    private String iflytek_fail_call;
    /**
     * OneWay's group of four. OneWayAdUtil reads the splash id from AdConfig.oneway_splashId.
     */
    private String oneway_appId;
    private String oneway_splashId;
    private String oneway_excitationvideoId;
    private String oneway_fail_call;
    /**
     * Tuia's group has six fields: an app key and secret come before the usual four ids.
     */
    private String tuia_appkey;
    private String tuia_appsecret;
    private String tuia_appId;
    private String tuia_splashId;
    private String tuia_excitationvideoId;
    private String tuia_fail_call;

    /**
     * Returns null when the answer carried no allow_ids key.
     */
    public String getAllow_ids() {
        return allow_ids;
    }

    public String getPangolin_appId() {
        return pangolin_appId;
    }

    public String getPangolin_splashId() {
        return pangolin_splashId;
    }

    public String getPangolin_excitationvideoId() {
        return pangolin_excitationvideoId;
    }

    public String getPangolin_fail_call() {
        return pangolin_fail_call;
    }

    public String getTencent_appId() {
        return tencent_appId;
    }

    public String getTencent_splashId() {
        return tencent_splashId;
    }

    public String getTencent_excitationvideoId() {
        return tencent_excitationvideoId;
    }

    public String getTencent_fail_call() {
        return tencent_fail_call;
    }

    public String getBaidu_appId() {
        return baidu_appId;
    }

    public String getBaidu_splashId() {
        return baidu_splashId;
    }

    public String getBaidu_excitationvideoId() {
        return baidu_excitationvideoId;
    }

    public String getBaidu_fail_call() {
        return baidu_fail_call;
    }

    public String getIflytek_appId() {
        return iflytek_appId;
    }

    public String getIflytek_splashId() {
        return iflytek_splashId;
    }

    public String getIflytek_excitationvideoId() {
        return iflytek_excitationvideoId;
    }

    public String getIflytek_fail_call() {
        return iflytek_fail_call;
    }

    public String getOneway_appId() {
        return oneway_appId;
    }

    public String getOneway_splashId() {
        return oneway_splashId;
    }

    public String getOneway_excitationvideoId() {
        return oneway_excitationvideoId;
    }

    public String getOneway_fail_call() {
        return oneway_fail_call;
    }

    public String getTuia_appkey() {
        return tuia_appkey;
    }

    public String getTuia_appsecret() {
        return tuia_appsecret;
    }

    public String getTuia_appId() {
        return tuia_appId;
    }

    public String getTuia_splashId() {
        return tuia_splashId;
    }

    public String getTuia_excitationvideoId() {
        return tuia_excitationvideoId;
    }

    public String getTuia_fail_call() {
        return tuia_fail_call;
    }
}
