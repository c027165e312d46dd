/*
 * Runs a timed ad-display task started through a deep-link URI. onCreate reads the task parameters
 * from the query, and getAdConfig fetches the ad configuration and starts each ad SDK. It then
 * either passes the task to AppActivity or, for missiontype_id "1", loads a splash ad through
 * getAd. getAd starts a deadline timer and picks a loader by channel id; loader callbacks set
 * isComplete on success or call onErrorResult, which records the error and tries another channel.
 * At the deadline, or after the last allowed failure, postMissionComplete uploads the status with
 * the recorded errors, opens a return deep link with a result code and exits the process.
 */
package org.cocos2dx.javascript;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.baidu.mobads.AdView;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.google.gson.Gson;
import com.hdy.commom_ad.TTUtil.AdConfig;
import com.hdy.commom_ad.TTUtil.AdMessageBean;
import com.hdy.commom_ad.TTUtil.Http.AdConfigBean;
import com.hdy.commom_ad.TTUtil.Http.HttpUtil.DataModel;
import com.hdy.commom_ad.TTUtil.Http.Utils.LogUtils;
import com.hdy.commom_ad.TTUtil.Http.Utils.RandomUntil;
import com.hdy.commom_ad.TTUtil.Http.Utils.Utils;
import com.hdy.commom_ad.TTUtil.Http.base.BaseReq;
import com.hdy.commom_ad.TTUtil.Http.base.Callback;
import com.hdy.commom_ad.TTUtil.Http.model.AdConfigModel;
import com.hdy.commom_ad.TTUtil.Http.model.MissionCompleteModel;
import com.hdy.commom_ad.TTUtil.baidu.BaiduUtil;
import com.hdy.commom_ad.TTUtil.baidu.OnBaiduSplashAdListen;
import com.hdy.commom_ad.TTUtil.iflytek.IflytekUtil;
import com.hdy.commom_ad.TTUtil.iflytek.OnIflytekSplashAdListen;
import com.hdy.commom_ad.TTUtil.oneway.OnOneWaySplashAdListen;
import com.hdy.commom_ad.TTUtil.oneway.OneWayAdUtil;
import com.hdy.commom_ad.TTUtil.pangle.PangleUtil;
import com.hdy.commom_ad.TTUtil.pangle.TTAdManagerHolder;
import com.hdy.commom_ad.TTUtil.pangle.inter.OnPangleSplashAdListen;
import com.hdy.commom_ad.TTUtil.qq.QQAdUtil;
import com.hdy.commom_ad.TTUtil.qq.inter.OnQQSplashAdListen;
import com.hdy.commom_ad.TTUtil.tuia.OnTuiaSplashAdListen;
import com.hdy.commom_ad.TTUtil.tuia.TuiaAdUtil;
import com.iflytek.voiceads.IFLYAdSDK;
import com.bravavik.android.view.base.FoxSDK;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;
import com.tzy.klcydzz.game.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import mobi.oneway.export.Ad.OnewaySdk;

/**
 * Task state lives in instance fields and in the static AdConfig fields, which getAdConfig fills
 * before any loader runs.
 */
public class SplashAdActivity extends Activity {
    private FrameLayout mSplashContainer;
    /**
     * Error records added by addErrMess; postMissionComplete sends them as a JSON array in
     * err_msg.
     */
    private List<AdMessageBean> adMessageBeans;
    /**
     * Task id from the "uid" query parameter; while it is empty, postMissionComplete uploads
     * nothing.
     */
    private String id = "";
    private String missiontype_id = "";//任务类型
    private String task_running = "";//执行时间
    /**
     * Channel currently being tried; onErrorResult overwrites it when it switches channel, so the
     * upload reports the last channel tried.
     */
    private String ad_channel_id = "";//广告渠道
    private String categoryId = "";//当前是什么奖励类型
    private String assignment_id = "";
    /**
     * Counts ad load failures across every channel tried; onErrorResult stops switching once it
     * reaches AdConfig.adMaxErrNum.
     */
    private int adErrNum = 0;//广告加载失败次数
    /**
     * Counts upload retries after a "107" failure, compared with AdConfig.maxErrNum.
     */
    private int errNum = 0;//上传回调失败次数
    /**
     * Set by a loader's success callback and read only by the deadline timer in getAd.
     */
    private boolean isComplete=false;
    /**
     * Channel ids allowed by the server config, filled in getAdConfig's onSuccess and used by
     * onErrorResult to choose the next channel.
     */
    private ArrayList<String> addList;

