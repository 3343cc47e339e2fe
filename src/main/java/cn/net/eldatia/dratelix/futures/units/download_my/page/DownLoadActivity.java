/*
 * Shows a course's finished downloads and lets the user open or delete them. initData stores the
 * course number and title from the Intent, initView styles the top bar and initialises the two
 * download stores, and doBusiness calls constructUnitData. onConstructUnitData reads labels and
 * commands from the JSON data it receives. It then merges finished rows from three stores on an io
 * thread and hands the list to the main thread, where it fills vodlist, the list the adapter
 * shows. Deletes remove files and store records, update vodlist and set RESULT_CODE as the
 * activity result; onResume reloads once a list has been shown.
 */
package cn.net.eldatia.dratelix.futures.units.download_my.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.Config;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Confirm;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.download_downloading.model.DownLoadingBean;
import cn.net.eldatia.dratelix.futures.units.download_downloading.model.DownloadobjBean;
import cn.net.eldatia.dratelix.futures.units.download_my.adapter.MyDownLoadDetailAdapter;
import cn.net.eldatia.dratelix.futures.units.download_my.util.CacheVideoUtil;
import cn.net.eldatia.dratelix.futures.units.download_my.util.DownVideoUtil;
import cn.net.eldatia.dratelix.futures.units.download_my.util.NewCacheVideoUtil;
import cn.net.eldatia.dratelix.futures.units.user_course_vod.util.VideoPlayerUtil;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.widgets.SwipeItemLayout;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DownLoadActivity extends BaseActivity {



    @Override
    public int bindLayout() {
        return R.layout.activity_down_load;
    }

    /**
     * Must run before initView and the loader, because title feeds the top bar and no selects
     * which course's downloads are read and deleted. Clearing vodlist starts each creation with no
     * rows.
     */
    @Override
    public void initData( Bundle bundle) {
        getIntent().getStringExtra("video");
        title = getIntent().getStringExtra("title");
        no = getIntent().getStringExtra("no");
        vp = new VideoPlayerUtil();
        vodlist.clear();
    }

    private static final String TAG = DownLoadActivity.class.getSimpleName();
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Number of videos in the course, copied from the first loaded row's totalCount. It stays 0
     * when no row is found, and it is shown in the count label.
     */
    int totalCount = 0;

    Activity activity;
    /**
     * Created on the first load and reused afterwards. onResume uses its presence to tell whether
     * a first load has happened.
     */
    MyDownLoadDetailAdapter adapter;
    /**
     * Command and parameter for the top-bar right button, read from topbar.btn_right.cmd_click.
     */
    private String courseCmdType;
    private String courseParam;
    String listIcon;
    /**
     * Command run when a row is clicked. listParam is rewritten by genParam with the row's id and
     * type before each run.
     */
    private String listCmdType;
    private String listParam;
    /**
     * Title, text and buttons of the confirm dialog opened by the clear area, read from
     * data.config.quit_confirm.
     */
    private String quitText;
    private String quitTitle;
    private String list_label;
    private String quitBtns;
    private String no;
    private String title;
    private VideoPlayerUtil vp;
    /**
     * Keeps the swipe touch listener from being added again, since onConstructUnitData runs on
     * every reload.
     */
    private boolean swipeListenerAdded;


    /**
     * Two stores of download records, queried by course number and by id. Loads look in both
     * stores, and deletes of rows that have a path clear both.
     */
    NewCacheVideoUtil newcache = new NewCacheVideoUtil();

    DownVideoUtil downutil = new DownVideoUtil();

    @Override
    public void initView(Bundle savedInstanceState, View view) {


        ButterKnife.bind(this, view);
        activity = this;
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setText(title);

        topbarUnderline.setBackgroundColor(Style.gray4);

        tvTopbarRight.setTextColor(Style.themeA1);
        tvTopbarRight.setVisibility(View.VISIBLE);
        tvClear.setTextSize(SkbApp.style.fontsize(32, false));

        tvClear.setTextColor(Style.gray1);
        tvNum.setTextColor(Style.gray1);

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);// 创建LayoutParams对象
        // Sizes the left icon to 28dp square (14 × 2), converted to pixels for this screen's
        // density.
        int width = DensityUtil.dp2px(this, 14f * 2);
        int height = DensityUtil.dp2px(this, 14f * 2);
        param.height = height;
        param.width = width;
        int margin = DensityUtil.dp2px(this, 5f * 2);// 计算10dp所对应的像素值
        param.setMargins(margin, 0, 0, 0);
        ivTopbarLeft.setLayoutParams(param);


        // Both stores are initialised here so that the loader in onConstructUnitData can read
        // them.
        newcache.init();
        downutil.init();
    }

    @Override
    public void reload(String param) {

    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }


    /**
     * Rows shown by the adapter. The adapter is built on this same list, so each change here is
     * followed by a notify call on the main thread.
     */
    List<DownLoadingBean> vodlist = new ArrayList<>();

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String serverData) {
        // All labels, icons and commands for the page come from this JSON, under data.config and
        // data.pages.downloaded.
        final JSONObject originData = JsonUtil.toJSONObject(data);
        quitBtns = JsonUtil.getJsonData(originData, "data.config.quit_confirm.btns");
        quitTitle = JsonUtil.getJsonData(originData, "data.config.quit_confirm.title");
        quitText = JsonUtil.getJsonData(originData, "data.config.quit_confirm.text");
        final String prefix = "data.pages.downloaded.";
        String icon = JsonUtil.getJsonData(originData, prefix + "topbar.btn_left.icon");
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(icon), Style.black2, ivTopbarLeft);
        courseCmdType = JsonUtil.getJsonData(originData, prefix + "topbar.btn_right.cmd_click.cmdType");
        courseParam = JsonUtil.getJsonData(originData, prefix + "topbar.btn_right.cmd_click.param");
        String btn_label = JsonUtil.getJsonData(originData, prefix + "topbar.btn_right.text");
        tvTopbarRight.setText(btn_label);
        String area_icon = JsonUtil.getJsonData(originData, prefix + "area_btn.icon");
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(area_icon), Style.gray2, ivClear);
        String label = JsonUtil.getJsonData(originData, prefix + "area_btn.label");
        tvClear.setText(label);
        listIcon = JsonUtil.getJsonData(originData, prefix + "area_lists.list_info.icon");
        // The icon is resolved once here, so the adapter receives the resolved icon string.
        listIcon= SkbApp.style.iconStr(listIcon);
        listCmdType = JsonUtil.getJsonData(originData, prefix + "area_lists.cmd_click.cmdType");
        listParam = JsonUtil.getJsonData(originData, prefix + "area_lists.cmd_click.param");
        list_label = JsonUtil.getJsonData(originData, prefix + "area_lists.text");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (!swipeListenerAdded) {
            recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
            swipeListenerAdded = true;
        }

        // Every run fills a new list, which the shown one takes on the main thread. Any exception
        // empties it, so the subscriber always receives a list.
        Observable.create((Observable.OnSubscribe<List<DownLoadingBean>>) subscriber -> {
            List<DownLoadingBean> vodlist = new ArrayList<>();
            try {
                vodlist.clear();
                String vod = newcache.getVideoDown(no);
                // The downutil record wins, and the newcache record, parsed from JSON, only
                // appends its vod and live ids to it. If downutil has nothing, the newcache record
                // is used alone; ss stays null when neither store has a record.
                DownloadobjBean ss = downutil.getVideoDown(no);
                if (ss == null) {
                    ss = JsonUtil.toJSONObject(vod, DownloadobjBean.class);
                } else {
                    DownloadobjBean jj = JsonUtil.toJSONObject(vod, DownloadobjBean.class);
                    if (jj != null) {
                        if (jj.vod != null) {
                            if (ss.vod == null) {
                                ss.vod = new ArrayList<>();
                            }
                            ss.vod.addAll(jj.vod);
                        }
                        if (jj.live != null) {
                            if (ss.live == null) {
                                ss.live = new ArrayList<>();
                            }
                            ss.live.addAll(jj.live);
                        }
                    }
                }

                if (ss != null) {

                    if (ss.vod != null) {
                        // Each vod id is looked up in downutil first, then in newcache. Only beans
                        // with cachestatus 2 are kept, so a missing or unfinished download shows
                        // no row.
                        for (int j = 0; j < ss.vod.size(); j++) {
                            String asg_id = ss.vod.get(j);
                            DownLoadingBean bean = downutil.GetDownInfo(asg_id, "vod");
                            if (bean == null) {
                                bean = JsonUtil.toJSONObject(newcache.GetDownInfo(asg_id, "vod"), DownLoadingBean.class);
                            }
                            if (bean != null && bean.cachestatus == 2) {
                                vodlist.add(bean);
                            }
                        }
                    }
                    if (ss.live != null) {
                        // Same lookup for live ids; their rows are appended after the vod rows.
                        for (int j = 0; j < ss.live.size(); j++) {
                            String asg_id = ss.live.get(j);
                            DownLoadingBean bean = downutil.GetDownInfo(asg_id, "live");
                            if (bean == null) {
                                bean = JsonUtil.toJSONObject(newcache.GetDownInfo(asg_id, "live"), DownLoadingBean.class);
                            }
                            if (bean != null && bean.cachestatus == 2) {
                                vodlist.add(bean);
                            }
                        }
                    }
                }

                if (vodlist.size() > 0) {
                    totalCount = vodlist.get(0).totalCount;
                }
                // A third source: a CacheVideoUtil entry with status 2 is kept only if its
                // courseNo equals no and its DownPath file still exists. Its title is copied into
                // name for display.
                List<DownLoadingBean> fff = JsonUtil.toJSONArray(
                        CacheVideoUtil.getInstance().getVideoStatus(2).toJSONString(), DownLoadingBean.class);
                for (int q = 0; q < fff.size(); q++) {
                    if (fff.get(q).courseNo.equals(no)) {
                        File file = new File(fff.get(q).DownPath);
                        if (file.exists()) {
                            fff.get(q).name = fff.get(q).title;
                            vodlist.add(fff.get(q));
                        }
                    }
                }
                // Fills totalCount from the first row when the two stores gave none, for example
                // when only CacheVideoUtil rows were found.
                if (totalCount == 0 && vodlist.size() > 0) {
                    totalCount = vodlist.get(0).totalCount;
                }
            } catch (Exception e) {
                vodlist.clear();
            }
            subscriber.onNext(vodlist);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<DownLoadingBean>>() {
            @Override
            public void call(List<DownLoadingBean> adminList) {
                LogUtil.e("已缓存课程大小:::  " + adminList.size());
                try {
                    // The adapter's list takes the new rows here, while no layout reads it.
                    vodlist.clear();
                    vodlist.addAll(adminList);
                    // Sorting uses DownLoadingBean's own ordering and happens before the adapter
                    // is created or notified.
                    Collections.sort(vodlist);
                    if (adapter == null) {
                        adapter = new MyDownLoadDetailAdapter(activity, vodlist, listIcon);
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    // Fills the label's placeholders: '共-' takes totalCount, then each remaining
                    // '-' takes the row count. For example, '共-/-' with 5 videos and 3 rows
                    // becomes '共5/3'.
                    list_label = list_label.replace("共-", "共" + totalCount);

                    list_label = list_label.replace("-", adapter.getItemCount() + "");
                    tvNum.setText(list_label);
                    adapter.setOnItemClickListener(new MyDownLoadDetailAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position, String id, String status_txt, String newtype, String path) {
                            // The second genParam argument receives status_txt, which is written
                            // as the type node.
                            listParam = genParam(listParam, id, status_txt, newtype);
                            Pdu.cmd.run(DownLoadActivity.this, listCmdType, listParam);
                        }
                    });
                    adapter.setOnItemDeleteListener(new MyDownLoadDetailAdapter.OnItemDeleteListener() {
                        @Override
                        public void onItemDelete(int position, String id, String path) {
                            // A row with no path came from CacheVideoUtil. Its record is deleted,
                            // and its folder is rebuilt as VIDEO_URL + no/path/id; for no C1, path
                            // vod and id 42 that gives VIDEO_URL + 'C1/vod/42'. Any other row is
                            // removed from both stores, and its own path folder is deleted.
                            if (TextUtils.isEmpty(vodlist.get(position).path)) {
                                CacheVideoUtil.getInstance().deleteVideo(id);
                                String Downpath = Config.VIDEO_URL + no + "/" + path + "/" + id;
                                vp.deleteDir(Downpath);
                            } else {
                                newcache.deleteVideo(vodlist.get(position));
                                downutil.deleteVideo(vodlist.get(position));
                                vp.deleteDir(vodlist.get(position).path);
                            }
                            // The row is removed only after its files are deleted, since the
                            // branch above reads it by position. The label is then rewritten with
                            // the new count, and RESULT_CODE is set as the result.
                            vodlist.remove(position);
                            adapter.notifyDataSetChanged();
                            tvNum.setText("本视频共" + totalCount + "个视频，已缓存" + adapter.getItemCount() + "个");
                            Intent it = new Intent();
                            setResult(RESULT_CODE, it);
                        }
                    });
                } catch (Exception e) {

                }
            }
        });
    }

    @OnClick({R.id.ll_topbar_right, cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, R.id.ll_clear})
    public void onViewClicked(View view) {
        // The right button puts the course number into courseParam before running its command. The
        // clear area opens the confirm dialog, and the left button sets RESULT_CODE and closes the
        // page.
        switch (view.getId()) {

            case R.id.ll_topbar_right:
                courseParam = Pdu.dp.updateNode(courseParam, "options.constructParam.no", no);
                Pdu.cmd.run(this, courseCmdType, courseParam);
                break;
            case R.id.ll_clear:
                Confirm.open(this, quitTitle, quitText, quitBtns);
                break;
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                Intent it = new Intent();
                setResult(RESULT_CODE, it);
                back();
                break;
        }
    }

    /**
     * Result code set, with an empty Intent, when the page is closed by the left button or back
     * press and after each delete.
     */
    public static int RESULT_CODE = 2;

    /**
     * Takes any Activity, but it must be a DownLoadActivity or the cast throws ClassCastException.
     */
    public void delete_all(Activity activity) {
        DownLoadActivity act = (DownLoadActivity) activity;
        act.deleteAll();
    }

    /**
     * Deletes every listed row the same way as a single delete, using the row's type in place of
     * the adapter's path. The adapter must already exist, because it is notified afterwards.
     */
    public void deleteAll() {
        for (int i = 0; i < vodlist.size(); i++) {
            if (TextUtils.isEmpty(vodlist.get(i).path)) {
                CacheVideoUtil.getInstance().deleteVideo(vodlist.get(i).id);
                String Downpath = Config.VIDEO_URL + no + "/" + vodlist.get(i).type + "/" + vodlist.get(i).id;
                vp.deleteDir(Downpath);
            } else {
                newcache.deleteVideo(vodlist.get(i));
                downutil.deleteVideo(vodlist.get(i));
                vp.deleteDir(vodlist.get(i).path);
            }
        }
        vodlist.clear();
        adapter.notifyDataSetChanged();
        Intent it = new Intent();
        setResult(RESULT_CODE, it);
        tvNum.setText("本视频共" + totalCount + "个视频，已缓存0个");
    }

    /**
     * 拼接参数
     */
    private String genParam(String param, String id, String path, String newtype) {
        param = Pdu.dp.updateNode(param, "options.constructParam.id", id);
        param = Pdu.dp.updateNode(param, "options.constructParam.type", path);
        param = Pdu.dp.updateNode(param, "options.constructParam.open", "local");
        if (TextUtils.isEmpty(newtype)) {
            param = Pdu.dp.updateNode(param, "options.constructParam.newtype", "1");
        }
        return param;
    }

    /**
     * Reloads only after the first list has been shown, so returning to the page refreshes the
     * rows; the first load comes from doBusiness.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (adapter != null) {
            constructUnitData();
        }
    }

    /**
     * Finishes with no enter animation and slide_out_bottom as the exit animation.
     */
    private void back() {
        finish();
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    /**
     * Back press sets the same result as the left button before closing.
     */
    @Override
    public void onBackPressed() {
        Intent it = new Intent();
        setResult(RESULT_CODE, it);
        back();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
