package com.hdy.commom_ad.TTUtil;

/**
 * One failed ad load, as the task report's err_msg lists it.
 */
public class AdMessageBean {
    private String missiontype_id;
    private String ad_channel_id;
    private String err_msg;

    public AdMessageBean(String missiontype_id, String ad_channel_id, String err_msg) {
        this.missiontype_id = missiontype_id;
        this.ad_channel_id = ad_channel_id;
        this.err_msg = err_msg;
    }
}
