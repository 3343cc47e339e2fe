/*
 * Shows the user's finished downloads as tabbed pages, with a row above them that counts downloads
 * still in progress. onConstructUnitData reads the title, icons and button commands from
 * configuration JSON. It then counts in-progress items on an IO thread, and only after that count
 * returns does the main thread build the pager adapter and tabs. EventBus download events, reload
 * calls and matching activity results each make every tab fragment reload its list. cacheingArray,
 * vodlist and cacheingNum are shared by the background count and the main thread and are written
 * under the activity's monitor; onDestroy cancels the count and unregisters from EventBus.
 */
package cn.net.eldatia.dratelix.futures.units.download_my.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.download_downloading.model.DownLoadingBean;
import cn.net.eldatia.dratelix.futures.units.download_downloading.model.DownSuccessEvent;
import cn.net.eldatia.dratelix.futures.units.download_downloading.model.DownloadobjBean;
import cn.net.eldatia.dratelix.futures.units.download_my.adapter.MyDownPagerAdapter;
import cn.net.eldatia.dratelix.futures.units.download_my.util.DownVideoUtil;
import cn.net.eldatia.dratelix.futures.units.download_my.util.NewCacheVideoUtil;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyDownLoadActivity extends BaseActivity {
    public String courseCmdType;
    public String courseParam;
    public String noItem;
    MyDownPagerAdapter adapter;
    /**
     * Each utility reports its own list of in-progress items, and the sizes of the two lists are
     * added to get the in-progress count.
     */
    NewCacheVideoUtil newcache = new NewCacheVideoUtil();
    DownVideoUtil downutil = new DownVideoUtil();
    @BindView(R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(cn.net.eldatia.dratelix.futures.R.id.tv_cacheing)
    TextView tvCacheing;//正在缓存
    @BindView(cn.net.eldatia.dratelix.futures.R.id.tv_cache_num)
    TextView tvCacheNum;//正在缓存数
    @BindView(cn.net.eldatia.dratelix.futures.R.id.ll_cache)
    LinearLayout llCache;
    @BindView(cn.net.eldatia.dratelix.futures.R.id.stl_label)
    TabLayout stlLabel;
    @BindView(cn.net.eldatia.dratelix.futures.R.id.vp_content)
    ViewPager vpContent;
    private JSONArray cacheingArray;
    private String cacheingLabel;//正在缓存
    private String cacheParam;
    private String cacheCmdType;
    private List<DownLoadingBean> vodlist;
    /**
     * onActivityResult refreshes the tabs only when this request code returns together with
     * DownLoadActivity.RESULT_CODE.
     */
    public static int REQUEST_CODE = 1;
    private String BackCmdType;
    private String BackParam;
    /**
     * Sum of both status list sizes, for example 2 from newcache plus 3 from downutil gives 5,
     * which is shown in tvCacheNum.
     */
    private int cacheingNum = 0;
    /**
     * Kept so onDestroy can cancel a count that is still running or not yet delivered.
     */
    private Subscription countSubscription;

    @Override
    public int bindLayout() {
        return cn.net.eldatia.dratelix.futures.R.layout.activity_my_down_load;
    }

    @Override
    public void initData(Bundle bundle) {
            // Both utilities are initialised here, before anything queries their video status.
            newcache.init();
            downutil.init();

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        // The check keeps the activity from being registered twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Scrollable mode lets each tab keep the width that reflex later sets from its text.
        stlLabel.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Selected and unselected text share one colour, so only the indicator marks the current
        // tab.
        stlLabel.setTabTextColors(Style.gray1, Style.gray1);
        stlLabel.setSelectedTabIndicatorColor(Style.themeA1);
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        tvTopbarTitle.getPaint().setFakeBoldText(true);
    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        // Each key is a dotted path into the parsed JSON, resolved by JsonUtil.getJsonData.
        JSONObject jsonObject = JsonUtil.toJSONObject(data);
        courseCmdType = JsonUtil.getJsonData(jsonObject, "data.pages." + "downloaded." + "topbar.btn_right.cmd_click.cmdType");
        courseParam = JsonUtil.getJsonData(jsonObject, "data.pages." + "downloaded." + "topbar.btn_right.cmd_click.param");
        noItem = JsonUtil.getJsonData(jsonObject, "data.pages.main.area_lists.nolist");

        String title = JsonUtil.getJsonData(jsonObject, "data.pages.main.topbar." + "title");
        tvTopbarTitle.setText(title);

        String backIconStr = JsonUtil.getJsonData(jsonObject, "data.pages.main.topbar." + "btn_left.icon");
        // The icon name is resolved through the app style and tinted with the same black as the
        // title.
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(backIconStr), Style.black2, ivTopbarLeft);
        BackCmdType = JsonUtil.getJsonData(jsonObject, "data.pages.main.topbar." + "btn_left.cmd_click.cmdType");
        BackParam = JsonUtil.getJsonData(jsonObject, "data.pages.main.topbar." + "btn_left.cmd_click.param");

        cacheingLabel = JsonUtil.getJsonData(jsonObject, "data.pages.main.topbar." + "btn_right.text");

        cacheCmdType = JsonUtil.getJsonData(jsonObject, "data.pages.main.topbar." + "btn_right.cmd_click.cmdType");
        cacheParam = JsonUtil.getJsonData(jsonObject, "data.pages.main.topbar." + "btn_right.cmd_click.param");
        //在异步线程统计正在缓存的数量
        countSubscription = Observable.create(new Observable.OnSubscribe<List<DownloadobjBean>>() {
            @Override
            public void call(Subscriber<? super List<DownloadobjBean>> subscriber) {
                // The lock on the activity keeps this count from interleaving with onEvent and
                // reload, which rewrite the same fields.
                synchronized (MyDownLoadActivity.this) {
                    cacheingArray = newcache.getVideoStatus();
                    vodlist=downutil.getVideoStatus();
                    cacheingNum=cacheingArray.size();
                    cacheingNum=cacheingNum+vodlist.size();
                }
                // The emitted value is null; the main-thread handler reads cacheingNum instead of
                // its argument.
                subscriber.onNext(null);
            }
        }).
                subscribeOn(Schedulers.io()).//在io线程进行数据请求
                        observeOn(AndroidSchedulers.mainThread()).//在主线程
                        subscribe(new Action1<List<DownloadobjBean>>() {
                            @Override
                            public void call(List<DownloadobjBean> MylistObjs) {
                                // The row is only made visible here when the count is positive;
                                // otherwise it keeps its layout visibility.
                                if (cacheingNum > 0) {
                                    tvCacheing.setText(cacheingLabel);
                                    tvCacheing.setTextColor(Style.themeA1);
                                    tvCacheNum.setText(String.valueOf(cacheingNum));
                                    llCache.setVisibility(View.VISIBLE);
                                }
                                String type = Pdu.dp.get("c.other.download_type");
                                // The adapter exists only from this point on, which is why onEvent
                                // and reload check it for null first.
                                adapter = new MyDownPagerAdapter(getSupportFragmentManager(), type);
                                vpContent.setAdapter(adapter);
                                stlLabel.setupWithViewPager(vpContent);
                                // Posting defers reflex until the tabs added by setupWithViewPager
                                // have been attached and can be measured.
                                stlLabel.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        reflex(stlLabel);
                                    }
                                });
                            }
                        });
    }

    @Subscribe
    public void onEvent(DownSuccessEvent event) {
        String message = event.getMessage();
        // The message carries the new in-progress count as text; "3" shows 3 in the badge, while
        // "0" hides the whole row.
        if (!message.equals("0")) {
            tvCacheNum.setText(message);
        } else {
            llCache.setVisibility(View.GONE);
        }
        synchronized (this) {
            // Only the lists are refreshed here; the displayed count comes from the event message
            // rather than from cacheingNum.
            cacheingArray = newcache.getVideoStatus();
            vodlist=downutil.getVideoStatus();
        }
        if (adapter != null) {
            // Each position's fragment is fetched through the adapter and asked to reload, so
            // every tab reflects the finished download.
            for (int i = 0; i < adapter.getCount(); i++) {
                MyDownFragment myDownFragment = (MyDownFragment) adapter.instantiateItem(vpContent, i);
                myDownFragment.getData();
            }
        }
    }

    @Override
    public void reload(String param) {
        synchronized (this) {
            cacheingArray = newcache.getVideoStatus();
            vodlist=downutil.getVideoStatus();
            cacheingNum=cacheingArray.size();
            cacheingNum=cacheingNum+vodlist.size();
        }
        // A zero count hides the row, but a positive count does not make it visible again here.
        if (cacheingNum==0){
            llCache.setVisibility(View.GONE);
        }
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                MyDownFragment myDownFragment = (MyDownFragment) adapter.instantiateItem(vpContent, i);
                myDownFragment.getData();
            }
        }
    }

    @OnClick({cn.net.eldatia.dratelix.futures.R.id.ll_cache, R.id.ll_topbar_Left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case cn.net.eldatia.dratelix.futures.R.id.ll_cache:
                //进入正在缓存页面
                cacheParam = Pdu.dp.updateNode(cacheParam, "options.constructParam.type", "gm");
                Pdu.cmd.run(this, cacheCmdType, cacheParam);
                break;
            case R.id.ll_topbar_Left:
                // The back arrow and the system back key both run the same configured command.
                Pdu.cmd.run(this, BackCmdType, BackParam);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; any other result leaves the tabs untouched.
        if (requestCode == REQUEST_CODE && resultCode == DownLoadActivity.RESULT_CODE) {
            for (int i = 0; i < adapter.getCount(); i++) {
                MyDownFragment myDownFragment = (MyDownFragment) adapter.instantiateItem(vpContent, i);
                myDownFragment.getData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops a count that is still pending from touching views after the activity
        // is destroyed.
        if (countSubscription != null) {
            countSubscription.unsubscribe();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so leaving the page depends entirely on the configured back
        // command.
        Pdu.cmd.run(this, BackCmdType, BackParam);
    }

    /**
     * 通过反射调整tab的宽度与间距
     *
     * @param tabs
     */
    public void reflex(final TabLayout tabs) {
        // A second post runs after the layout pass that follows the first post, when the tab views
        // exist.
        tabs.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The first child of the TabLayout is the strip that holds one view per tab.
                    LinearLayout tabStrip = (LinearLayout) tabs.getChildAt(0);
                    int childCount = tabStrip.getChildCount();
                    int dp10 = DensityUtil.dp2px(tabs.getContext(), 10);
                    for (int i = 0; i < childCount; i++) {
                        View tabView = tabStrip.getChildAt(i);
                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        //设置tab的padding为0
                        tabView.setPadding(0, 0, 0, 0);
                        //字多宽线就多宽，所以测量mTextView的宽度
                        int width = 0;
                        width = mTextView.getWidth();
                        // Before layout the width is 0, so the text is measured with unspecified
                        // specs to get its natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Making the tab exactly as wide as its text makes the indicator line
                        // match the text width.
                        params.width = width;
                        if (i == 0) {
                            params.leftMargin = 0;
                            // Each tab gets no left margin and a 20dp right margin; at density 3
                            // this is 30px times 2, which is 60px.
                            params.rightMargin = dp10 * 2;
                        } else {
                            params.leftMargin = 0;
                            params.rightMargin = dp10 * 2;
                        }
                        // Reassigning the params requests a new layout so the changed width and
                        // margin take effect.
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
