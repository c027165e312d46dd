/*
 * Checks the methods, paths and JSON bodies that MaidianUtil sends to the log server. A
 * MockWebServer bound to port 8765 takes the place of the server, so FoxBaseUrl.BASE_URL reaches
 * it. Before each test, Robolectric supplies the application, and FoxSDK.init stores it with the
 * app key "key-7". Each test builds a MaidianUtil with a type, adds parameters, sends once or
 * twice, and then reads the recorded request. The assertions pin where parameters land: nested
 * under "json", at the top level, or replaced by a DSM bean.
 */
package com.bravavik.android.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.bravavik.android.base.data.FoxBaseSdkDsmLogRspBean;
import com.bravavik.android.view.base.FoxSDK;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's log requests, with a local server answering as the log server. */
@RunWith(RobolectricTestRunner.class)
public class MaidianUtilTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws Exception {
        // init must run first, because the device and key lookups read the stored context and app
        // key.
        FoxSDK.init(RuntimeEnvironment.getApplication(), "key-7", "secret");
        // Two queued answers cover the most requests any single test makes, which is the DSM
        // test's two logs.
        for (int i = 0; i < 2; i++) {
            server.enqueue(new MockResponse().setBody("ok"));
        }
        // The port has to match BASE_URL exactly, so the set-up fails if 8765 is already in use.
        server.start(8765);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private JSONObject posted(String path) throws Exception {
        // Waits up to five seconds because the request is sent asynchronously. On timeout
        // takeRequest returns null and the next line throws.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals(path, request.getPath());
        return new JSONObject(request.getBody().readUtf8());
    }

    @Test
    public void engineLogNestsTheParametersUnderJson() throws Exception {
        MaidianUtil.create(3).addParam("k", "v").sendEngineLog();
        JSONObject body = posted("/sdk/engine_log");
        // The added parameter and os_type sit inside "json", while type 3 and group "1" stay at
        // the top level.
        assertEquals("v", body.getJSONObject("json").getString("k"));
        assertEquals("Android", body.getJSONObject("json").getString("os_type"));
        assertEquals(3, body.getInt("type"));
        assertEquals("1", body.getString("group"));
    }

    @Test
    public void testLogPutsTheParametersAtTopLevel() throws Exception {
        MaidianUtil.create(1).addParams(Collections.singletonMap("k", "v")).sendTestLog();
        JSONObject body = posted("/sdk/test_log");
        // Here the parameter, os_type and version all sit at the top level, with nothing nested.
        assertEquals("v", body.getString("k"));
        assertEquals("Android", body.getString("os_type"));
        assertEquals("3.0.3.0", body.getString("version"));
    }

    @Test
    public void dsmLogPutsTheBeanOverTheParameters() throws Exception {
        FoxBaseSdkDsmLogRspBean bean = new Gson().fromJson(
                "{dsm:'d',consumerId:'c',activityId:'a',appId:'p',orderId:'o',slotId:'s'}", FoxBaseSdkDsmLogRspBean.class);
        // The parameter dsm "mine" is set so the test can tell which value wins.
        MaidianUtil log = MaidianUtil.create(2).addParam("dsm", "mine");
        log.sendDsmLog(bean);
        JSONObject body = posted("/sdk/scm_log");
        // The bean's dsm "d" overrides the parameter, and the bean's camelCase fields go out in
        // snake_case, for example consumerId "c" becomes consumer_id.
        assertEquals("d", body.getString("dsm"));
        assertEquals("c", body.getString("consumer_id"));
        assertEquals("s", body.getString("slot_id"));
        // app_key comes from the key that FoxSDK.init stored.
        assertEquals("key-7", body.getString("app_key"));
        // With a null bean the parameter's dsm "mine" stays, and no consumer_id key is added.
        log.sendDsmLog(null);
        body = posted("/sdk/scm_log");
        assertEquals("mine", body.getString("dsm"));
        assertFalse(body.has("consumer_id"));
    }

    @Test
    public void getRequestAppendsEachParameterToTheUrl() throws Exception {
        MaidianUtil.create(1).sendGetRequest(Collections.singletonMap("k", "v"), "?a=1");
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("GET", request.getMethod());
        // Each parameter is appended to the given query with "&", so "?a=1" plus k=v becomes
        // "?a=1&k=v" on the scm_log path.
        assertEquals("/sdk/scm_log?a=1&k=v", request.getPath());
    }

    @Test
    public void operateLogGoesOutWithoutParameters() throws Exception {
        MaidianUtil.create(1).sendOperateLog();
        JSONObject body = posted("/sdk/scm_log");
        // The operate log carries operateType "102" and the type given to create, even though no
        // parameters were added.
        assertEquals("102", body.getString("operateType"));
        assertEquals(1, body.getInt("type"));
    }
}