    @Override
    @SuppressLint("CheckResult")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_ad);
        // Keeps the display on while the ad runs until the deadline.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mSplashContainer = findViewById(R.id.splash_container);
        adMessageBeans = new ArrayList<>();
        addList=new ArrayList<>();
        // Without a data URI no parameters are read and getAdConfig is never called, so the
        // activity only shows the empty container.
        Uri uri = getIntent().getData();
        if (uri != null) {
            LogUtils.e("uri==" + uri.getQuery());
            // getQueryParameter returns null for an absent parameter; such a field gets the empty
            // default instead.
            id = Objects.toString(uri.getQueryParameter("uid"), "");
            missiontype_id = Objects.toString(uri.getQueryParameter("missiontype_id"), "");
            task_running = Objects.toString(uri.getQueryParameter("task_running"), "");
            ad_channel_id = Objects.toString(uri.getQueryParameter("ad_channel_id"), "");
            categoryId = Objects.toString(uri.getQueryParameter("categoryId"), "");
            assignment_id = Objects.toString(uri.getQueryParameter("assignment_id"), "");
            LogUtils.e("任务  id==" + id);
            LogUtils.e("任务类型 missiontype_id==" + missiontype_id);
            LogUtils.e("执行时间 task_running==" + task_running);
            LogUtils.e("广告渠道  ad_channel_id==" + ad_channel_id);
            LogUtils.e("当前是什么奖励类型  categoryId==" + categoryId);
            // Only called after every field has its value, because the config callback reads
            // missiontype_id and ad_channel_id.
            getAdConfig();
        }
    }

    /**
     * 获取广告配置
     */
    public void getAdConfig() {
        BaseReq req = new BaseReq();
        req.setKey("package_name", getPackageName());
        req.setKey("t", System.currentTimeMillis() + "");
        // getSign is called after package_name and t are set, so anything it reads from req
        // already holds them.
        req.setKey("sign", req.getSign());
        LogUtils.e("获取广告配置==" + req.getString());
        DataModel.request(new AdConfigModel())
                .params(req)
                .execute(new Callback<AdConfigBean>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(String msg, AdConfigBean data) {
                        // Cleared first so that a second config response replaces the allow list
                        // instead of adding to it.
                        addList.clear();
                        addList.addAll(getAllInSymbol(data.getAllow_ids(),","));
                        LogUtils.e("addList=="+addList.toString());
                        // All config values are copied into AdConfig before the SDK init calls
                        // below, which take their ids and keys from these fields.
                        AdConfig.pangolin_appId = data.getPangolin_appId();
                        AdConfig.pangolin_splashId = data.getPangolin_splashId();
                        AdConfig.pangolin_excitationvideoId = data.getPangolin_excitationvideoId();
                        AdConfig.pangolin_fail_call = data.getPangolin_fail_call();

                        AdConfig.tencent_appId = data.getTencent_appId();
                        AdConfig.tencent_splashId = data.getTencent_splashId();
                        AdConfig.tencent_excitationvideoId = data.getTencent_excitationvideoId();
                        AdConfig.tencent_fail_call = data.getTencent_fail_call();

                        AdConfig.baidu_appId = data.getBaidu_appId();
                        AdConfig.baidu_splashId = data.getBaidu_splashId();
                        AdConfig.baidu_excitationvideoId = data.getBaidu_excitationvideoId();
                        AdConfig.baidu_fail_call = data.getBaidu_fail_call();

                        AdConfig.iflytek_appId = data.getIflytek_appId();
                        AdConfig.iflytek_splashId = data.getIflytek_splashId();
                        AdConfig.iflytek_excitationvideoId = data.getIflytek_excitationvideoId();
                        AdConfig.iflytek_fail_call = data.getIflytek_fail_call();

                        AdConfig.oneway_appId = data.getOneway_appId();
                        AdConfig.oneway_splashId = data.getOneway_splashId();
                        AdConfig.oneway_excitationvideoId = data.getOneway_excitationvideoId();
                        AdConfig.oneway_fail_call = data.getOneway_fail_call();

                        AdConfig.tuia_appkey = data.getTuia_appkey();
                        AdConfig.tuia_appsecret = data.getTuia_appsecret();
                        AdConfig.tuia_appId = data.getTuia_appId();
                        AdConfig.tuia_splashId = data.getTuia_splashId();
                        AdConfig.tuia_excitationvideoId = data.getTuia_excitationvideoId();
                        AdConfig.tuia_fail_call = data.getTuia_fail_call();

                        //穿山甲初始化
                        TTAdManagerHolder.init(getApplicationContext());
                        //优量汇
                        GDTADManager.getInstance().initWith(getApplicationContext(), AdConfig.tencent_appId);
                        //百度
                        AdView.setAppSid(getApplicationContext(), AdConfig.baidu_appId);
                        //讯飞
                        IFLYAdSDK.setParameter("main_process_name", AdConfig.iflytek_appId);
                        IFLYAdSDK.init(getApplicationContext());
                        //万维
                        OnewaySdk.configure(SplashAdActivity.this, AdConfig.oneway_appId);
                        //推啊
                        FoxSDK.init(SplashAdActivity.this.getApplication(), AdConfig.tuia_appkey, AdConfig.tuia_appsecret);
                        // Only type "1" shows an ad in this activity; any other type, including an
                        // empty one, forwards every task field and the allow list to AppActivity
                        // and finishes.
                        if(missiontype_id.equals("1")){
                            getAd(ad_channel_id);
                        }else{
                            Intent splashIntent = new Intent(SplashAdActivity.this, AppActivity.class);
                            splashIntent.putExtra("id", id);
                            splashIntent.putExtra("missiontype_id", missiontype_id);
                            splashIntent.putExtra("task_running", task_running);
                            splashIntent.putExtra("ad_channel_id", ad_channel_id);
                            splashIntent.putExtra("categoryId", categoryId);
                            splashIntent.putExtra("assignment_id", assignment_id);
                            splashIntent.putStringArrayListExtra("list",addList);
                            startActivity(splashIntent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // Without the config no task can run: code=202 is sent back and the
                        // process ends.
                        Toast.makeText(SplashAdActivity.this, msg, Toast.LENGTH_LONG).show();
                        Intent data = new Intent();
                        data.setData(Uri.parse("jianwu://tzy.play/start?code=202"));
                        data.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(data);
                        finish();
                        System.exit(0);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(String errorMsg, boolean isNetWork) {
                        // Errors end the same way as a failed response, sending code=202 and
                        // exiting.
                        onFailure("", errorMsg);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void getAd(String adChannelId) {
        // Checked on every call, including the retries from onErrorResult, so losing the network
        // partway through also ends with code 201.
        if (!Utils.isNetworkConnected(SplashAdActivity.this)) {
            Toast.makeText(this, "当前无网络,任务结束", Toast.LENGTH_LONG).show();
            Intent data = new Intent();
            data.setData(Uri.parse("jianwu://tzy.play/start?code=201"));
            data.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(data);
            finish();
            System.exit(0);
            return;
        }
        //定时任务
        // A missing or non-numeric task_running gives no time, so the deadline is at once.
        Observable.timer(task_running.matches("\\d+") ? Integer.parseInt(task_running) : 0, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if(isComplete){
                            postMissionComplete("1");
                        }else{
                            addErrMess("在指定时间内没有显示广告");
                            postMissionComplete("2");
                        }

                    }
                });
        // Channels "1" and "4" load the same way, and any value not listed, such as "" or "9",
        // uses that loader too.
        switch (adChannelId) {
            case "1"://穿山甲开屏
                LogUtils.e("穿山甲开屏");
                LoadTTAd();
                break;
            case "2"://优量汇开屏
                LogUtils.e("优量汇开屏");
                LoadGDTAD();
                break;
            case "3"://百度开屏
                LogUtils.e("百度开屏");
                LoadBAIDUAd();
                break;
            case "4"://穿山甲开屏
                LogUtils.e("穿山甲开屏");
                LoadTTAd();
                break;
            case "5"://讯飞开屏
                LogUtils.e("讯飞开屏");
                LoadIflytekAd();
                break;
            case "6"://万维开屏
                LogUtils.e("万维开屏");
                LoadOnewayAd();
                break;
            case "7"://推啊开屏
                LogUtils.e("推啊开屏");
                LoadTuiaAd();
                break;
            default:
                LoadTTAd();
                break;
        }

    }

    /**
     * 穿山甲
     */
    public void LoadTTAd() {
        LogUtils.e("穿山甲开屏广告");

        // Results come only through the listener; onError hands off to onErrorResult and
        // onComplete marks success.
        PangleUtil.getInstance(SplashAdActivity.this).loadSplashAd(new OnPangleSplashAdListen() {
            @SuppressLint("CheckResult")
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                View splashView = ad.getSplashView();
                // Removes any view left by an earlier channel before adding this splash view.
                mSplashContainer.removeAllViews();
                mSplashContainer.addView(splashView);
            }

            @Override
            public void onError(String reason) {
                onErrorResult(reason);
            }

            @Override
            public void onComplete() {
                isComplete=true;
            }

            @Override
            public void onSkip() {

            }
        });
    }

    /**
     * Handles a failed load on any channel. It records the reason under the channel that failed,
     * then either tries another channel through getAd or, after AdConfig.adMaxErrNum failures,
     * posts status "2".
     */
    public void onErrorResult(String reason){

        //当前广告展示失败，切换广告渠道
        LogUtils.e("广告加载失败11==" + adErrNum);
        // Counted before the comparison: with a limit of 3, the first and second failures switch
        // channel and the third posts "2".
        adErrNum = adErrNum + 1;
        // Must run before ad_channel_id is reassigned below, because addErrMess stores the current
        // channel id with the message.
        addErrMess(reason);
        if (adErrNum < AdConfig.adMaxErrNum) {
            // With an allow list of zero or one entries, or only entries equal to the current id,
            // there is nothing to pick from, so a channel is drawn from 0..AdConfig.ad_num, passing
            // the current id along (-1 when it is not a number).
            if (addList == null || addList.isEmpty()||addList.size()<=1||Collections.frequency(addList,ad_channel_id)==addList.size()) {
                int channelId = ad_channel_id.matches("\\d+") ? Integer.parseInt(ad_channel_id) : -1;
                ad_channel_id = RandomUntil.getNum(0, AdConfig.ad_num, channelId) + "";
                getAd(ad_channel_id);
            }else{
                String channel;
                // addList holds at least one entry different from ad_channel_id, so this loop ends.
                while (true){
                    // The drawn position must be below addList.size() for get to succeed; picks
                    // equal to the failed channel are drawn again.
                    int position=RandomUntil.getNum(0,addList.size());
                    String tag=addList.get(position);
                    if(!tag.equals(ad_channel_id)){
                        channel=tag;
                        break;
                    }
                }
                ad_channel_id=channel;
                getAd(ad_channel_id);
            }
        } else {
            postMissionComplete("2");
        }
    }

    /**
     * 优量汇
     */
    public void LoadGDTAD() {
        LogUtils.e("加载优量汇开屏广告");
        // The SDK draws into mSplashContainer; only onADDismissed marks success and onNoAD passes
        // code and message to onErrorResult.
        QQAdUtil.getInstance(SplashAdActivity.this).loadSplashAd(SplashAdActivity.this, mSplashContainer, new OnQQSplashAdListen() {

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADPresent() {

            }

            @Override
            public void onADClicked() {
            }

            @Override
            public void onADTick(long millisUntilFinished) {
            }

            @Override
            public void onADDismissed() {
                isComplete=true;
            }

            @Override
            public void onADLoaded(long expireTimestamp) {

            }

            @Override
            public void onNoAD(AdError adError) {
                onErrorResult(adError.getErrorCode() + ":" + adError.getErrorMsg());
            }

        });
    }

    /**
     * 百度
     */
    public void LoadBAIDUAd() {
        LogUtils.e("加载百度开屏广告");
        // Success is marked only when the ad is dismissed; a failure reason goes to onErrorResult.
        BaiduUtil.getInstance(SplashAdActivity.this).loadSplashAd(SplashAdActivity.this, mSplashContainer, new OnBaiduSplashAdListen() {
            @Override
            public void onAdPresent() {
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdFailed(String reason) {
                onErrorResult(reason);
            }


            @Override
            public void onAdDismissed() {
                isComplete=true;
            }

            @Override
            public void onLpClosed() {
            }
        });
    }

    public void LoadIflytekAd() {
        // Success is marked only when the ad's time runs out; skip, exposure and click leave
        // isComplete unchanged.
        IflytekUtil.getInstance(SplashAdActivity.this).loadSplashAd(SplashAdActivity.this, mSplashContainer, new OnIflytekSplashAdListen() {
            @Override
            public void onAdExposure() {
            }

            @Override
            public void onAdSkip() {


            }

            @Override
            public void onAdTimeOver() {
                isComplete=true;
            }


            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdFailed(String reason) {
                onErrorResult(reason);
            }
        });

    }

    public void LoadOnewayAd() {
        // Both showing and finishing mark success, so an ad that is only shown already counts as
        // complete at the deadline.
        OneWayAdUtil.getInstance(SplashAdActivity.this).loadSplashAd(SplashAdActivity.this, mSplashContainer, new OnOneWaySplashAdListen() {
            @Override
            public void onAdShow() {
                isComplete=true;
            }

            @Override
            public void onAdClick(long l) {

            }

            @Override
            public void onAdError(String reason) {
                onErrorResult(reason);
            }

            @Override
            public void onAdFinish() {
                isComplete=true;

            }
        });
    }

    public void LoadTuiaAd() {
        // onTimeOut is the only callback that marks success; the error code text is passed to
        // onErrorResult as the reason.
        TuiaAdUtil.getInstance(SplashAdActivity.this).loadSplashAd(this, mSplashContainer, new OnTuiaSplashAdListen(){

            @Override
            public void onError(String errorCode) {
                onErrorResult(errorCode);
            }

            @Override
            public void onReceiveAd() {

            }

            @Override
            public void onAdExposure() {
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onCloseClick() {

            }

            @Override
            public void onAdActivityClose() {

            }

            @Override
            public void onTimeOut() {
                isComplete=true;
            }
        });
    }

    /**
     * 上传任务结果
     */
    public void postMissionComplete(String status) {
        // With no task id nothing is uploaded and no return link is sent; this is also the case
        // after onDestroy clears id.
        if(id.isEmpty()){
            return;
        }
        String err_msg = "";
        if (adMessageBeans == null || adMessageBeans.isEmpty()) {
            err_msg = "";
        } else {
            // Each recorded failure becomes one JSON object holding the mission type, the channel
            // and the reason.
            err_msg = new Gson().toJson(adMessageBeans);
        }
        BaseReq req = new BaseReq();
        req.setKey("id", id);
        req.setKey("status", status);//广告结果:1-播放广告成功,2-播放广告失败
        req.setKey("err_msg", err_msg);
        req.setKey("appid", AdConfig.app_appid);
        req.setKey("appkey", AdConfig.app_appkey);
        req.setKey("ad_channel_id", ad_channel_id);
        req.setKey("t", System.currentTimeMillis() + "");
        // This upload is signed with getSignWithKey, not getSign as in getAdConfig. The sign is
        // still added last.
        req.setKey("sign", req.getSignWithKey());
        LogUtils.e("完成广告任务调取的接口 id==" + id + " status==" + status);
        DataModel.request(new MissionCompleteModel())
                .params(req)
                .execute(new Callback<String>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(String msg, String data) {
                        // On success the task result goes back through the deep link with code=200
                        // plus categoryId and assignment_id, and the process exits.
                        Toast.makeText(SplashAdActivity.this, msg, Toast.LENGTH_LONG).show();
                        Intent data1 = new Intent();
                        data1.setData(Uri.parse("jianwu://tzy.play/start?code=200"+"&categoryId="+categoryId+"&assignment_id="+assignment_id));
                        data1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(data1);
                        finish();
                        System.exit(0);
                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onFailure(String code, String msg) {
                        // Only code "107" is retried; any other failure code just shows the
                        // message and leaves the activity open.
                        if (code.equals("107")) {
                            if (errNum < AdConfig.maxErrNum) {
                                errNum++;
                                // Resends the same status after 2 seconds; errNum is not reset, so
                                // retries across the whole task share the one limit.
                                Observable.timer(2, TimeUnit.SECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<Long>() {
                                            @SuppressLint("CheckResult")
                                            @Override
                                            public void accept(Long aLong) throws Exception {
                                                postMissionComplete(status);
                                            }
                                        });
                            } else {
                                // Once the retry limit is reached the task ends with code=202 and
                                // the process exits.
                                Toast.makeText(SplashAdActivity.this, "操作两次失败", Toast.LENGTH_LONG).show();
                                Intent data = new Intent();
                                data.setData(Uri.parse("jianwu://tzy.play/start?code=202"));
                                data.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(data);
                                finish();
                                System.exit(0);
                            }
                        } else {
                            Toast.makeText(SplashAdActivity.this, msg, Toast.LENGTH_LONG).show();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(String errorMsg, boolean isNetWork) {
                        // Unlike onFailure, a transport error is neither retried nor ended; only a
                        // message is shown.
                        Toast.makeText(SplashAdActivity.this, errorMsg, Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * 保存每次广告调取错误信息
     * @param err_msg
     */
    void addErrMess(String err_msg){
        // Allocates the list if it is null, so an error can be recorded at any point.
        if(adMessageBeans==null){
            adMessageBeans=new ArrayList<>();
        }
        // Records the mission type and the channel as they are at the time of the call, together
        // with the reason.
        adMessageBeans.add(new AdMessageBean(missiontype_id,ad_channel_id,err_msg));
    }

    /**
     * 以分隔符为准，截取字符串多次
     *
     * @param source 源字符串
     * @param div   分隔符
     * @return 以分隔符截取的字符串
     */
    public List<String> getAllInSymbol(String source, String div) {
        // Splits source on div, which String.split treats as a regular expression. For example
        // "1,3,5" gives ["1","3","5"], and trailing empty pieces are dropped, so "1,2," gives
        // ["1","2"]. An empty source gives an empty list.
        List<String> result = new ArrayList<>();
        // An empty string would split into a single empty entry, so it is skipped to give an empty
        // list instead.
        if (source.length() > 0) {
            String[] splitResultArray = source.split(div);
            for (String piece : splitResultArray) {
                result.add(piece);
            }
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        // Clears the task fields; a timer or retry that fires later finds id empty and sends
        // nothing.
        super.onDestroy();
        //清空
        id = "";
        missiontype_id = "";
        task_running = "";
        ad_channel_id = "";
        categoryId = "";
        assignment_id = "";
    }
}
