/*
 * Shows the shop's products as tabbed pages inside MainPage. onActivityCreated reads the wanted
 * tag and starts unit construction, and onConstructUnitData tracks the current exam name and then
 * requests product info. The response, or an error, leads to setViewpagerAdapter, which builds
 * pages from the stored store tags, selects the tab matching the tag, fills the top bar and
 * refreshes the cart badge. The isrefresh flag is shared by onConstructUnitData and
 * setViewpagerAdapter, so the pager is rebuilt only when a known exam name changes. Participant
 * counts from the response feed list_nums and the search screen.
 */
package cn.net.eldatia.dratelix.futures.units.shop_productlist.page;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.container.MainPage;
import cn.net.eldatia.dratelix.futures.model.CartBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.base.BaseMainFragment;
import cn.net.eldatia.dratelix.futures.units.shop_productlist.adapter.ShopProductPageAdapter;
import cn.net.eldatia.dratelix.futures.units.shop_productlist.model.NumsBean;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.AreaSubjectGroupModel;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.ShoppingcartUtil;

import com.alibaba.fastjson.JSONArray;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopProductFragment extends BaseMainFragment {

    /**
     * Holds the "tag" value from the unit's construct parameters and serves as both the log tag
     * and the tab name to select; while empty, no tab name matches unless a tag is named "".
     */
    private String TAG = "";

    @BindView(R.id.stlshop_tablabel)
    SmartTabLayout hometab;
    @BindView(R.id.stlshop_tabline)
    View tabbottomline;

    @BindView(R.id.tv_car_num)
    TextView tvCarNum;

    @BindView(R.id.vp_content)
    ViewPager vpContent;

    /**
     * Set in onAttach from the host context, which must be a MainPage or the cast throws
     * ClassCastException; every other method reads it afterwards.
     */
    private MainPage activity;

    ShopProductPageAdapter pagerAdapter;

    /**
     * Tag list from "p.store" last used for the pager; onHiddenChanged reads it only once
     * pagerAdapter exists, which happens only after a non-null tag list was stored here.
     */
    JSONArray tagsArray;

    @BindView(R.id.stlshop_search)
    ImageView ivTopbarLeft;

    @BindView(R.id.stlshop_title)
    TextView tvTopbarTitle;

    @BindView(R.id.stlshop_cart)
    ImageView ivTopbarRight;

    @BindView(R.id.stlshop_relat)
    RelativeLayout barLayout;

    /**
     * Top bar values filled in setViewpagerAdapter; the right button's command type and parameter
     * are handed to Pdu.cmd.run on a cart click and stay null until the first product info reply
     * or error.
     */
    private String btnRightCmdType;
    private String btnRightParam;
    private String btnLeftIcon;
    private String topbarTitle;
    private String btnRightIcon;

    /**
     * One key/value entry per field of the participants object, cleared at each product info
     * response.
     */
    public List<NumsBean> list_nums = new ArrayList<>();
    private List<CartBean> list = new ArrayList<>();
    /**
     * Raw participants text from the last response, passed unchanged to the search screen.
     */
    private String listnumstr = "";

    /**
     * Last seen subject group name; starting empty means the first name found never marks a
     * refresh.
     */
    String getexamname = "";

    /**
     * True when the exam name changed from a non-empty value; cleared when the adapter is rebuilt,
     * and while true onHiddenChanged skips tab reselection.
     */
    boolean isrefresh = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_product, null);
        // Binding must come before initView, which styles hometab and tabbottomline.
        ButterKnife.bind(this, view);

        initView();
        return view;
    }

    private void initView() {
        hometab.setBackgroundColor(Style.white1);
        ColorStateList colorStateList = DrawableUtil.createColorStateListSelected(Style.gray2, Style.themeA7);

        hometab.setSelectedIndicatorColors(Style.themeA7);
        hometab.setDefaultTabTextColor(colorStateList);
        tabbottomline.setBackgroundColor(Color.parseColor("#e5e5e5"));

        // Clearing a clicked tab's background only when the tab view is a TextView; other tab view
        // types keep theirs.
        hometab.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                View tab = hometab.getTabAt(position);
                if (tab != null){
                    if (tab instanceof TextView){
                        ((TextView) tab).setBackgroundResource(R.color.transparent);
                    }
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible: refresh the bottom bar, reconstruct from local data and, unless a
        // rebuild is pending, re-read the tag and select its tab; with tags
        // [{name:"A"},{name:"B"}] and tag "B", item 1 is selected.
        if (!hidden) {
            activity.refreshBom("shop_productlist");
            constructUnitData(LOCAL);

            if (!isrefresh) {
                if (pagerAdapter != null) {
                    com.alibaba.fastjson.JSONObject jp = JsonUtil.toJSONObject(activity.baseUnit.constructParam);
                    TAG = JsonUtil.getJsonData(jp, "tag");
                    // The loop does not stop at the first match, so when names repeat the last
                    // matching index wins.
                    for (int index = 0; index < tagsArray.size(); index++) {
                        if (tagsArray.getJSONObject(index).getString("name").equals(TAG)) {
                            vpContent.setCurrentItem(index);
                            pagerAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The tag is read before construction so that setViewpagerAdapter can pick the matching
        // tab on the first build.
        com.alibaba.fastjson.JSONObject jp = JsonUtil.toJSONObject(activity.baseUnit.constructParam);
        TAG = JsonUtil.getJsonData(jp, "tag");
        activity.refreshBom("shop_productlist");
        constructUnitData();
    }

    @Override
    public void reload(String json) {
    }

    @Override
    public void onConstructUnitData(String unitContent, boolean isServerDataOrUserUpdate, String serverData) {
        // The exam name comes from the stored subject group: a single group is taken directly,
        // then any group whose key equals the current subject key overrides it; with previous "X"
        // and one group named "Y", isrefresh becomes true and getexamname becomes "Y".
        String subjectgroup = Pdu.dp.get("p.subjectgroup");
        String subject = CommonUtil.getSubjectgroupKey();
        AreaSubjectGroupModel model = JsonUtil.toJSONObject(subjectgroup, AreaSubjectGroupModel.class);
        if (model != null){
            if (model.subjectgroup != null){
                if (model.subjectgroup.size() == 1){
                    if (!model.subjectgroup.get(0).name.equals(getexamname)) {
                        // An empty previous name means this is the first value, so no rebuild is
                        // requested.
                        if (!TextUtils.isEmpty(getexamname)) {
                            isrefresh = true;
                        }
                    }
                    getexamname = model.subjectgroup.get(0).name;
                }

                for (int i = 0; i < model.subjectgroup.size(); i++) {
                    if (subject.equals(model.subjectgroup.get(i).key)) {
                        if (!model.subjectgroup.get(i).name.equals(getexamname)) {
                            if (!TextUtils.isEmpty(getexamname)) {
                                isrefresh = true;
                            }
                        }
                        getexamname = model.subjectgroup.get(i).name;
                    }
                }
            }
        }

        // The request follows the name tracking so isrefresh is settled before setViewpagerAdapter
        // decides whether to rebuild.
        get_product_info(unitContent);
    }




    /**
     * Search opens ProductSearchActivity with the unit and the participants text using a fade
     * transition; the cart container runs the command read from the top bar's right button.
     */
    @OnClick({R.id.stlshop_search, R.id.stlshop_cartrelat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stlshop_search:
                Intent intent = new Intent(activity,ProductSearchActivity.class);

                intent.putExtra("unit",baseUnit);
                intent.putExtra("listnumstr",listnumstr);
                startActivity(intent);
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.stlshop_cartrelat:
                Pdu.cmd.run(activity, btnRightCmdType, btnRightParam);
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (MainPage) context;
    }

    private void get_product_info(String unitContent) {

        // Both the success and error callbacks call setViewpagerAdapter, so pages and the top bar
        // are built even when the request fails, but list_nums and listnumstr change only on a
        // response.
        Api api = new Api(activity.baseUnit.unitKey, "get_product_info", "", new ApiCallBack() {
            @Override
            public void onResponse(String response, boolean isSuccess) {
                Log.e(TAG, "onResponse: " + response);
                // Participants are taken from "rt.d.participants"; an empty string skips parsing,
                // and {"a":"3","b":"5"} gives two beans, a→3 and b→5. A parse error keeps any
                // entries added before it.
                String participants = JsonUtil.getJsonData(JsonUtil.toJSONObject(response), "rt.d.participants");

                listnumstr = participants;
                list_nums.clear();

                if (!participants.equals("")) {
                    try {
                        JSONObject json = new JSONObject(participants);
                        Iterator iterator = json.keys();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();
                            String value = json.getString(key);

                            NumsBean bean = new NumsBean();
                            bean.key = key;
                            bean.value = value;

                            list_nums.add(bean);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                setViewpagerAdapter(unitContent);
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "onError: " + error);
                setViewpagerAdapter(unitContent);
            }
        }, activity);
        api.request();
    }

    /**
     * Builds or reuses the pager from the "p.store" tags, selects the tag's tab, then fills the
     * top bar from the unit content and prunes the cart against the store's products.
     */
    private void setViewpagerAdapter(String unitContent) {
        com.alibaba.fastjson.JSONObject jo = JsonUtil.toJSONObject(unitContent);

        com.alibaba.fastjson.JSONObject jj = Pdu.dp.getJsonObject("p.store");
        if (jj != null) {
            tagsArray = jj.getJSONArray("tags");
            if (tagsArray != null) {

                // The adapter is created once and replaced only when isrefresh is set, so
                // otherwise existing pages stay even if the tag list changed.
                if (pagerAdapter == null) {
                    pagerAdapter = new ShopProductPageAdapter(getChildFragmentManager(), tagsArray,unitContent);
                    vpContent.setAdapter(pagerAdapter);
                } else {
                    if (isrefresh) {
                        isrefresh = false;
                        pagerAdapter = new ShopProductPageAdapter(getChildFragmentManager(), tagsArray,unitContent);
                        vpContent.setAdapter(pagerAdapter);
                    }
                }
                // The offscreen limit equals the tag count, so every page stays alive once
                // created.
                vpContent.setOffscreenPageLimit(tagsArray.size());
                hometab.setViewPager(vpContent);

                // With zero or one tag the tab strip is hidden, leaving only the pages.
                if (tagsArray.size() <= 1){
                    hometab.setVisibility(View.GONE);
                }else {
                    hometab.setVisibility(View.VISIBLE);
                }

                for (int index = 0; index < tagsArray.size(); index++) {
                    if (tagsArray.getJSONObject(index).getString("name").equals(TAG)) {
                        vpContent.setCurrentItem(index);
                        pagerAdapter.notifyDataSetChanged();
                    }
                }
            }
        }

        // Top bar settings sit under "data.pages.main.topbar" in the unit content; icon names are
        // mapped through SkbApp.style.iconStr before being bound in black2.
        com.alibaba.fastjson.JSONObject topbar = JsonUtil.toJSONObject(JsonUtil.getJsonData(jo, "data.pages.main.topbar"));

        /**
         * 获取右侧按钮的类型、参数、左侧按钮图标、标题
         */
        btnRightCmdType = JsonUtil.getJsonData(topbar, "btn_right.cmd_click.cmdType");
        btnRightParam = JsonUtil.getJsonData(topbar, "btn_right.cmd_click.param");
        btnLeftIcon = JsonUtil.getJsonData(topbar, "btn_left.icon");
        btnLeftIcon = SkbApp.style.iconStr(btnLeftIcon);
        topbarTitle = JsonUtil.getJsonData(topbar, "title");
        btnRightIcon = JsonUtil.getJsonData(topbar, "btn_right.icon");
        btnRightIcon = SkbApp.style.iconStr(btnRightIcon);


        //设置顶部标题、图标样式
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(36, false));
        tvTopbarTitle.setText(topbarTitle);


        CommonUtil.bindImgWithColor(btnLeftIcon, Style.black2,ivTopbarLeft);
        CommonUtil.bindImgWithColor(btnRightIcon, Style.black2,ivTopbarRight);

        // Cart items whose number has no entry in the store's products are deleted from the stored
        // cart and the local list; with items [n1,n2,n3] and n2 missing, n2 is removed at index 1
        // and n3 is checked next.
        list = JsonUtil.toJSONArray(ShoppingcartUtil.getInstance().getitems().toJSONString(),CartBean.class);
        com.alibaba.fastjson.JSONObject pd = Pdu.dp.getJsonObject("p.store");
        if (pd != null){
            com.alibaba.fastjson.JSONObject product = pd.getJSONObject("products");


            for (int i = 0; i < list.size(); i++) {

                if (product.getJSONObject(list.get(i).no) == null){

                    ShoppingcartUtil.getInstance().delete(list.get(i).no);
                    list.remove(i);
                    // the next item moved into slot i, check it again
                    i--;
                }
            }
        }





        // The badge shows the count after pruning and is hidden when the cart is empty.
        tvCarNum.setText(String.valueOf(list.size()));

        if (list.size() == 0){
            tvCarNum.setVisibility(View.GONE);
        }else {
            tvCarNum.setVisibility(View.VISIBLE);
        }

    }


}
