package com.bravavik.android.base.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.bravavik.android.base.okgo.OkGo;
import com.bravavik.android.base.okgo.callback.StringCallback;
import com.bravavik.android.base.okgo.model.Response;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * One request: a POST of a JSON body once upJson is called, else a GET of the URL.
 */
public class b {
    private final Request.Builder builder;

    public b(String url) {
        builder = new Request.Builder().url(url);
    }

    public b upJson(JSONObject json) {
        builder.post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), json.toString()));
        return this;
    }

    /**
     * Sends the request and answers on the main thread: onSuccess for a 2xx answer, else onError.
     */
    public void execute(StringCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        OkGo.client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(new Response<>(e)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                boolean ok = response.isSuccessful();
                response.close();
                main.post(() -> {
                    if (ok) {
                        callback.onSuccess(new Response<>(null));
                    } else {
                        callback.onError(new Response<>(new IOException("HTTP " + response.code())));
                    }
                });
            }
        });
    }
}
