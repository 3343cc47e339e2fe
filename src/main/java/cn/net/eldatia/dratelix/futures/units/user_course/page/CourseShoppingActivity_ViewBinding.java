/*
 * Connects a CourseShoppingActivity to the views in its layout. The constructor looks up each
 * required view by id, stores it in a field of the activity and attaches click handlers; unbind
 * undoes all of it. Lookups go through Utils, which throws IllegalStateException naming the field
 * or method when a view is absent or has the wrong type, so a layout change that drops or retypes
 * a view fails at bind time instead of at first use. Fifteen views get a DebouncingOnClickListener
 * that forwards to the activity's single onClick method, and each of them is also kept in a field
 * here so unbind can detach its listener. The expected order is to construct once after the layout
 * is in place, then call unbind at most once.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.page;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.URLActionWebView;
import cn.net.eldatia.dratelix.futures.utils.MyListView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the activity it bound and the clickable views it attached listeners to. An instance is
 * usable from construction until unbind; after that, target is null and the object cannot be
 * unbound again.
 */
public class CourseShoppingActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first thing in unbind. A null value here is how unbind
     * detects a second call.
     */
    private CourseShoppingActivity target;

    /**
     * This field and the fourteen below each keep one view that received a click listener. unbind
     * clears the activity's fields before it removes listeners, so these are the only references
     * left for reaching those views at that point.
     */
    private View view2131296919;

    private View view2131296908;

    private View view2131296350;

    private View view2131297100;

    private View view2131296688;

    private View view2131297089;

    private View view2131297091;

    private View view2131297090;

    private View view2131296640;

    private View view2131296687;

    private View view2131297293;

    private View view2131297290;

    private View view2131297173;

    private View view2131297156;

    private View view2131297294;

    /**
     * Binds an activity directly by searching the whole window from its decor view. The activity's
     * content view must already be set; otherwise the first required lookup finds nothing and
     * throws IllegalStateException.
     */
    @UiThread
    public CourseShoppingActivity_ViewBinding(CourseShoppingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is relative to source, so each listed id must exist somewhere beneath it.
     * Fields are assigned on target as they are found. If a lookup throws partway, the earlier
     * fields stay set, while the later fields and their listeners are never assigned.
     */
    @UiThread
    public CourseShoppingActivity_ViewBinding(final CourseShoppingActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view. It holds the raw lookup result long
        // enough to cast it, store it in both the activity and this class, and attach the
        // listener.
        View view;
        // findRequiredViewAsType finds the view by id and casts it to the given class. The quoted
        // text only feeds the exception message. For example, if activity_course_shopping_guide
        // were a LinearLayout, binding would fail here rather than when barLayout is first used.
        target.barLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_shopping_guide, "field 'barLayout'", RelativeLayout.class);
        target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.course_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.course_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.course_topbar_right, "field 'ivTopbarRight'", ImageView.class);
        // This lookup passes no class, so ivTopbarline is taken as a bare View and any view type
        // in the layout is accepted for this id. The same holds for the other untyped
        // findRequiredView calls below.
        target.ivTopbarline = Utils.findRequiredView(source, R.id.course_topbar_underline, "field 'ivTopbarline'");
        target.nescroll = Utils.findRequiredViewAsType(source, R.id.course_nescroll, "field 'nescroll'", NestedScrollView.class);
        // Clickable views take two steps. First an untyped lookup, whose description names both
        // the field and onClick; then castView checks the type before the view is stored. The same
        // View object therefore ends up in the activity field and in the listener field here.
        view = Utils.findRequiredView(source, R.id.course_kefu_linear, "field 'kefulinear' and method 'onClick'");
        target.kefulinear = Utils.castView(view, R.id.course_kefu_linear, "field 'kefulinear'", LinearLayout.class);
        // Kept because unbind nulls target.kefulinear before it removes listeners. Without this
        // copy, the view could no longer be reached to clear its listener.
        view2131296919 = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has
        // re-enabled it after the previous one, so a rapid double tap reaches onClick only once.
        // That gate is shared by every view using this listener class, not held per view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is the final constructor parameter, captured by this anonymous listener.
                // The view therefore keeps the activity reachable until unbind removes the
                // listener.
                target.onClick(v);
            }
        });
        target.topkefumark = Utils.findRequiredViewAsType(source, R.id.course_kefu_mark, "field 'topkefumark'", ImageView.class);
        target.topkefutext = Utils.findRequiredViewAsType(source, R.id.course_kefu_text, "field 'topkefutext'", TextView.class);
        target.bprice = Utils.findRequiredViewAsType(source, R.id.course_bpricetext, "field 'bprice'", TextView.class);
        target.bpriceold = Utils.findRequiredViewAsType(source, R.id.course_bpriceold, "field 'bpriceold'", TextView.class);
        // btnBuy must be a TextView. A Button in the layout also passes castView, because Button
        // extends TextView. Like every clickable view here, it reaches the same onClick, which
        // receives only the view itself.
        view = Utils.findRequiredView(source, R.id.coursebtn_buy, "field 'btnBuy' and method 'onClick'");
        target.btnBuy = Utils.castView(view, R.id.coursebtn_buy, "field 'btnBuy'", TextView.class);
        view2131296908 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.btnline = Utils.findRequiredView(source, R.id.course_btm_line, "field 'btnline'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.course_title, "field 'tvTitle'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.course_content, "field 'content'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.course_price, "field 'price'", TextView.class);
        target.pricetext = Utils.findRequiredViewAsType(source, R.id.course_pricetext, "field 'pricetext'", TextView.class);
        target.priceold = Utils.findRequiredViewAsType(source, R.id.course_priceold, "field 'priceold'", TextView.class);
        target.spline = Utils.findRequiredView(source, R.id.course_spline, "field 'spline'");
        target.splinear = Utils.findRequiredViewAsType(source, R.id.course_splinear, "field 'splinear'", LinearLayout.class);
        target.sp = Utils.findRequiredViewAsType(source, R.id.course_sp, "field 'sp'", TextView.class);
        // sprecycler and tcrecycler are only found and cast here. No adapter or layout manager is
        // set on them in this class.
        target.sprecycler = Utils.findRequiredViewAsType(source, R.id.course_sp_recyclerView, "field 'sprecycler'", RecyclerView.class);
        target.coursecouponslinear = Utils.findRequiredViewAsType(source, R.id.coursecoupons_linear, "field 'coursecouponslinear'", LinearLayout.class);
        target.noticelinear = Utils.findRequiredViewAsType(source, R.id.coursecoupons_noticelinear, "field 'noticelinear'", LinearLayout.class);
        target.noticelabel = Utils.findRequiredViewAsType(source, R.id.coursecoupons_noticelabel, "field 'noticelabel'", TextView.class);
        target.noticetext = Utils.findRequiredViewAsType(source, R.id.coursecoupons_notice, "field 'noticetext'", TextView.class);
        target.coursecpmark = Utils.findRequiredViewAsType(source, R.id.coursecoupons_mark, "field 'coursecpmark'", ImageView.class);
        target.coursecplabel = Utils.findRequiredViewAsType(source, R.id.coursecoupons_label, "field 'coursecplabel'", TextView.class);
        // coursecpstate is both stored and clickable, so it goes through the same lookup, cast,
        // store and listen sequence as kefulinear.
        view = Utils.findRequiredView(source, R.id.coursecoupons_state, "field 'coursecpstate' and method 'onClick'");
        target.coursecpstate = Utils.castView(view, R.id.coursecoupons_state, "field 'coursecpstate'", TextView.class);
        view2131296350 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.couseteachertopline = Utils.findRequiredView(source, R.id.courseteacher_topline, "field 'couseteachertopline'");
        target.courseteacherlabel = Utils.findRequiredViewAsType(source, R.id.courseteacher_label, "field 'courseteacherlabel'", TextView.class);
        target.tcrecycler = Utils.findRequiredViewAsType(source, R.id.courseteacher_recyclerView, "field 'tcrecycler'", RecyclerView.class);
        target.topline = Utils.findRequiredView(source, R.id.course_topline, "field 'topline'");
        target.bomline = Utils.findRequiredView(source, R.id.course_bomline, "field 'bomline'");
        target.merchantslabel_live = Utils.findRequiredViewAsType(source, R.id.course_merchants_live, "field 'merchantslabel_live'", TextView.class);
        // MyListView is checked by type. A plain ListView at this id would make the cast throw
        // unless its class is MyListView or a subclass of it.
        target.merchantslabel_livelist = Utils.findRequiredViewAsType(source, R.id.course_merchants_livelist, "field 'merchantslabel_livelist'", MyListView.class);
        target.merchantslabel_vod = Utils.findRequiredViewAsType(source, R.id.course_merchants_vod, "field 'merchantslabel_vod'", TextView.class);
        target.merchantslabel_vodlist = Utils.findRequiredViewAsType(source, R.id.course_merchants_vodlist, "field 'merchantslabel_vodlist'", MyListView.class);
        target.merchantslabel_prob = Utils.findRequiredViewAsType(source, R.id.course_merchants_prob, "field 'merchantslabel_prob'", TextView.class);
        target.merchantslabel_problist = Utils.findRequiredViewAsType(source, R.id.course_merchants_problist, "field 'merchantslabel_problist'", MyListView.class);
        // The three row views bound next each get their own listener field, but not in bind order.
        // vodlinear goes into view2131297091, while prolinear after it goes into view2131297090;
        // keep this in mind when matching fields to views in unbind.
        view = Utils.findRequiredView(source, R.id.course_merchants_livelinear, "field 'merchantslabel_livelinear' and method 'onClick'");
        target.merchantslabel_livelinear = Utils.castView(view, R.id.course_merchants_livelinear, "field 'merchantslabel_livelinear'", LinearLayout.class);
        view2131297100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.merchantslabel_liveall = Utils.findRequiredViewAsType(source, R.id.course_merchants_liveall, "field 'merchantslabel_liveall'", TextView.class);
        target.merchantslabel_liveallmark = Utils.findRequiredViewAsType(source, R.id.course_merchants_liveallmark, "field 'merchantslabel_liveallmark'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.course_merchants_vodlinear, "field 'merchantslabel_vodlinear' and method 'onClick'");
        target.merchantslabel_vodlinear = Utils.castView(view, R.id.course_merchants_vodlinear, "field 'merchantslabel_vodlinear'", LinearLayout.class);
        view2131297091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.merchantslabel_vodall = Utils.findRequiredViewAsType(source, R.id.course_merchants_vodall, "field 'merchantslabel_vodall'", TextView.class);
        target.merchantslabel_vodallmark = Utils.findRequiredViewAsType(source, R.id.course_merchants_vodallmark, "field 'merchantslabel_vodallmark'", ImageView.class);
        // The field is named merchantslabel_proalllinear, but the lookup uses the id
        // course_merchants_prolinear. Only the id decides which view is found.
        view = Utils.findRequiredView(source, R.id.course_merchants_prolinear, "field 'merchantslabel_proalllinear' and method 'onClick'");
        target.merchantslabel_proalllinear = Utils.castView(view, R.id.course_merchants_prolinear, "field 'merchantslabel_proalllinear'", LinearLayout.class);
        view2131297090 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.merchantslabel_proall = Utils.findRequiredViewAsType(source, R.id.course_merchants_proall, "field 'merchantslabel_proall'", TextView.class);
        target.merchantslabel_proallmark = Utils.findRequiredViewAsType(source, R.id.course_merchants_proallmark, "field 'merchantslabel_proallmark'", ImageView.class);
        // detaillabel, outline and coursedata further down are all clickable TextViews. Each has
        // its own listener field, but all of them reach the same onClick.
        view = Utils.findRequiredView(source, R.id.coursedetail_label, "field 'detaillabel' and method 'onClick'");
        target.detaillabel = Utils.castView(view, R.id.coursedetail_label, "field 'detaillabel'", TextView.class);
        view2131296640 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.labelline = Utils.findRequiredView(source, R.id.coursedetail_line, "field 'labelline'");
        view = Utils.findRequiredView(source, R.id.coursedetail_outline, "field 'outline' and method 'onClick'");
        target.outline = Utils.castView(view, R.id.coursedetail_outline, "field 'outline'", TextView.class);
        view2131296687 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.labelline2 = Utils.findRequiredView(source, R.id.coursedetail_line2, "field 'labelline2'");
        target.course_coordi = Utils.findRequiredViewAsType(source, R.id.course_coordi, "field 'course_coordi'", AppBarLayout.class);
        // detailweb must be a URLActionWebView or a subclass of it, while dataweb further down
        // only needs to be a WebView. The two web areas therefore accept different layout classes.
        target.detailweb = Utils.findRequiredViewAsType(source, R.id.coursedetail_webview, "field 'detailweb'", URLActionWebView.class);
        target.chatline = Utils.findRequiredView(source, R.id.course_chatline, "field 'chatline'");
        view = Utils.findRequiredView(source, R.id.chatmenu_labellinear, "field 'chatlinear' and method 'onClick'");
        target.chatlinear = Utils.castView(view, R.id.chatmenu_labellinear, "field 'chatlinear'", LinearLayout.class);
        view2131297089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.labelmark = Utils.findRequiredViewAsType(source, R.id.chatmenu_labelmark, "field 'labelmark'", ImageView.class);
        target.chatlabel = Utils.findRequiredViewAsType(source, R.id.chatmenu_label, "field 'chatlabel'", TextView.class);
        target.chatinto = Utils.findRequiredViewAsType(source, R.id.chatmenu_intochat, "field 'chatinto'", TextView.class);
        // chatflipper is only found and cast here. Which child it shows, and whether it flips, is
        // not touched.
        target.chatflipper = Utils.findRequiredViewAsType(source, R.id.chatmenu_viewflipper, "field 'chatflipper'", ViewFlipper.class);
        target.chatmark = Utils.findRequiredViewAsType(source, R.id.chatmenu_chatmark, "field 'chatmark'", ImageView.class);
        target.toplinear = Utils.findRequiredViewAsType(source, R.id.course_toplinear, "field 'toplinear'", LinearLayout.class);
        target.courselinear = Utils.findRequiredViewAsType(source, R.id.course_courselinear, "field 'courselinear'", LinearLayout.class);
        target.detaillinear = Utils.findRequiredViewAsType(source, R.id.course_detiallinear, "field 'detaillinear'", LinearLayout.class);
        target.menull = Utils.findRequiredViewAsType(source, R.id.coursedetail_menull, "field 'menull'", LinearLayout.class);
        target.outll = Utils.findRequiredViewAsType(source, R.id.coursedetail_outlinell, "field 'outll'", LinearLayout.class);
        target.datall = Utils.findRequiredViewAsType(source, R.id.coursedetail_datall, "field 'datall'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.coursedetail_data, "field 'coursedata' and method 'onClick'");
        target.coursedata = Utils.castView(view, R.id.coursedetail_data, "field 'coursedata'", TextView.class);
        view2131296688 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.labelline3 = Utils.findRequiredView(source, R.id.coursedetail_line3, "field 'labelline3'");
        target.dataline = Utils.findRequiredView(source, R.id.course_dataline, "field 'dataline'");
        target.databomll = Utils.findRequiredViewAsType(source, R.id.course_databomll, "field 'databomll'", LinearLayout.class);
        target.datalabel = Utils.findRequiredViewAsType(source, R.id.course_datalabel, "field 'datalabel'", TextView.class);
        target.dataweb = Utils.findRequiredViewAsType(source, R.id.course_dataweb, "field 'dataweb'", WebView.class);
        target.matll = Utils.findRequiredViewAsType(source, R.id.course_matlinear, "field 'matll'", LinearLayout.class);
        target.mattext = Utils.findRequiredViewAsType(source, R.id.course_mattext, "field 'mattext'", TextView.class);
        // The nf_ views are required like all the others. The layout must include every one of
        // them, or binding stops with an exception at the first one missing.
        target.nf_ll = Utils.findRequiredViewAsType(source, R.id.notfd_ll, "field 'nf_ll'", RelativeLayout.class);
        target.nf_icon = Utils.findRequiredViewAsType(source, R.id.notfd_icon, "field 'nf_icon'", ImageView.class);
        target.nf_text1 = Utils.findRequiredViewAsType(source, R.id.notfd_text1, "field 'nf_text1'", TextView.class);
        target.nf_text2 = Utils.findRequiredViewAsType(source, R.id.notfd_text2, "field 'nf_text2'", TextView.class);
        target.nf_back = Utils.findRequiredViewAsType(source, R.id.notfd_back, "field 'nf_back'", TextView.class);
        // The next five views are bound only for their clicks. The description names only onClick,
        // no activity field receives them, and the field in this class is the only reference kept
        // for unbind.
        view = Utils.findRequiredView(source, R.id.course_topbar_leftlinear, "method 'onClick'");
        view2131297173 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.course_topbar_linear, "method 'onClick'");
        view2131297156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.course_merchantstopbar_linear, "method 'onClick'");
        view2131297294 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.course_detailtopbar_linear, "method 'onClick'");
        view2131297290 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Last binding. Once it succeeds, all fifteen listener fields are non-null, which unbind
        // relies on because it calls setOnClickListener on each without a null check.
        view = Utils.findRequiredView(source, R.id.course_topbar_rightlinear, "method 'onClick'");
        view2131297293 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseShoppingActivity target = this.target;
        // A second call throws here instead of silently doing nothing. The local copy is needed
        // because this.target is nulled on the next line, but the activity's fields still have to
        // be cleared through it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to its views. Code that later runs on the activity sees
        // null instead of views from the torn-down layout.
        target.barLayout = null;
        target.ivTopbarLeft = null;
        target.tvTopbarTitle = null;
        target.ivTopbarRight = null;
        target.ivTopbarline = null;
        target.nescroll = null;
        target.kefulinear = null;
        target.topkefumark = null;
        target.topkefutext = null;
        target.bprice = null;
        target.bpriceold = null;
        target.btnBuy = null;
        target.btnline = null;
        target.tvTitle = null;
        target.content = null;
        target.price = null;
        target.pricetext = null;
        target.priceold = null;
        target.spline = null;
        target.splinear = null;
        target.sp = null;
        target.sprecycler = null;
        target.coursecouponslinear = null;
        target.noticelinear = null;
        target.noticelabel = null;
        target.noticetext = null;
        target.coursecpmark = null;
        target.coursecplabel = null;
        target.coursecpstate = null;
        target.couseteachertopline = null;
        target.courseteacherlabel = null;
        target.tcrecycler = null;
        target.topline = null;
        target.bomline = null;
        target.merchantslabel_live = null;
        target.merchantslabel_livelist = null;
        target.merchantslabel_vod = null;
        target.merchantslabel_vodlist = null;
        target.merchantslabel_prob = null;
        target.merchantslabel_problist = null;
        target.merchantslabel_livelinear = null;
        target.merchantslabel_liveall = null;
        target.merchantslabel_liveallmark = null;
        target.merchantslabel_vodlinear = null;
        target.merchantslabel_vodall = null;
        target.merchantslabel_vodallmark = null;
        target.merchantslabel_proalllinear = null;
        target.merchantslabel_proall = null;
        target.merchantslabel_proallmark = null;
        target.detaillabel = null;
        target.labelline = null;
        target.outline = null;
        target.labelline2 = null;
        target.course_coordi = null;
        target.detailweb = null;
        target.chatline = null;
        target.chatlinear = null;
        target.labelmark = null;
        target.chatlabel = null;
        target.chatinto = null;
        target.chatflipper = null;
        target.chatmark = null;
        target.toplinear = null;
        target.courselinear = null;
        target.detaillinear = null;
        target.menull = null;
        target.outll = null;
        target.datall = null;
        target.coursedata = null;
        target.labelline3 = null;
        target.dataline = null;
        target.databomll = null;
        target.datalabel = null;
        target.dataweb = null;
        target.matll = null;
        target.mattext = null;
        target.nf_ll = null;
        target.nf_icon = null;
        target.nf_text1 = null;
        target.nf_text2 = null;
        target.nf_back = null;

        // Listeners are removed only after the activity fields are cleared, using the views kept
        // in this class. This matters because each anonymous listener holds the activity, so a
        // view that outlives the layout would otherwise keep the activity reachable.
        view2131296919.setOnClickListener(null);
        view2131296919 = null;
        view2131296908.setOnClickListener(null);
        view2131296908 = null;
        view2131296350.setOnClickListener(null);
        view2131296350 = null;
        view2131297100.setOnClickListener(null);
        view2131297100 = null;
        view2131296688.setOnClickListener(null);
        view2131296688 = null;
        view2131297089.setOnClickListener(null);
        view2131297089 = null;
        view2131297091.setOnClickListener(null);
        view2131297091 = null;
        view2131297090.setOnClickListener(null);
        view2131297090 = null;
        view2131296640.setOnClickListener(null);
        view2131296640 = null;
        view2131296687.setOnClickListener(null);
        view2131296687 = null;
        view2131297293.setOnClickListener(null);
        view2131297293 = null;
        view2131297290.setOnClickListener(null);
        view2131297290 = null;
        view2131297173.setOnClickListener(null);
        view2131297173 = null;
        view2131297156.setOnClickListener(null);
        view2131297156 = null;
        // Final pair. After this, neither the activity nor this object holds a bound view, and a
        // further unbind call throws.
        view2131297294.setOnClickListener(null);
        view2131297294 = null;
    }
}
