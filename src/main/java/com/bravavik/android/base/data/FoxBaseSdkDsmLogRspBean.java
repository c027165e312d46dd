package com.bravavik.android.base.data;

/**
 * The DSM identifiers of an ad answer, as the server's JSON names them.
 */
public class FoxBaseSdkDsmLogRspBean {
    private String dsm;
    private String consumerId;
    private String activityId;
    private String appId;
    private String orderId;
    private String slotId;

    public String getDsm() {
        return dsm;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getAppId() {
        return appId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSlotId() {
        return slotId;
    }
}
