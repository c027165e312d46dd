package com.hdy.commom_ad.TTUtil.Http.HttpUtil;

import android.os.Handler;
import android.os.Looper;

import com.bravavik.android.base.config.FoxBaseUrl;
import com.bravavik.android.base.okgo.OkGo;
import com.hdy.commom_ad.TTUtil.Http.base.BaseReq;
import com.hdy.commom_ad.TTUtil.Http.base.Callback;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One call to the app's backend. A model names its address and reads the answer's data; the
 * request's keys are posted as a form. The answer is JSON with "code", "msg" and "data".
 */
public abstract class DataModel<T> {
    /** The backend's code for success. */
    public static final String SUCCESS = "200";
    private BaseReq req;

    public static <T> DataModel<T> request(DataModel<T> model) {
        return model;
    }

    /** This call's path under FoxBaseUrl.BASE_URL. */
    protected abstract String path();

    /** Turns the answer's data, as text, into what onSuccess receives. */
    protected abstract T parse(String data);

    public DataModel<T> params(BaseReq req) {
        this.req = req;
        return this;
    }

    /**
     * Posts the keys and answers on the main thread: onSuccess for the success code, onFailure for
     * any other, onError when the call or the answer fails; onComplete last.
     */
    public void execute(Callback<T> callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> key : req.getKeys().entrySet()) {
            form.add(key.getKey(), key.getValue());
        }
        Request request = new Request.Builder().url(FoxBaseUrl.BASE_URL + path()).post(form.build()).build();
        OkGo.client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(() -> callback.onError(e.toString(), true));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    String code = json.getString("code");
                    String msg = json.optString("msg");
                    if (SUCCESS.equals(code)) {
                        T data = parse(json.optString("data"));
                        answer(() -> callback.onSuccess(msg, data));
                    } else {
                        answer(() -> callback.onFailure(code, msg));
                    }
                } catch (Exception e) {
                    answer(() -> callback.onError(e.toString(), false));
                }
            }

            private void answer(Runnable result) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    result.run();
                    callback.onComplete();
                });
            }
        });
    }
}
