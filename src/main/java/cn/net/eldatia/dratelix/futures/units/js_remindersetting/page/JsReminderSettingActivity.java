/*
 * Shows and saves reminder settings: a master on/off check, a region chosen from a popup list,
 * multi-select exam-type tags, one push time period and an "other" option group.
 * onConstructUnitData reads the page config from Pdu.dp, hides every section, then reveals and
 * fills only the sections named in its content list, builds the region popup and calls GetData to
 * fetch the saved settings. The isclick flags on the shared bean lists are the selection state:
 * grid taps toggle them, GetData marks them from the server, and the right topbar button reads
 * them. That button checks that region, tags and period are set before GetSave posts them. A
 * successful save and the back key both run the left button's configured command.
 */
package cn.net.eldatia.dratelix.futures.units.js_remindersetting.page;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.Config;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.JsStyle;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.bean.JsAreaListBean;
import cn.net.eldatia.dratelix.futures.units.js_major.bean.MajorQueryBean;
import cn.net.eldatia.dratelix.futures.units.js_remindersetting.adapter.JsReminderSettingAdapter;
import cn.net.eldatia.dratelix.futures.units.js_remindersetting.adapter.JsReminderSettingTimeAdapter;
import cn.net.eldatia.dratelix.futures.units.js_remindersetting.bean.SettingBean;
import cn.net.eldatia.dratelix.futures.units.js_remindersetting.bean.SettinginfoBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.widgets.MyGridView;
import cn.net.eldatia.dratelix.futures.widgets.PolisticalPickerPopWin;
import cn.net.eldatia.dratelix.futures.widgets.ShadowUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements the BaseActivity hooks for layout, view setup and data loading, and routes the topbar
 * buttons, the area row and the back key to server commands.
 */
public class JsReminderSettingActivity extends BaseActivity
{
    @BindView(R.id.jsiv_topbar_left)
    ImageView              ivTopbarLeft;
    @BindView(R.id.jstv_topbar_title)
    TextView               tvTopbarTitle;
    @BindView(R.id.jstv_topbar_label)
    TextView               tvTopbarLabel;
    @BindView(R.id.jsll_topbar_right)
    LinearLayout           tvTopbarRight;
    @BindView(R.id.jsll_topbar_ebomybg)
    LinearLayout           ivTopbarbg;
    @BindView(R.id.jsreminderset_ll)
    LinearLayout           barLayout;
    @BindView(R.id.jsll_topbar_llparent)
    RelativeLayout         ivTopbarrebg;
    @BindView(R.id.jsreminderset_title)
    TextView               title;
    @BindView(R.id.jsreminderset_label)
    TextView               label;

    @BindView(R.id.jsreminderset_labelmore)
    TextView               more;
    @BindView(R.id.jsreminderset_moregrid)
    MyGridView             moregrid;
    @BindView(R.id.jsreminderset_radio)
    TextView               radio;
    @BindView(R.id.jsreminderset_radiogrid)
    MyGridView             radiogrid;
    @BindView(R.id.jsreminderset_titlecheck)
    CheckBox               titlecheck;
    @BindView(R.id.jsreminderset_areall)
    LinearLayout           areall;
    @BindView(R.id.jsreminderset_areamark)
    ImageView              areamark;
    @BindView(R.id.jsreminderset_arealabel)
    TextView               areatext;
    @BindView(R.id.jsreminderset_area)
    TextView               area;
    @BindView(R.id.jsreminderset_other)
    TextView               other;
    @BindView(R.id.jsreminderset_othergrid)
    MyGridView             othergrid;

