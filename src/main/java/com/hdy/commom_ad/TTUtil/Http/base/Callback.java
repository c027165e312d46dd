package com.hdy.commom_ad.TTUtil.Http.base;

/**
 * A backend call's answer, on the main thread.
 */
public interface Callback<T> {
    void onSuccess(String msg, T data);

    void onFailure(String code, String msg);

    void onComplete();

    void onError(String errorMsg, boolean isNetWork);
}
