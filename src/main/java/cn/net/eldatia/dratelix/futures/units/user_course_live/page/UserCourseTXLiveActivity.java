/*
 * Runs a live course screen: it reads the course id from the unit parameters, sizes a Tencent
 * player to the screen width, then builds the player, label tabs and pager from the unit data
 * returned by constructUnitData. A chatroom label supplies the endpoints for an online count that
 * postTXApi and getOnLine compute and write onto that label's tab. Those two methods share the
 * one, two and num fields across chained asynchronous calls, so only one count chain should run at
 * a time. Lifecycle callbacks forward to the player, and onDestroy cancels pending HTTP calls and
 * the interval subscription.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_live.page;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.model.UserCourseVideoLabelBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.adapter.UserCourseVodPagerAdapter;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;
import cn.net.eldatia.dratelix.futures.utils.http.OkHttp3Utils;
import cn.net.eldatia.dratelix.futures.utils.websoketunit.VideoModel;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Fields are filled by ButterKnife in initView, so they are null until ButterKnife.bind has run.
 */
public class UserCourseTXLiveActivity extends BaseActivity {

    @BindView(R.id.player_superVodPlayerView)
    SuperPlayerView mSuperPlayerView;//视频播放器
    @BindView(R.id.stl_label)
    SmartTabLayout stlLabel;//标签栏
    @BindView(R.id.vp_content)
    ViewPager vpContent;//内容栏
    @BindView(R.id.activity_user_course_live)
    LinearLayout activityUserCourseLive;
    private String videoUrl = "";//视频URL
    private String videoTitle = "";//视频标题
    private List<UserCourseVideoLabelBean> labelBeanList = new ArrayList<>();//标签数据
    private String vid = "";//课程ID
    private UserCourseVodPagerAdapter adapter;//适配器

    /**
     * Both stay null until onConstructUnitData parses back_btn, so a back action taken before that
     * passes nulls to Pdu.cmd.run.
     */
    private String btnCmdType;//返回指令
    private String btnParam;//对应参数
    public TextView tvOnlineUsers;
    /**
     * 腾讯云聊天室 - 在线查询
     */

