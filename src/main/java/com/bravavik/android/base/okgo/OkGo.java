package com.bravavik.android.base.okgo;

import com.bravavik.android.base.okgo.request.b;

import okhttp3.OkHttpClient;

/**
 * The SDK's HTTP entry: b(url) starts a request to url.
 */
public class OkGo {
    public static final OkHttpClient client = new OkHttpClient();

    public static b b(String url) {
        return new b(url);
    }
}
