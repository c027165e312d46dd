/*
 * Drives SplashAdActivity end to end through deep links opened by Host, with a MockWebServer on
 * port 8765 answering as the backend. The dispatcher decodes each form body into a map. It records
 * /ad/config calls in configs and every other call in reports with its arrival time, and answers
 * reports with codes queued in reportCodes. Tests run the looper through Host.runUntil and then
 * check report fields and signatures, the result link started for the caller, toasts and the ad
 * view shown. start must run before each test so that System.exit is caught, and stop undoes that
 * and shuts down the server.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.FrameLayout;

import com.hdy.commom_ad.TTUtil.Http.base.BaseReq;
import com.tzy.klcydzz.game.R;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The task flows, with a local server answering as the backend on the app's base address. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdActivityTest {
    /**
     * Each test appends a missiontype_id value and often task_running and ad_channel_id. uid 42,
     * categoryId 3 and assignment_id 9 reappear in the expected result links and extras.
     */
    private static final String TASK = "klcydzz://task?uid=42&categoryId=3&assignment_id=9&missiontype_id=";
    private final MockWebServer server = new MockWebServer();
    /**
     * These lists are CopyOnWriteArrayList because the dispatcher adds to them on the server's
     * thread while the test reads them on its own thread.
     */
    private final List<Map<String, String>> configs = new CopyOnWriteArrayList<>();
    private final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();
    private final List<Long> reportTimes = new CopyOnWriteArrayList<>();
    /** Codes the next reports are answered with; then "200". */
    private final Queue<String> reportCodes = new ArrayDeque<>();
    /** The config's data; null drops the config call. */
    private String config;

    @Before
    public void start() throws Exception {
        // The default config allows channels 1,2,3 and gives every network the slot "slot", so
        // loads succeed unless a test changes this.
        useConfig("1,2,3", "slot");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The body is form-encoded, so parsing it as the query of a dummy URL yields the
                // name/value pairs; for example, a=1&b=2 gives {a=1, b=2}.
                HttpUrl form = HttpUrl.get("http://form/?" + request.getBody().readUtf8());
                Map<String, String> keys = new HashMap<>();
                for (String name : form.queryParameterNames()) {
                    keys.put(name, form.queryParameter(name));
                }
                // Only the /ad/config path counts as a config call; any other path is treated as a
                // report.
                if (request.getPath().equals("/ad/config")) {
                    if (config == null) {
                        // DISCONNECT_AT_START makes the call fail at the connection, rather than
                        // return an error code.
                        return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
                    }
                    configs.add(keys);
                    // config is inserted as raw JSON, so useConfig must leave a JSON object string
                    // in it.
                    return new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"ok\",\"data\":" + config + "}");
                }
                reports.add(keys);
                reportTimes.add(System.currentTimeMillis());
                // Queued codes are used up in order, one per report; once the queue is empty,
                // every report gets 200.
                String code = reportCodes.isEmpty() ? "200" : reportCodes.poll();
                // The message echoes the code as msg<code>, so a toast can be traced back to the
                // answer that caused it.
                return new MockResponse().setBody("{\"code\":\"" + code + "\",\"msg\":\"msg" + code + "\"}");
            }
        });
        // The fixed port 8765 must match the app's base address for the app's calls to reach this
        // server.
        server.start(8765);
        // This must come before any Host.open, so that an exit by the app sets Host's exit flag
        // instead of ending the JVM.
        Host.stopExit();
    }

    @After
    public void stop() throws Exception {
        Host.allowExit();
        server.shutdown();
    }

    /**
     * Each of the six networks gets an appId equal to its own name and the given splash slot id.
     * An empty slotId makes every ad load fail with 4001.
     */
    private void useConfig(String allowIds, String slotId) throws Exception {
        JSONObject c = new JSONObject().put("allow_ids", allowIds);
        for (String network : new String[]{"pangolin", "tencent", "baidu", "iflytek", "oneway", "tuia"}) {
            c.put(network + "_appId", network).put(network + "_splashId", slotId);
        }
        config = c.toString();
    }

    /**
     * Pops the oldest activity start not yet read from the application. If none was started,
     * getDataString is called on null and throws.
     */
    private static String started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
    }

    /**
     * Rebuilds the sign from every received key except sign itself and compares it with the one
     * sent. Reports are signed with the app key; config calls are signed without it.
     */
    private static void assertSigned(Map<String, String> keys, boolean withAppKey) {
        BaseReq req = new BaseReq();
        keys.forEach((k, v) -> {
            if (!k.equals("sign")) {
                req.setKey(k, v);
            }
        });
        assertEquals(withAppKey ? req.getSignWithKey() : req.getSign(), keys.get("sign"));
    }

    @Test
    public void eachChannelShowsItsAdThenReportsSuccessAndEnds() throws Exception {
        // Maps each channel number to the background colour of the ad view shown for it.
        Map<Integer, Integer> colours = new HashMap<>();
        for (int channel = 1; channel <= 7; channel++) {
            Activity splash = Host.open(TASK + "1&task_running=1000&ad_channel_id=" + channel);
            FrameLayout container = splash.findViewById(R.id.splash_container);
            // Waits until the ad view has been added to the container.
            Host.runUntil(() -> container.getChildCount() > 0, 5000);
            colours.put(channel, ((ColorDrawable) container.getChildAt(0).getBackground()).getColor());
            // Jumps the main looper 5 seconds ahead, so the ad's timed end and the task_running of
            // 1000 ms both pass without a real wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // After the ad ends, the app reports and calls System.exit, which runUntil returns as
            // true.
            assertTrue(Host.runUntil(() -> false, 10000));
            Map<String, String> report = reports.get(reports.size() - 1);
            assertEquals("1", report.get("status"));
            assertEquals("" + channel, report.get("ad_channel_id"));
            assertEquals("", report.get("err_msg"));
            assertSigned(report, true);
            // The success link carries code 200, with categoryId and assignment_id copied from the
            // task link.
            assertEquals("jianwu://tzy.play/start?code=200&categoryId=3&assignment_id=9", started());
        }
        // Only the first config call is checked: its package name and its sign made without the
        // app key.
        assertEquals("com.tzy.klcydzz.game", configs.get(0).get("package_name"));
        assertSigned(configs.get(0), false);
        // Channels 1 and 4 show the same colour and the other five each differ, which gives six
        // distinct colours across seven channels.
        assertEquals(colours.get(1), colours.get(4));
        assertEquals(6, new HashSet<>(colours.values()).size());
    }

    @Test
    public void aLinkLeavingOutAParameterStillRuns() throws Exception {
        // Without missiontype_id, the activity starts AppActivity and finishes.
        Activity game = Host.open("klcydzz://task?uid=42&task_running=6000&ad_channel_id=2");
        Host.runUntil(game::isFinishing, 5000);
        assertEquals(AppActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());

        // Without uid, nothing is reported within 1.5 s, no exit happens and the activity stays
        // open.
        Activity noUid = Host.open("klcydzz://task?missiontype_id=1&task_running=300&ad_channel_id=2");
        assertFalse(Host.runUntil(() -> false, 1500));
        assertTrue(reports.isEmpty());
        assertFalse(noUid.isFinishing());

        // Without ad_channel_id, no ad view appears within 5 s. The task still ends by exit and
        // reports an empty ad_channel_id.
        FrameLayout container = Host.open(TASK + "1&task_running=1000").findViewById(R.id.splash_container);
        assertFalse(Host.runUntil(() -> container.getChildCount() > 0, 5000));
        assertTrue(Host.runUntil(() -> false, 5000));
        assertEquals("", reports.get(0).get("ad_channel_id"));

        // Without task_running, the task ends within 5 s as a failure (status 2). The reason is
        // the message saying no ad was shown in the set time.
        Host.open(TASK + "1&ad_channel_id=2");
        assertTrue(Host.runUntil(() -> false, 5000));
        assertEquals("2", reports.get(1).get("status"));
        assertEquals("在指定时间内没有显示广告", new JSONArray(reports.get(1).get("err_msg")).getJSONObject(0).getString("err_msg"));
    }

    @Test
    public void configFailureEndsTheTask() throws Exception {
        // A null config makes the server drop the connection, so the app gets no config and ends
        // with code 202 and no report.
        config = null;
        Host.open(TASK + "1&task_running=6000&ad_channel_id=2");
        assertTrue(Host.runUntil(() -> false, 5000));
        assertEquals("jianwu://tzy.play/start?code=202", started());
        assertTrue(reports.isEmpty());
    }

    @Test
    public void otherTaskTypeGoesToTheGame() throws Exception {
        // missiontype 2 passes every task field to AppActivity as extras, plus the allow list
        // split into a list.
        Activity splash = Host.open(TASK + "2&task_running=6000&ad_channel_id=2");
        Host.runUntil(splash::isFinishing, 5000);
        Intent game = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("42", game.getStringExtra("id"));
        assertEquals("2", game.getStringExtra("missiontype_id"));
        assertEquals("6000", game.getStringExtra("task_running"));
        assertEquals("2", game.getStringExtra("ad_channel_id"));
        assertEquals("3", game.getStringExtra("categoryId"));
        assertEquals("9", game.getStringExtra("assignment_id"));
        assertEquals(Arrays.asList("1", "2", "3"), game.getStringArrayListExtra("list"));
    }

    @Test
    public void noNetworkEndsAtOnceWithoutAnAd() throws Exception {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the app toasts that the task ends and exits with code 201 before
        // any ad is added.
        shadowOf(network).setActiveNetworkInfo(null);
        Activity splash = Host.open(TASK + "1&task_running=6000&ad_channel_id=2");
        assertTrue(Host.runUntil(() -> false, 5000));
        assertEquals("jianwu://tzy.play/start?code=201", started());
        assertEquals(0, ((FrameLayout) splash.findViewById(R.id.splash_container)).getChildCount());
        assertEquals("当前无网络,任务结束", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void report107IsRetriedAfterTwoSecondsThenGivenUp() throws Exception {
        // Two 107 answers make the app send the report twice and then give up with code 202 and a
        // toast.
        reportCodes.addAll(Arrays.asList("107", "107"));
        Host.open(TASK + "1&task_running=300&ad_channel_id=2");
        assertTrue(Host.runUntil(() -> false, 10000));
        assertEquals(2, reports.size());
        // Times come from the wall clock in the dispatcher, and runUntil advances the looper in
        // step with real time, so the 2 s retry delay shows up as real time.
        assertTrue(reportTimes.get(1) - reportTimes.get(0) >= 2000);
        assertEquals("jianwu://tzy.play/start?code=202", started());
        assertEquals("操作两次失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adNotDoneInTimeIsReportedAsFailed() throws Exception {
        // With task_running 300, an ad that has not ended in time is reported as failed. The 105
        // answer is only shown as the toast msg105, and the activity neither finishes nor starts
        // anything.
        reportCodes.add("105");
        Activity splash = Host.open(TASK + "1&task_running=300&ad_channel_id=3");
        // This returns false because the wait ends on the toast, not on an exit.
        assertFalse(Host.runUntil(() -> "msg105".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("msg105", ShadowToast.getTextOfLatestToast());
        Map<String, String> report = reports.get(0);
        assertEquals("2", report.get("status"));
        JSONObject reason = new JSONArray(report.get("err_msg")).getJSONObject(0);
        assertEquals("3", reason.getString("ad_channel_id"));
        assertEquals("在指定时间内没有显示广告", reason.getString("err_msg"));
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** Channels recorded in the failure report of a task whose every load fails. */
    private String[] failedChannels(String allowIds, String channel) throws Exception {
        // An empty slot id makes every network fail with 4001. A task_running of 600000 puts the
        // time limit out of reach, so only the fallbacks end the task.
        useConfig(allowIds, "");
        reports.clear();
        Host.open(TASK + "1&task_running=600000&ad_channel_id=" + channel);
        assertTrue(Host.runUntil(() -> false, 5000));
        assertEquals("2", reports.get(0).get("status"));
        JSONArray reasons = new JSONArray(reports.get(0).get("err_msg"));
        // Each err_msg entry is one failed load, in order, holding its channel and the network's
        // code:reason.
        String[] channels = new String[reasons.length()];
        for (int i = 0; i < channels.length; i++) {
            channels[i] = reasons.getJSONObject(i).getString("ad_channel_id");
            assertEquals("4001:empty slot id", reasons.getJSONObject(i).getString("err_msg"));
        }
        return channels;
    }

    @Test
    public void failedLoadsFallBackToOtherChannelsThenReportFailure() throws Exception {
        // For channel 2 with allow list 2,3, the loads fail on 2, then 3, then 2 again: three
        // attempts in all.
        assertEquals(Arrays.asList("2", "3", "2"), Arrays.asList(failedChannels("2,3", "2")));
        // With only 5 allowed, the fallbacks are drawn from other channels. The second differs
        // from 5, and the third differs from the second.
        String[] random = failedChannels("5", "5");
        assertEquals(3, random.length);
        assertEquals("5", random[0]);
        assertNotEquals("5", random[1]);
        assertNotEquals(random[1], random[2]);
        // A duplicate in the allow list still gives three attempts, and the second channel is not
        // 3.
        String[] repeated = failedChannels("3,3", "3");
        assertEquals(3, repeated.length);
        assertNotEquals("3", repeated[1]);
    }

    @Test
    public void allowListSplitsOnItsSeparator() throws Exception {
        // The activity is built without a link so that getAllInSymbol can be called directly.
        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        assertEquals(Arrays.asList("1", "3", "5"), splash.getAllInSymbol("1,3,5", ","));
        // A trailing separator adds no empty entry, and an empty string gives an empty list.
        assertEquals(Arrays.asList("1", "2"), splash.getAllInSymbol("1,2,", ","));
        assertTrue(splash.getAllInSymbol("", ",").isEmpty());
    }
}