    private Subscriber subscriber;
    /**
     * Index in the label JSON array of the chatroom label, or -1 when there is none; it decides
     * whether the online counter is set up.
     */
    private int chatroomIndex = -1;
    private String numberPost;
    private String numberPostOne;
    private String numberUrl;
    private String numberUrl_one;
    private String numberUrl_two;
    /**
     * Interval period in seconds; it defaults to 10 and is replaced by post_time from the chatroom
     * label data.
     */
    int post_time = 10;
    /**
     * Member accounts for the current batch of the online query (at most 500) and the accounts
     * left for later batches; getOnLine clears and refills both on each call.
     */
    JSONArray one = new JSONArray();
    JSONArray two = new JSONArray();
    /**
     * Running online total across batches; the UI thread resets it after showing it.
     */
    int num = 0;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_course_live;
    }

    @Override
    public void initData(Bundle bundle) {
        // Only the id is kept; it keys the pager adapter and the share URL.
        JSONObject jsonObject = JsonUtil.toJSONObject(unit.constructParam);
        vid = JsonUtil.getJsonData(jsonObject, "id");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // The flag holds only while this window is visible, so no matching clear is needed on
        // exit.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 保持屏幕常亮
        ButterKnife.bind(this, contentView);
        stlLabel.setBackgroundColor(Style.white1);
        stlLabel.setSelectedIndicatorColors(Style.themeA1);
        ColorStateList csl = DrawableUtil.createColorStateListSelected(Style.gray1, Style.themeA1);
        stlLabel.setDefaultTabTextColor(csl);
        // The player height comes from the screen width at about 16:9. For example, a 1080 px wide
        // screen gives 1080 / 1.777… ≈ 607 px. Converting both sides through dp2px can shift the
        // ratio slightly from rounding.
        float widthDP = 16, heightDP = 9;
        float defaultRatio = DensityUtil.dp2px(this, widthDP) * 1f / DensityUtil.dp2px(this, heightDP);
        float pVideoHeight = ScreenUtils.getScreenWidth() / defaultRatio; // 用宽度换视频高度
        // The cast assumes the player's parent is a RelativeLayout; any other parent throws
        // ClassCastException.
        RelativeLayout.LayoutParams pVideoParams = (RelativeLayout.LayoutParams) mSuperPlayerView.getLayoutParams();
        pVideoParams.height = (int) pVideoHeight;
        mSuperPlayerView.setLayoutParams(pVideoParams);
        mSuperPlayerView.setVisibility(View.VISIBLE);
        //返回按钮点击事件回调
        mSuperPlayerView.setBackListener(new SuperPlayerView.BackListener() {
            @Override
            public void back() {
                Pdu.cmd.run(UserCourseTXLiveActivity.this, btnCmdType, btnParam);
            }
        });

        //分享按钮点击事件回调
        mSuperPlayerView.setShareListener(new SuperPlayerView.ShareListener() {
            @Override
            public void share(int content) {
                // Only content code 2 opens the share flow; other codes do nothing.
                switch (content) {
                    case 2:
                        sharebtn();
                        break;
                }
            }
        });
    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    public void onConstructUnitData(String pb_unitData, boolean isSuccess, String data) {
        // The back command is parsed before the success check, so back still works when the data
        // request failed.
        JSONObject jsonObject = JsonUtil.toJSONObject(pb_unitData);
        final String back_btn = JsonUtil.getJsonData(jsonObject, "data.back_btn");
        final String areaList = JsonUtil.getJsonData(jsonObject, "data.area_list");
        JSONObject js = JsonUtil.toJSONObject(back_btn);
        btnCmdType = JsonUtil.getJsonData(js, "cmd_click.cmdType");
        btnParam = JsonUtil.getJsonData(js, "cmd_click.param");
        if (isSuccess) {
            JSONObject dataJsonObject = JsonUtil.toJSONObject(data);
            // Any missing level in rt.d.data makes the next dereference throw, and this method
            // does not catch it.
            JSONObject result = dataJsonObject.getJSONObject("rt");
            boolean codeOrdSuccess = result.getBooleanValue("s");
            if (codeOrdSuccess) {
                JSONObject isShareJSON = result.getJSONObject("d");
                JSONObject dataJsonsObject = isShareJSON.getJSONObject("data");
                JSONObject liveJSJson = dataJsonsObject.getJSONObject("live");
                String is_share = dataJsonsObject.getString("is_share");
                // Sharing is enabled in the player only when is_share is exactly "1".
                if(!TextUtils.isEmpty(is_share) && is_share.equals("1")){
                    mSuperPlayerView.SetShareState(1);
                }
                String suspend_img = dataJsonsObject.getString("suspend_img");
                if(!TextUtils.isEmpty(suspend_img)){
                    // The same image is loaded into both the large and the small controller
                    // backgrounds.
                    Glide.with(this).load(suspend_img).into(mSuperPlayerView.mVodControllerLarge.mBackground);
                    Glide.with(this).load(suspend_img).into(mSuperPlayerView.mVodControllerSmall.mBackground);
                }
                videoTitle = liveJSJson.getString("name");
                videoUrl = liveJSJson.getString("url");
                VideoModel videoModel = new VideoModel();
                videoModel.title = videoTitle;
                // The URL goes in as the second URL with the first empty, so playVideoModel takes
                // its single high-definition branch and starts at position 0.
                playVideoModel(videoModel, "", videoUrl, 0);
                JSONArray labelJSONArray = dataJsonsObject.getJSONArray("label");
                // Each label is parsed inside its own try block, so a malformed item is skipped
                // and the rest still load.
                for (int i = 0; i < labelJSONArray.size(); i++) {
                    JSONObject itemJSONObject = labelJSONArray.getJSONObject(i);
                    UserCourseVideoLabelBean bean = new UserCourseVideoLabelBean();
                    try {
                        bean.data = itemJSONObject.getJSONObject("data").toJSONString();//data
                        bean.name = itemJSONObject.getString("name");
                        if (itemJSONObject.getJSONObject("wv") != null) {
                            bean.wv = itemJSONObject.getJSONObject("wv").toJSONString();//wv
                        }
                        bean.type = itemJSONObject.getString("type");
                        // The bean is added before the chatroom fields are read, so a failure
                        // reading those fields keeps the tab but leaves the counter settings
                        // partly set.
                        labelBeanList.add(bean);
                        //数据拼装后判断是属于评论还是聊天室
                        if ("chatroom".equals(bean.type)) {
                            chatroomIndex = i;
                            JSONObject jjj = JsonUtil.toJSONObject(bean.data);
                            numberPost = jjj.getString("number_post");
                            numberPostOne = jjj.getString("number_post_one");
                            numberUrl = jjj.getString("number_url");
                            numberUrl_one = jjj.getString("number_url_one");
                            numberUrl_two = jjj.getString("number_url_two");
                            post_time = jjj.getInteger("post_time");
                        }
                    } catch (Exception e) {
                    }
                }
                // The tab strip is shown only when there are at least two labels; one label fills
                // the pager alone.
                if (labelBeanList.size() > 1) {
                    stlLabel.setVisibility(View.VISIBLE);
                } else {
                    stlLabel.setVisibility(View.GONE);
                }
                //绑定适配器
                adapter = new UserCourseVodPagerAdapter(getSupportFragmentManager(), labelBeanList, areaList, vid);
                vpContent.setAdapter(adapter);
                stlLabel.setViewPager(vpContent);
                if (chatroomIndex != -1) {
                    // The chatroom tab's own TextView becomes the target for the "互动(n)" count.
                    tvOnlineUsers = (TextView) stlLabel.getTabAt(chatroomIndex);
                    startIntervelTask();
                }
            }
            // Runs whenever the request succeeded, even when the response flag s is false.
            passivecmd();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        mSuperPlayerView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSuperPlayerView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancels every queued and running call on that client's dispatcher, so the chatroom
        // callbacks stop before they touch a destroyed activity.
        OkHttp3Utils.getInstance().getOkHttpClient().dispatcher().cancelAll();
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
        }
        super.onDestroy();
        // The player is released after super.onDestroy, so the view still exists here.
        mSuperPlayerView.release();
        mSuperPlayerView.resetPlayer();
    }

    @Override
    public void reload(String param) {

    }

    @Override
    public void onBackPressed() {
        // 2 为全屏模式，1 为窗口模式
        if (mSuperPlayerView.getPlayMode() == 2) {
            //切换为窗口模式
            mSuperPlayerView.requestPlayMode(1);
        } else {
            //触发返回指令
            Pdu.cmd.run(UserCourseTXLiveActivity.this, btnCmdType, btnParam);
        }
    }

    /**
     * 视频播放方法
     *
     * @param model     视频模型
     * @param videoUrl1 视频URL1
     * @param videoUrl2 视频URL2
     * @param position  播放时长
     */
    private void playVideoModel(VideoModel model, String videoUrl1, String videoUrl2, int position) {
        SuperPlayerModel superPlayerModel = new SuperPlayerModel();
        // appid comes from the passed model; the caller here builds a fresh VideoModel and sets
        // only the title.
        superPlayerModel.appId = model.appid;
        superPlayerModel.title = model.title;
        //播放标清和高清
        if (!TextUtils.isEmpty(videoUrl1) && !TextUtils.isEmpty(videoUrl2)) {
            superPlayerModel.multiURLs = new ArrayList<>();
            superPlayerModel.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(videoUrl1, "标清"));
            superPlayerModel.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(videoUrl2, "高清"));
            superPlayerModel.playDefaultIndex = 0;
        } else if (!TextUtils.isEmpty(videoUrl2)) {//播放高清
            superPlayerModel.url = videoUrl2;
            superPlayerModel.qualityName = "高清";
        } else if (!TextUtils.isEmpty(videoUrl1)) {//播放标清
            superPlayerModel.url = videoUrl1;
            superPlayerModel.qualityName = "标清";
        }
        mSuperPlayerView.playWithModel(superPlayerModel, position);
        // The header is set after playWithModel, so the app key and client code are applied only
        // after the play request.
        mSuperPlayerView.initPlayerHeader(Pdu.app.getAppkey(), CommonUtil.getclientcode(this), "a_2.1.1.9");
    }

    /**
     * 设置状态栏颜色为黑色
     */
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black1));
    }

    /**
     * Keeps the subscription in a field so onDestroy can unsubscribe it.
     */
    private void startIntervelTask() {
        subscriber = new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {

            }
        };
        interval().subscribe(subscriber);
    }

    /**
     * 腾讯云聊天室 - 第一步-查询拉取
     */
    private void postTXApi() {
        if (!TextUtils.isEmpty(numberUrl_one) && !TextUtils.isEmpty(numberPostOne)) {
            OkHttp3Utils.getInstance().doPostJson(numberUrl_one, numberPostOne, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // response.body().string() reads and closes the body, so it can be read
                        // only once.
                        JSONObject jsonObject = JsonUtil.toJSONObject(response.body().string());
                        JSONArray jsonArray = jsonObject.getJSONArray("MemberList");
                        JSONArray newarr = new JSONArray();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject js = jsonArray.getJSONObject(i);
                            String memberAccount = js.getString("Member_Account");
                            newarr.add(memberAccount);
                        }
                        getOnLine(newarr);
                    } catch (Exception e) {
                        Log.e("TAG", "onResponse: " + e.toString());
                    }
                }
            });
        }

    }

    /**
     * 腾讯云聊天室 - 第二步-在线查询
     */
    private void getOnLine(JSONArray newarr) {
        one.clear();
        two.clear();
        for (int i = 0; i < newarr.size(); i++) {
            if (i < 500) {
                one.add(newarr.get(i));
            } else {
                two.add(newarr.get(i));
            }
        }
        JSONObject object = new JSONObject();
        object.put("To_Account", one);
        // Strips every backslash from the serialized body before posting it.
        String post = object.toJSONString().replace("\\", "");
        //在线查询，返回值应做增量处理
        OkHttp3Utils.getInstance().doPostJson(numberUrl_two, post, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JSONObject obj = JsonUtil.toJSONObject(response.body().string());
                JSONArray queryResult = obj.getJSONArray("QueryResult");
                if (queryResult != null) {
                    for (int i = 0; i < queryResult.size(); i++) {
                        JSONObject jjjj = queryResult.getJSONObject(i);
                        String state = jjjj.getString("State");
                        // Only the exact state "Online" counts; entries without State throw here.
                        if (state.equals("Online")) {
                            num++;
                        }
                    }
                }
                if (two.size() > 0) {
                    // 复制剩余账号，避免 getOnLine 清空 two 时丢失数据
                    JSONArray rest = new JSONArray();
                    rest.addAll(two);
                    getOnLine(rest);
                } else {
                    // A total of zero leaves the tab text unchanged.
                    if (num != 0) {
                        final int finalNum = num;
                        UserCourseTXLiveActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvOnlineUsers.setText("互动(" + finalNum + ")");
                                // num is reset on the UI thread after being captured, so the next
                                // cycle starts counting from zero.
                                num = 0;
                            }
                        });
                    }
                }
            }
        });
    }


    /**
     * The first tick fires after one full post_time period, not at once. Ticks are delivered on
     * the io scheduler, not on the main thread.
     */
    private Observable<Long> interval() {
        return Observable
                .interval(post_time, TimeUnit.SECONDS)
                .observeOn(Schedulers.io());
    }

    /**
     * 分享事件的操作
     */
    private void sharebtn() {
        JSONObject shareObj = Pdu.dp.getJsonObject("c.other.share_config.share_live");
        if (null != shareObj) {
            String title = shareObj.getString("title");
            String content = shareObj.getString("content");
            // Replaces every "[title]" placeholder with the current video title; for example
            // "Watch [title]" with title "Intro" becomes "Watch Intro".
            title = title.replace("[title]", videoTitle);
            content = content.replace("[title]", videoTitle);
            String thumbUrl = shareObj.getString("img");
            //分享地址
            String shareUrl = CommonUtil.spellShareUrl(this, shareObj.getString("url"), vid);
            JSONObject options = new JSONObject();
            options.put("title", title);
            options.put("description", content);
            options.put("thumbUrl", thumbUrl);
            options.put("shareUrl", shareUrl);
            JSONObject cmdObj = new JSONObject();
            cmdObj.put("widget", "share_page");
            cmdObj.put("options", options);
            Pdu.cmd.run(this, "openWidget", cmdObj.toJSONString());
        }
    }
}
