/*
 * Builds and sends analytics log requests. A caller gets an instance from create with a log type,
 * adds string parameters with addParam or addParams, then calls one of the send methods. Each
 * JSON-sending method copies the stored parameters into a JSONObject, adds device and system
 * fields, sends it with upJson to a FoxBaseUrl endpoint and ignores the reply. sendGetRequest
 * instead builds a query string from its own map and does not use the stored parameters. Every
 * public method first asks the Robust PatchProxy whether a patch replaces it, and returns the
 * patch's result when one does.
 */
package com.bravavik.android.base.util;

import android.annotation.SuppressLint;
import android.os.Build;

import com.bravavik.android.base.AppContextHolder;
import com.bravavik.android.base.config.FoxBaseUrl;
import com.bravavik.android.base.data.FoxBaseSdkDsmLogRspBean;
import com.bravavik.android.base.okgo.OkGo;
import com.bravavik.android.base.okgo.callback.StringCallback;
import com.bravavik.android.base.okgo.model.Response;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MaidianUtil {
    /**
     * Robust hot-patch hook shared by all instances. When a patch is installed it can redirect the
     * methods below; otherwise each PatchProxy check falls through to the original body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 标识
     */
    private String tag = "FoxBaseMaidianUtil";
    /**
     * Parameters stored by addParam and addParams. The map is created lazily and never cleared, so
     * a later send on the same instance sends the earlier parameters again.
     */
    private Map<String, String> params;
    private String fallback = "0";

    /**
     * Log type passed to create. The engine, DSM and operate logs write it as "type"; the test log
     * and the GET request do not use it.
     */
    private int logType = 1;

    private MaidianUtil(int type) {
        this.logType = type;
    }

    /**
     * 创建 MaidianUtil
     *
     * @param type 日志类型
     * @return MaidianUtil
     */
    public static MaidianUtil create(int type) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{type}, null, changeQuickRedirect, true, 1016, new Class[]{Integer.TYPE}, MaidianUtil.class);
        // A supported patch supplies the instance; otherwise a new instance with no parameters is
        // returned.
        return proxy.isSupported ? (MaidianUtil) proxy.result : new MaidianUtil(type);
    }

    /**
     * 添加参数
     *
     * @param key   参数名
     * @param value 参数值
     * @return MaidianUtil
     */
    public MaidianUtil addParam(String key, String value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 1018, new Class[]{String.class, String.class}, MaidianUtil.class);
        if (proxy.isSupported) {
            return (MaidianUtil) proxy.result;
        }
        // The map is created on first use, so an instance that never receives parameters keeps it
        // null.
        if (this.params == null) {
            this.params = new HashMap<>();
        }
        // A repeated key replaces the earlier value. Returning this lets calls be chained, e.g.
        // create(1).addParam("a", "x").sendEngineLog().
        this.params.put(key, value);
        return this;
    }

    /**
     * 添加参数 map
     *
     * @param paramsMap 参数 map
     * @return MaidianUtil
     */
    public MaidianUtil addParams(Map<String, String> paramsMap) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{paramsMap}, this, changeQuickRedirect, false, 1019, new Class[]{Map.class}, MaidianUtil.class);
        if (proxy.isSupported) {
            return (MaidianUtil) proxy.result;
        }
        if (this.params == null) {
            this.params = new HashMap<>();
        }
        // putAll copies the entries, so later changes to the caller's map are not seen. A null map
        // makes putAll throw NullPointerException, which is not caught here.
        this.params.putAll(paramsMap);
        return this;
    }

    /**
     * 发送引擎日志
     */
    @SuppressLint("CheckResult")
    public void sendEngineLog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1020, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.params == null) {
            this.params = new HashMap<>();
        }
        try {
            JSONObject requestJson = new JSONObject();
            JSONObject logJson = new JSONObject();
            // Caller parameters go into the nested log object, so they cannot clash with the
            // top-level "type" and "group" keys. A caller key such as "version" or "ua" is still
            // overwritten by the fixed fields put after the loop.
            if (this.params != null && this.params.size() != 0) {
                for (Map.Entry<String, String> entry : this.params.entrySet()) {
                    // Prefixing an empty string turns every value into a String, so a null value
                    // is sent as the text "null".
                    logJson.put(entry.getKey(), "" + entry.getValue());
                }
            }
            logJson.put("version", "3.0.3.0");
            logJson.put("device_id", DeviceInfoUtils.getImei());
            logJson.put("device_type", "" + DeviceInfoUtils.getPhoneType());
            logJson.put("connection_type", "" + DeviceInfoUtils.getNetworkType());
            logJson.put("os_type", "Android");
            logJson.put("os_version", "" + Build.VERSION.RELEASE);
            logJson.put("brand_name", Build.MANUFACTURER);
            logJson.put("ua", DeviceInfoUtils.getUserAgent());
            // The request body has the shape {json: {log fields}, type: logType, group: "1"}.
            requestJson.put("json", logJson);
            requestJson.put("type", this.logType);
            requestJson.put("group", "1");
            // The reply is discarded: onSuccess does nothing and onError only defers to
            // StringCallback after the patch check. The caller never learns whether the log
            // arrived.
            OkGo.b(FoxBaseUrl.BASE_SDK_ENGINE_LOG).upJson(requestJson).execute(new StringCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Response<String> response) {
                    if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 1025, new Class[]{Response.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onError(response);
                }

                @Override
                public void onSuccess(Response<String> response) {
                }
            });
        } catch (Exception e) {
            // Any exception raised while building the JSON or starting the request is printed and
            // swallowed. If it happens before execute, no log is sent.
            e.printStackTrace();
        }
    }

    /**
     * 发送测试日志
     */
    @SuppressLint("CheckResult")
    public void sendTestLog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1021, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.params == null) {
            this.params = new HashMap<>();
        }
        try {
            JSONObject requestJson = new JSONObject();
            // Here the parameters sit at the top level, so fixed keys written afterwards, such as
            // "version" or "os_type", replace any caller value with the same key.
            if (this.params != null && this.params.size() != 0) {
                for (Map.Entry<String, String> entry : this.params.entrySet()) {
                    requestJson.put(entry.getKey(), "" + entry.getValue());
                }
            }
            requestJson.put("deviceId", "" + DeviceInfoUtils.getImei());
            // The OAID is read from the stored "tuia_sdk_app_oaid" preference, with an empty
            // default. The DSM and operate logs get it from FoxBaseOAUtils instead.
            requestJson.put("oaid", "" + FoxBaseSPUtils.getInstance().getString("tuia_sdk_app_oaid", ""));
            requestJson.put("version", "3.0.3.0");
            requestJson.put("os_type", "Android");
            requestJson.put("os_version", "" + Build.VERSION.RELEASE);
            requestJson.put("brand_name", Build.MANUFACTURER);
            // Unlike the other JSON logs, no logType is sent. The reply is ignored in the same
            // way.
            OkGo.b(FoxBaseUrl.BASE_SDK_TEST_LOG).upJson(requestJson).execute(new StringCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Response<String> response) {
                    if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 1026, new Class[]{Response.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onError(response);
                }

                @Override
                public void onSuccess(Response<String> response) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送 Dsm 日志
     *
     * @param dsmLogRspBean Dsm 日志
     */
    @SuppressLint("CheckResult")
    public void sendDsmLog(FoxBaseSdkDsmLogRspBean dsmLogRspBean) {
        if (PatchProxy.proxy(new Object[]{dsmLogRspBean}, this, changeQuickRedirect, false, 1022, new Class[]{FoxBaseSdkDsmLogRspBean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.params == null) {
            this.params = new HashMap<>();
        }
        try {
            JSONObject requestJson = new JSONObject();
            if (this.params != null && this.params.size() != 0) {
                for (Map.Entry<String, String> entry : this.params.entrySet()) {
                    requestJson.put(entry.getKey(), "" + entry.getValue());
                }
            }
            // A null bean is allowed and just leaves out the six DSM fields. The bean's values
            // override caller parameters that use the same keys.
            if (dsmLogRspBean != null) {
                requestJson.put("dsm", dsmLogRspBean.getDsm());
                requestJson.put("consumer_id", dsmLogRspBean.getConsumerId());
                requestJson.put("activity_id", dsmLogRspBean.getActivityId());
                requestJson.put("app_id", dsmLogRspBean.getAppId());
                requestJson.put("order_id", dsmLogRspBean.getOrderId());
                requestJson.put("slot_id", dsmLogRspBean.getSlotId());
            }
            // The same device identifier is sent under both "device_id" and "imei".
            requestJson.put("device_id", "" + DeviceInfoUtils.getImei());
            requestJson.put("imei", "" + DeviceInfoUtils.getImei());
            requestJson.put("app_key", "" + DeviceInfoUtils.getAppKey());
            requestJson.put("oaid", "" + FoxBaseOAUtils.getOAID(AppContextHolder.getContext()));
            requestJson.put("sdk_version", "3.0.3.0");
            requestJson.put("os_type", "Android");
            requestJson.put("os_version", "" + Build.VERSION.RELEASE);
            requestJson.put("type", this.logType);
            // tcid comes from the shared preferences and is an empty string when nothing is
            // stored.
            requestJson.put("tcid", FoxBaseSPUtils.getInstance().getString("tcid", ""));
            requestJson.put("brand_name", Build.MANUFACTURER);
            OkGo.b(FoxBaseUrl.BASE_SDK_SCMLOG).upJson(requestJson).execute(new StringCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Response<String> response) {
                    if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 1027, new Class[]{Response.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onError(response);
                }

                @Override
                public void onSuccess(Response<String> response) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将参数拼接到日志地址后并发送请求
     *
     * @param paramsMap 参数 map
     * @param goUrl     追加到日志地址后的路径
     */
    public void sendGetRequest(Map<String, String> paramsMap, String goUrl) {
        if (PatchProxy.proxy(new Object[]{paramsMap, goUrl}, this, changeQuickRedirect, false, 1023, new Class[]{Map.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null map is treated as empty, which leaves only the base URL plus goUrl.
        if (paramsMap == null) {
            paramsMap = new HashMap<>();
        }
        try {
            StringBuilder sbUrl = new StringBuilder(FoxBaseUrl.BASE_SDK_SCMLOG);
            sbUrl.append(goUrl);
            // Each entry is appended as "&key=value" in HashMap iteration order. For example,
            // goUrl "?a=1" and map {b=2} give BASE_SDK_SCMLOG + "?a=1&b=2".
            for (String key : paramsMap.keySet()) {
                sbUrl.append("&" + key + "=" + paramsMap.get(key));
            }

            // No body is attached; the whole payload travels in the URL, and the reply is ignored
            // as in the other senders.
            OkGo.b(sbUrl.toString()).execute(new StringCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Response<String> response) {
                    if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 1028, new Class[]{Response.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onError(response);
                }

                @Override
                public void onSuccess(Response<String> response) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送操作日志
     */
    public void sendOperateLog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1024, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unlike the other senders, this method does not create the map; the null check in the
        // loop guard covers an instance with no parameters.
        try {
            JSONObject requestJson = new JSONObject();
            if (this.params != null && this.params.size() != 0) {
                for (Map.Entry<String, String> entry : this.params.entrySet()) {
                    requestJson.put(entry.getKey(), "" + entry.getValue());
                }
            }
            requestJson.put("imei", "" + DeviceInfoUtils.getImei());
            requestJson.put("oaid", "" + FoxBaseOAUtils.getOAID(AppContextHolder.getContext()));
            requestJson.put("sdk_version", "3.0.3.0");
            requestJson.put("type", this.logType);
            // operateType is always "102" and act_url is always empty, and both override any
            // caller parameters with those keys.
            requestJson.put("operateType", "102");
            requestJson.put("act_url", "");
            OkGo.b(FoxBaseUrl.BASE_SDK_SCMLOG).upJson(requestJson).execute(new StringCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Response<String> response) {
                    if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 1029, new Class[]{Response.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onError(response);
                }

                @Override
                public void onSuccess(Response<String> response) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
