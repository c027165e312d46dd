package com.bravavik.android.base.okgo.callback;

import android.util.Log;

import com.bravavik.android.base.okgo.model.Response;

/**
 * Receives a request's answer as text on the main thread. A failure is logged unless a subclass
 * handles it.
 */
public abstract class StringCallback {
    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
        Log.e("OkGo", "request failed", response.getException());
    }
}