    /**
     * Exam-type tag items from js.c.exam_type, without its first entry. Each item's isclick marks
     * a selected tag, and any number may be selected. The list object is never replaced, so the
     * adapter built on it stays in sync.
     */
    List<MajorQueryBean>   morebean   = new ArrayList<>();
    /**
     * Push period choices from the push_period entry's list. The tap handler keeps at most one
     * item with isclick true.
     */
    List<MajorQueryBean>   periodbean = new ArrayList<>();
    /**
     * Options from the "other" entry's list. Taps toggle each item on its own, so several may be
     * selected at once.
     */
    List<MajorQueryBean>   otherbean  = new ArrayList<>();
    /**
     * Region list from js.c.remind_area. Unlike the other lists it is reassigned, and index points
     * at positions in it.
     */
    List<JsAreaListBean>   areabean   = new ArrayList<>();
    /**
     * Each adapter is built on the first config pass and bound to its grid. Later passes only call
     * notifyDataSetChanged, which works because the bean list is cleared and refilled in place.
     */
    JsReminderSettingAdapter adapter;
    JsReminderSettingAdapter otheradapter;
    JsReminderSettingTimeAdapter radioadapter;
    /**
     * Holds this Activity as the Context for Glide, the adapters, the Api calls and command runs.
     */
    Activity    activity;
    /**
     * The left button's command type and param, read from config. They run on the left button, on
     * back, and after a successful save.
     */
    private String            btnLeftCmdType;
    private String            btnLeftParam;
    /**
     * Created in onConstructUnitData only when the config exists; until then it is null, and the
     * area click checks for that.
     */
    private PolisticalPickerPopWin polisPopWin;
    /**
     * Last picker position reported by onCheckPosition. It starts at 0, so confirming without
     * scrolling selects the first area.
     */
    private int               index     = 0;
    /**
     * Id of the chosen region, sent as exam_area. If it is null or empty, the save button shows an
     * alert instead of saving.
     */
    private String            areastr;
    /**
     * Selected tag ids joined with a comma after each, e.g. "3,7,". GetSave drops the last
     * character.
     */
    private String            morestr;
    private String            periodstr;
    private String            otherstr;
    
    /**
     * Set on each save click to "2" when the master check is on and "1" when it is off.
     */
    private String            statusstr = "";

    @Override
    public int bindLayout()
    {
        return R.layout.activity_js_remindersetting;
    }

    @Override
    public void initView(Bundle bundle, View view)
    {
    	// Binds the @BindView fields to this view. Every styling call below would hit null fields
    	// without it.
    	ButterKnife.bind(this, view);
    	
        activity = this;
        ivTopbarrebg.setBackgroundColor(Style.white1);
        // Sets the background drawable to alpha 200 of 255, making the topbar background partly
        // translucent.
        ivTopbarbg.getBackground().setAlpha(200);
        barLayout.setBackgroundColor(Style.white1);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(40, false));
        tvTopbarTitle.setTextColor(JsStyle.black1);
        tvTopbarLabel.setTextColor(JsStyle.themeA1);
        tvTopbarLabel.setTextSize(SkbApp.style.fontsize(30, false));
        
        title.setTextColor(JsStyle.black1);
        title.setTextSize(SkbApp.style.fontsize(44, false));
        label.setTextColor(Color.parseColor("#9599A2"));
        label.setTextSize(SkbApp.style.fontsize(26, false));
        
        more.setTextColor(JsStyle.black1);
        more.setTextSize(SkbApp.style.fontsize(32, false));
        radio.setTextColor(JsStyle.black1);
        radio.setTextSize(SkbApp.style.fontsize(32, false));
        other.setTextColor(JsStyle.black1);
        other.setTextSize(SkbApp.style.fontsize(32, false));
        
