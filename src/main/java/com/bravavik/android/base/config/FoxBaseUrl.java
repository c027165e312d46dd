package com.bravavik.android.base.config;

/**
 * Server addresses. BASE_URL is the one base address on this machine that the app's backend and
 * the SDK's log server answer on.
 */
public class FoxBaseUrl {
    public static final String BASE_URL = "http://localhost:8765/";
    public static final String BASE_SDK_ENGINE_LOG = BASE_URL + "sdk/engine_log";
    public static final String BASE_SDK_TEST_LOG = BASE_URL + "sdk/test_log";
    public static final String BASE_SDK_SCMLOG = BASE_URL + "sdk/scm_log";
}
