/*
 * Shows the user center tab. onCreateView inflates and styles the views and wires the button list
 * and profile header to clicks, onAttach keeps the hosting MainPage, and onActivityCreated shows
 * loading, refreshes the bottom bar and asks for the unit data. onConstructUnitData then fills the
 * title, profile and button list, and keeps data.pages in a field that openPage later reads to
 * hand each sub-page its section. Clicks go through onItemClick, which prefers a button's command
 * and falls back to its type. reload rebuilds everything, but only once both the adapter and the
 * unit exist.
 */
package cn.net.eldatia.dratelix.futures.units.user_center.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.container.MainPage;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.base.BaseMainFragment;
import cn.net.eldatia.dratelix.futures.units.user_center.adapter.UserCenterBtnAdapter;
import cn.net.eldatia.dratelix.futures.units.user_center.model.UserCenterBtnBean;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;

/**
 * The user center tab of the main container. The unit data's "data.pages.main" gives the title
 * and the button groups ("btnlist"); the header shows p.user.profile. A button runs its cmd_click,
 * or, when its type names another page of the unit (setting, userinfo, myidentity), opens that
 * page with its part of the unit data.
 */
public class UserCenterFragment extends BaseMainFragment implements RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Set in onAttach by casting the context, so the host must be a MainPage; every command,
     * bottom bar refresh and page start goes through it.
     */
    private MainPage activity;
    private LinearLayout root;
    private TextView title;
    private ImageView avatar;
    private TextView nickname;
    private TextView mobile;
    private UserCenterBtnAdapter btnAdapter;
    /**
     * The unit's data.pages object from the last onConstructUnitData; openPage copies its sub-page
     * sections into the intent, so it is null until the first build.
     */
    private JSONObject pages;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root does not get layout params from the container.
        View view = inflater.inflate(R.layout.fragment_user_center, null);
        root = view.findViewById(R.id.ll_user_center);
        title = view.findViewById(R.id.tv_user_center_title);
        avatar = view.findViewById(R.id.iv_user_center_avatar);
        nickname = view.findViewById(R.id.tv_user_center_nickname);
        mobile = view.findViewById(R.id.tv_user_center_mobile);
        EasyRecyclerView ervBtn = view.findViewById(R.id.erv_user_center_btn);

        root.setBackgroundColor(Style.gray6);
        title.setTextColor(Style.black2);
        title.setTextSize(SkbApp.style.fontsize(50, false));
        nickname.setTextColor(Style.black1);
        nickname.setTextSize(SkbApp.style.fontsize(36, false));
        mobile.setTextColor(Style.gray2);
        mobile.setTextSize(SkbApp.style.fontsize(28, false));
        ervBtn.setLayoutManager(new LinearLayoutManager(getActivity()));
        btnAdapter = new UserCenterBtnAdapter(getActivity());
        ervBtn.setAdapter(btnAdapter);
        // The fragment handles taps on list rows itself, see onItemClick.
        btnAdapter.setOnItemClickListener(this);
        // A tap on the profile header opens the same page as a button of type userinfo.
        view.findViewById(R.id.ll_user_center_profile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPage("userinfo");
            }
        });
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host of any other activity class makes this cast throw ClassCastException.
        activity = (MainPage) context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setLoading runs before constructUnitData, whose result comes back through
        // onConstructUnitData.
        setLoading(activity);
        activity.refreshBom("user_center");
        constructUnitData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only when the tab becomes visible again is the bottom bar switched back to user_center.
        if (!hidden) {
            activity.refreshBom("user_center");
        }
    }

    @Override
    public void onConstructUnitData(String data, boolean isServer, String serverData) {
        JSONObject unitData = JsonUtil.toJSONObject(data);
        pages = JsonUtil.getJSONObject(unitData, "data.pages");
        JSONObject main = JsonUtil.getJSONObject(unitData, "data.pages.main");
        title.setText(JsonUtil.getJsonData(main, "topbar.title"));
        // The profile is read from the shared data store, not the unit data, so each build picks
        // up its current values.
        setProfile();

        // Groups become one list with "" between them; the last button of a group is marked isEnd.
        JSONArray btnlist = JsonUtil.toJSONArray(JsonUtil.getJsonData(main, "btnlist"));
        ArrayList<Object> buttons = new ArrayList<>();
        // A missing btnlist leaves the list empty, because the null check is part of the loop
        // condition.
        for (int i = 0; btnlist != null && i < btnlist.size(); i++) {
            JSONArray group = btnlist.getJSONArray(i);
            for (int j = 0; j < group.size(); j++) {
                // Each entry is mapped onto a UserCenterBtnBean, and isEnd is set on it
                // afterwards.
                UserCenterBtnBean bean = group.getJSONObject(j).toJavaObject(UserCenterBtnBean.class);
                bean.isEnd = j == group.size() - 1;
                buttons.add(bean);
            }
            // Example: groups of 3 and 2 buttons give six rows: b1, b2, b3 (isEnd), "", b4, b5
            // (isEnd); no separator follows the last group.
            if (i < btnlist.size() - 1) {
                buttons.add("");
            }
        }
        // Clearing first makes a rebuild replace the rows instead of appending to them.
        btnAdapter.clear();
        btnAdapter.addAll(buttons);
    }

    private void setProfile() {
        JSONObject profile = Pdu.dp.getJsonObject("p.user.profile");
        nickname.setText(JsonUtil.getJsonData(profile, "nickname"));
        mobile.setText(JsonUtil.getJsonData(profile, "mobile"));
        String icon = JsonUtil.getJsonData(profile, "icon");
        // With an empty icon no image is loaded and the avatar view keeps what it already shows.
        if (!icon.isEmpty()) {
            Glide.with(SkbApp.getmContext()).load(icon).into(avatar);
        }
    }

    @Override
    public void onItemClick(int position) {
        Object item = btnAdapter.getItem(position);
        // Separator rows are plain strings, so taps on them do nothing.
        if (!(item instanceof UserCenterBtnBean)) {
            return;
        }
        UserCenterBtnBean bean = (UserCenterBtnBean) item;
        if (bean.cmd_click != null) {
            // A missing param is sent as an empty string; otherwise its JSON text is passed on.
            String param = bean.cmd_click.param != null ? bean.cmd_click.param.toString() : "";
            Pdu.cmd.run(activity, bean.cmd_click.cmdType, param);
        } else {
            openPage(bean.type);
        }
    }

    /** Opens the page of this unit that the type names, with the unit and its page data. */
    private void openPage(String type) {
        Class<?> page;
        if ("setting".equals(type)) {
            page = UserCenterSettingActivity.class;
        } else if ("userinfo".equals(type)) {
            page = UserCenterInfoActivity.class;
        } else if ("myidentity".equals(type)) {
            page = UserCenterIdentityActivity.class;
        } else {
            // Any other type, including null, opens nothing.
            return;
        }
        Intent intent = new Intent(activity, page);
        intent.putExtra("unit", baseUnit);
        // Every target page gets the same five sections, each under "pages_" plus its key; for
        // example data.pages.userinfo_mobile travels as pages_userinfo_mobile.
        for (String key : new String[]{"setting", "userinfo", "userinfo_mobile", "userinfo_nickname", "userinfo_password"}) {
            intent.putExtra("pages_" + key, JsonUtil.getJsonData(pages, key));
        }
        // Started from the host activity with request code 1, so the result goes to MainPage
        // rather than to this fragment.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public void reload(String param) {
        // A reload that arrives before onCreateView or before the unit is set is dropped.
        if (btnAdapter != null && baseUnit != null) {
            constructUnitData();
        }
    }
}