        areatext.setTextColor(JsStyle.black1);
        areatext.setTextSize(SkbApp.style.fontsize(32, false));
        area.setTextColor(Color.parseColor("#9599A2"));
        area.setTextSize(SkbApp.style.fontsize(28, false));
    }

    @Override
    public void initData(Bundle bundle)
    {
    }

    @Override
    public void doBusiness()
    {
        // Starts loading the unit's data. initView only styled the views and filled nothing.
        constructUnitData();
    }

    @Override
    public void reload(String param)
    {
    }

    @Override
    protected void onResume()
    {
        super.onResume();

    }

    @Override
    public void onConstructUnitData(String json, boolean isSuccess,
            String originData)
    {
        // Page config comes from Pdu.dp under this key. If it is null, the whole method does
        // nothing: no sections are shown, the popup stays null and GetData is never called.
        JSONObject data = JsonUtil.toJSONObject(Pdu.dp.get("js.u.js_remindersetting"));
        if (data != null)
        {
            String title = JsonUtil.getJsonData(data,
                    "data.pages.setting." + "topbar.title");
            String btnLeftIcon = JsonUtil.getJsonData(data,
                    "data.pages.setting." + "topbar.btn_left.icon");
            btnLeftIcon = SkbApp.jsstyle.iconStr(btnLeftIcon);
            btnLeftCmdType = JsonUtil.getJsonData(data, "data.pages.setting." + "topbar.btn_left.cmd_click.cmdType");
            btnLeftParam = JsonUtil.getJsonData(data, "data.pages.setting." + "topbar.btn_left.cmd_click.param");

            String btnrighttext = JsonUtil.getJsonData(data,
                    "data.pages.setting." + "topbar.btn_right.text");
            String opentext = JsonUtil.getJsonData(data,
                    "data.pages.setting." + "open_remind_setting.text");
            String subopentext = JsonUtil.getJsonData(data,
                    "data.pages.setting." + "open_remind_setting.sub_text");
            String content = JsonUtil.getJsonData(data,
                    "data.pages.setting." + "content");
            // Each SettingBean's type selects the section it fills. The order of entries in
            // content does not affect layout, only which sections appear.
            List<SettingBean> lists = JsonUtil
                    .toJSONArray(content, SettingBean.class);


            // Every section is hidden first, so section types absent from content stay hidden, and
            // a repeated pass starts from a clean state.
            areatext.setVisibility(View.GONE);
            areall.setVisibility(View.GONE);
            
            more.setVisibility(View.GONE);
            moregrid.setVisibility(View.GONE);
            
            radio.setVisibility(View.GONE);
            radiogrid.setVisibility(View.GONE);
            
            other.setVisibility(View.GONE);
            othergrid.setVisibility(View.GONE);
            
            Glide.with(activity).load(btnLeftIcon).into(ivTopbarLeft);
            tvTopbarTitle.setText(title);

            tvTopbarRight.setVisibility(View.VISIBLE);
            tvTopbarLabel.setText(btnrighttext);

            // The master check defaults to on. GetData turns it off only when the saved
            // setting_status is "1".
            titlecheck.setChecked(true);
            this.title.setText(opentext);
            label.setText(subopentext);

            if (lists != null)
            {
                for (int i = 0; i < lists.size(); i++)
                {
                    SettingBean bean = lists.get(i);
                    
                    // Entries without a type are skipped. A type matching none of the four
                    // branches below is ignored.
                    if (TextUtils.isEmpty(bean.type))
                        continue;
                    
                    if (bean.type.equals("choose_area"))
                    {
                    	areatext.setVisibility(View.VISIBLE);
                    	areall.setVisibility(View.VISIBLE);
                        // Draws a rounded shadowed background on the area row; DensityUtil.dp2px
                        // converts the 18 dp radius to pixels for this device.
                        ShadowUtils.GetShaDow(areall,
                                Color.parseColor("#F4F5F6"), Style.white1,
                                DensityUtil.dp2px(activity, 18), 0, 8);
                        
                        bean.icon = SkbApp.jsstyle.iconStr(bean.icon);
                        Glide.with(activity).load(bean.icon).into(areamark);
                        areatext.setText(bean.text);
                        // select_text is a placeholder. The appkey match below or the saved
                        // exam_area in GetData can replace it.
                        area.setText(bean.select_text);
                        
                    } else if (bean.type.equals("interested_exam_tag"))
                    {
                    	more.setVisibility(View.VISIBLE);
                    	moregrid.setVisibility(View.VISIBLE);
                        more.setText(bean.text);
                        // The tag choices come from Pdu.dp rather than from bean.list, unlike the
                        // period and other sections.
                        List<MajorQueryBean> morebeans = JsonUtil.toJSONArray(
                                Pdu.dp.get("js.c.exam_type"),
                                MajorQueryBean.class);
                        // Clearing and refilling keeps the same list object the adapter already
                        // holds, so an existing adapter only needs a notify.
                        morebean.clear();
                        if (morebeans != null)
                        {
                            morebean.addAll(morebeans);
                            // Drops the first entry of the exam-type list, so it never appears in
                            // the grid. An empty list is left as it is.
                            if (!morebean.isEmpty())
                                morebean.remove(0);
                        }
                        if (adapter == null)
                        {
                            adapter = new JsReminderSettingAdapter(activity,
                                    morebean);
                            moregrid.setAdapter(adapter);
                        } else
                            adapter.notifyDataSetChanged();
                        // The listener is set again on each pass. Position i indexes morebean
                        // directly because the adapter shows that same list. A tap flips one
                        // item's isclick and leaves the others alone.
                        moregrid.setOnItemClickListener(
                                new AdapterView.OnItemClickListener()
                                {
                                    @Override
                                    public void onItemClick(
                                            AdapterView<?> adapterView,
                                            View view, int i, long l)
                                    {
                                        // Guards the lookup while the list is empty; otherwise a
                                        // tap flips morebean.get(i).
                                        if (morebean.size() > 0)
                                        {
                                            if (morebean.get(i).isclick)
                                                morebean.get(i).isclick = false;
                                            else
                                                morebean.get(i).isclick = true;
                                            if (adapter != null)
                                                adapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                    } else if (bean.type.equals("push_period"))
                    {
                    	radio.setVisibility(View.VISIBLE);
                    	radiogrid.setVisibility(View.VISIBLE);
                        radio.setText(bean.text);
                        // Period choices come from this entry's own list field.
                        List<MajorQueryBean> radiobeans = JsonUtil
                                .toJSONArray(bean.list, MajorQueryBean.class);
                        periodbean.clear();
                        if (radiobeans != null)
                        {
                            periodbean.addAll(radiobeans);
                        }
                        if (radioadapter == null)
                        {
                            radioadapter = new JsReminderSettingTimeAdapter(
                                    activity, periodbean);
                            radiogrid.setAdapter(radioadapter);
                        } else
                            radioadapter.notifyDataSetChanged();
                        radiogrid.setOnItemClickListener(
                                new AdapterView.OnItemClickListener()
                                {
                                    @Override
                                    public void onItemClick(
                                            AdapterView<?> adapterView,
                                            View view, int i, long l)
                                    {
                                        // Single-choice behaviour. Tapping the selected item
                                        // clears it and leaves none selected. Tapping another
                                        // clears all flags, then sets that one. Example: A
                                        // selected, tap B, so A becomes false and B true.
                                        if (periodbean.size() > 0)
                                        {
                                            if (periodbean.get(i).isclick)
                                                periodbean.get(i).isclick = false;
                                            else
                                            {
                                                for (int j = 0; j < periodbean
                                                        .size(); j++)
                                                    periodbean.get(j).isclick = false;
                                                periodbean.get(i).isclick = true;
                                            }
                                            if (radioadapter != null)
                                                radioadapter
                                                        .notifyDataSetChanged();
                                        }
                                    }
                                });
                    } else if (bean.type.equals("other"))
                    {
                    	other.setVisibility(View.VISIBLE);
                    	othergrid.setVisibility(View.VISIBLE);
                        other.setText(bean.text);
                        List<MajorQueryBean> otherbeans = JsonUtil.toJSONArray(
                                bean.list, MajorQueryBean.class);
                        otherbean.clear();
                        if (otherbeans != null)
                        {
                            otherbean.addAll(otherbeans);
                        }
                        if (otheradapter == null)
                        {
                            otheradapter = new JsReminderSettingAdapter(
                                    activity, otherbean);
                            othergrid.setAdapter(otheradapter);
                        } else
                            otheradapter.notifyDataSetChanged();
                        // Same independent toggle as the tag grid. Several items may end up
                        // selected, but onClick sends only the last selected id in list order.
                        othergrid.setOnItemClickListener(
                                new AdapterView.OnItemClickListener()
                                {
                                    @Override
                                    public void onItemClick(
                                            AdapterView<?> adapterView,
                                            View view, int i, long l)
                                    {
                                        if (otherbean.size() > 0)
                                        {
                                            if (otherbean.get(i).isclick)
                                                otherbean.get(i).isclick = false;
                                            else
                                                otherbean.get(i).isclick = true;
                                            if (otheradapter != null)
                                                otheradapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                    }
                }
            }

            // Area list; preselect the entry belonging to this app
            areabean = JsonUtil
                    .toJSONArray(Pdu.dp.get("js.c.remind_area"), JsAreaListBean.class);

            if (areabean != null && areabean.size() > 0)
            {

                // There is no break, so if several regions carry this app's key, the last one in
                // the list sets area and areastr. Entries with an empty appkey are skipped.
                for (int i = 0; i < areabean.size(); i++)
                {
                    if (!TextUtils.isEmpty(areabean.get(i).appkey))
                    {
                        if (areabean.get(i).appkey.equals(Pdu.app.getAppkey()))
                        {
                            area.setText(areabean.get(i).name);
                            areastr = areabean.get(i).id;
                        }
                    }

                }
            }
            // The popup is built after areabean is loaded, because its listener reads areabean by
            // index.
            polisPopWin = new PolisticalPickerPopWin(this);
            polisPopWin.setOnDismissListener(new PopupWindow.OnDismissListener()
            {
                @Override
                public void onDismiss()
                {
                    // Restores full window opacity when the popup closes, undoing the 0.7 dim
                    // applied in PolisShow.
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().setAttributes(lp);
                }
            });
            polisPopWin.setOnSettingPopWinListener(
                    new PolisticalPickerPopWin.OnSettingPopWinListener()
                    {
                        @Override
                        public void onCheckPosition(int position)
                        {
                            // Only records the position; nothing changes on screen until
                            // onDarkSelected.
                            index = position;
                        }

                        @Override
                        public void onDarkSelected(boolean isSelect)
                        {
                            // areastr is cleared first, so a confirm with isSelect false leaves no
                            // region and blocks saving. The area text keeps its previous name
                            // because it is not reset.
                            areastr = "";
                            if (isSelect)
                            {
                                area.setText(
                                        areabean.get(index).name);
                                areastr = areabean.get(index).id;
                            }
                        }
                    });
            // Called last, so the bean lists and adapters already exist when the saved selections
            // arrive and are marked.
            GetData();
        }
    }

    /**
     * Toggles the region popup: it closes if it is open and otherwise opens. The list and the
     * current area text are passed on every call, even when the popup is closing.
     */
    public void PolisShow(List<JsAreaListBean> bean, String text)
    {
        polisPopWin.SetAreaData(bean, text);
        if (polisPopWin.isShowing())
        {
            polisPopWin.dismiss();
        } else
        {
            // Anchors the popup at the bottom centre of the page's root layout.
            polisPopWin.showAtLocation((View) findViewById(R.id.jsreminderset_ll),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // After 200 ms the window is dimmed to 0.7 on the main thread, but only if the popup
            // is still open. A popup closed within that time leaves the window undimmed.
            Observable
                    .timer(200, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>()
                    {
                        @Override
                        public void call(Long aLong)
                        {
                            if (polisPopWin.isShowing())
                            {
                                WindowManager.LayoutParams lp = getWindow().getAttributes();
                                lp.alpha = 0.7f;
                                getWindow().setAttributes(lp);
                            }
                        }
                    });

        }

    }

    /**
     * Fetches saved settings with a "get" call for this unit and an empty JSON body. The response
     * is read as rt.s for success and rt.d for the payload, or for an error message.
     */
    private void GetData()
    {
        JSONObject object = new JSONObject();
        Api api = new Api(Config.serverkey, unit.unitKey, "get",
                object.toString(), new ApiCallBack()
        {
            @Override
            public void onResponse(String response, boolean isSuccess)
            {
                JSONObject object = JsonUtil.toJSONObject(response);
                if (object != null)
                {
                    JSONObject rt = object.getJSONObject("rt");
                    boolean isok = rt.getBooleanValue("s");
                    if (isok)
                    {
                        SettinginfoBean rtbean = JsonUtil
                                .toJSONObject(JsonUtil.getJsonData(rt, "d"), SettinginfoBean.class);

                        // Emits one empty string and observes it on the main thread, moving the
                        // view and adapter updates below onto the UI thread.
                        Observable
                                .create(new Observable.OnSubscribe<String>()
                                {
                                    @Override
                                    public void call(
                                            Subscriber<? super String> subscriber)
                                    {
                                        subscriber.onNext("");
                                    }
                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<String>()
                                {
                                    @Override
                                    public void call(String s)
                                    {
                                        if (rtbean != null)
                                        {
                                            // setting_status "1" turns the check off, and any
                                            // other value, null included, turns it on. This
                                            // matches the "1" and "2" that onClick sends.
                                            if ("1"
                                                    .equals(rtbean.setting_status))
                                            {
                                                titlecheck.setChecked(false);
                                            } else
                                                titlecheck.setChecked(true);

                                            // The first region whose id equals the saved exam_area
                                            // wins and overrides the appkey preselection. With no
                                            // match, the earlier choice stays.
                                            if (areabean != null)
                                                for (int i = 0; i < areabean
                                                        .size(); i++)
                                                {
                                                    if (areabean
                                                            .get(i).id.equals(rtbean.exam_area))
                                                    {
                                                        area.setText(
                                                                areabean.get(i).name);
                                                        areastr = areabean.get(i).id;
                                                        break;

                                                    }
                                                }

                                            // interested_tag is parsed as a JSON array. Items are
                                            // only set to clicked, never cleared, and each is
                                            // compared with a tag through equals, so an element
                                            // parsed as a number will not equal a String id.
                                            JSONArray tag = JsonUtil.toJSONArray(rtbean.interested_tag);

                                            if (tag != null)
                                            {
                                                LogUtil.e("  interested_tag  " + tag.size());
                                                if (morebean != null)
                                                    if (tag != null)
                                                    {
                                                        for (int i = 0; i < morebean.size(); i++)
                                                        {
                                                            for (int j = 0; j < tag.size(); j++)
                                                                if (tag.get(j).equals(morebean.get(i).id))
                                                                    morebean.get(i).isclick = true;
                                                        }
                                                        if (adapter != null)
                                                            adapter.notifyDataSetChanged();
                                                    }
                                            }
                                            // Marks the first period whose id equals the saved
                                            // push_time, keeping the single selection.
                                            if (periodbean != null)
                                            {
                                                for (int i = 0; i < periodbean.size(); i++)
                                                {
                                                    if (periodbean.get(i).id.equals(rtbean.push_time))
                                                    {
                                                        periodbean.get(i).isclick = true;
                                                        break;
                                                    }
                                                }
                                                if (radioadapter != null)
                                                    radioadapter.notifyDataSetChanged();
                                            }

                                            // Marks the first option whose id equals the saved
                                            // only_same_major.
                                            if (otherbean != null)
                                            {
                                                for (int i = 0; i < otherbean.size(); i++)
                                                {
                                                    if (otherbean.get(i).id.equals(rtbean.only_same_major))
                                                    {
                                                        otherbean.get(i).isclick = true;

                                                        break;
                                                    }
                                                }
                                                if (otheradapter != null)
                                                    otheradapter.notifyDataSetChanged();
                                            }
                                        }

                                    }
                                });
                    } else
                    {
                        // On a failed get, rt.d.msg is shown as an alert and no selection is
                        // changed.
                        JSONObject d = rt.getJSONObject("d");
                        Alert.open(d.getString("msg"));
                    }

                } else Alert.open("服务器忙");
            }

            @Override
            public void onError(String message)
            {
                // Network or request errors show the callback's message as is.
                Alert.open(message);
            }
        }, activity);
        api.request();
    }

    /**
     * Relies on onClick having just filled areastr, morestr, periodstr, otherstr and statusstr.
     * Validation there ensures morestr is not empty before this runs.
     */
    private void GetSave()
    {
        JSONObject object = new JSONObject();
        object.put("exam_area", areastr);
        // Drops the trailing comma. Example: tags 3 and 7 give "3,7,", which becomes "3,7".
        object.put("interested_tag", morestr.substring(0, morestr.length() - 1));
        object.put("push_time", periodstr);
        // only_same_major is omitted when no "other" option is selected, while the other keys are
        // always sent.
        if (!TextUtils.isEmpty(otherstr))
            object.put("only_same_major", otherstr);
        object.put("setting_status", statusstr);
        Api api = new Api(Config.serverkey, unit.unitKey, "save",
                object.toString(), new ApiCallBack()
        {


            @Override
            public void onResponse(String response, boolean isSuccess)
            {
                JSONObject object = JsonUtil.toJSONObject(response);
                if (object != null)
                {
                    JSONObject rt = object.getJSONObject("rt");
                    boolean isok = rt.getBooleanValue("s");

                    // An exception while reading rt.d or its msg ends the handler with no alert
                    // and no navigation.
                    try{

                    if (isok)
                    {
                        JSONObject d = rt.getJSONObject("d");
                        Alert.open(d.getString("msg"));
                        // On success, the other settings activity is finished through its static
                        // reference if one is set, then the left button's command runs.
                        if (JsReminderSettingFirstActivity.JsReActivity != null)
                            JsReminderSettingFirstActivity.JsReActivity.finish();
                        Pdu.cmd.run(activity, btnLeftCmdType, btnLeftParam);
                    } else
                    {
                        JSONObject d = rt.getJSONObject("d");
                        Alert.open(d.getString("msg"));
                    }
                    }catch (Exception e){

                    }

                } else Alert.open("服务器忙");
            }

            @Override
            public void onError(String message)
            {
                Alert.open(message);
            }
        }, activity);
        api.request();
    }


    /**
     * Handles the area row, the left topbar button and the right save button.
     */
    @OnClick({R.id.jsreminderset_areall, R.id.jsll_topbar_Left, R.id.jsll_topbar_right})
    public void onClick(View view)
    {
        switch (view.getId())
        {
        	case R.id.jsreminderset_areall:
        		 // The current area text is passed to the popup with the list.
        		 String area1 = area.getText().toString().trim();
                 if (polisPopWin != null && areabean != null)
                 {
                     PolisShow(areabean, area1);
                 }
                 
        		break;
        		
            case R.id.jsll_topbar_Left:
                Pdu.cmd.run(this,btnLeftCmdType,btnLeftParam);
                break;
                
            case R.id.jsll_topbar_right:
                // Maps the master check to the status code GetSave sends: "2" for on, "1" for off.
                if (titlecheck.isChecked())
                    statusstr = "2";
                else statusstr = "1";
                morestr = "";
                if (morebean != null)
                {
                    // Rebuilt from scratch on every click. Each selected tag id is followed by a
                    // comma, which GetSave later trims.
                    for (int i = 0; i < morebean.size(); i++)
                    {
                        if (morebean.get(i).isclick)
                        {
                            morestr += morebean.get(i).id + ",";
                        }
                    }
                }
                periodstr = "";
                if (periodbean != null)
                {
                    // No break, so the last selected period in list order would win; the tap
                    // handler normally allows only one.
                    for (int i = 0; i < periodbean.size(); i++)
                    {
                        if (periodbean.get(i).isclick)
                        {
                            periodstr = periodbean.get(i).id;
                        }
                    }
                }
                otherstr = "";
                if (otherbean != null)
                {
                    // Only one id is sent even if several options are selected; the last one in
                    // list order wins.
                    for (int i = 0; i < otherbean.size(); i++)
                    {
                        if (otherbean.get(i).isclick)
                        {
                            otherstr = otherbean.get(i).id;
                        }
                    }
                }

                // Checks run in order: region, then tags, then period. The first missing one shows
                // its alert and nothing is saved. The "other" group is optional.
                if (TextUtils.isEmpty(areastr))
                {
                    Alert.open("请选择所在地区");
                } else if (TextUtils.isEmpty(morestr))
                {
                    Alert.open("请选择感兴趣的考试类型");
                } else if (TextUtils.isEmpty(periodstr))
                {
                    Alert.open("请选择消息推送时间段");
                } else GetSave();
                break;
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back runs the left button's command instead of calling super, so back and the left
        // button act the same. If the config never loaded, both values are null.
        Pdu.cmd.run(this,btnLeftCmdType,btnLeftParam);
    }
}
