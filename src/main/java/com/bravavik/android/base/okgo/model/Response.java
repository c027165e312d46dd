package com.bravavik.android.base.okgo.model;

/**
 * A request's answer, with the failure that stopped it, if any.
 */
public class Response<T> {
    private final Throwable exception;

    public Response(Throwable exception) {
        this.exception = exception;
    }

    public Throwable getException() {
        return exception;
    }
}
