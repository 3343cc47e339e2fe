/*
 * Runs a group chat screen for the chat room id passed in the bundle. initView asks the IM SDK to
 * join that group. A successful join, or error code 10013, sets up the chat panel. doBusiness
 * separately loads the unit data, and onConstructUnitData reads the top bar and label settings
 * from it. The join reply and the data can arrive in either order, so onConstructUnitData runs the
 * panel setup again when the panel already exists. onDestroy tears down the group chat, and the
 * back key first closes the soft panel when its state is 2.
 */
package cn.net.eldatia.dratelix.futures.units.chatroom.page;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.im.ui.GroupChatPanel;
import cn.net.eldatia.dratelix.futures.utils.im.ui.presenter.GroupChatManager;

import com.alibaba.fastjson.JSONObject;
import com.tencent.TIMCallBack;
import com.tencent.TIMGroupManager;
import com.tencent.TIMManager;

public class ChatroomActivity extends BaseActivity implements View.OnClickListener {
    private String ltid;
    private GroupChatPanel chatPanel;


    @Override
    public int bindLayout() {
        return R.layout.activity_chat_room;
    }

    @Override
    public void initData(Bundle bundle) {
        // The bundle must not be null. A missing key leaves ltid null, and that null value is what
        // gets sent to applyJoinGroup.
        ltid = bundle.getString("chatroom_id");

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        iminfo();
    }


    private void iminfo() {
        LogUtil.e("用户登录状态:" + TIMManager.getInstance().getLoginUser());
        LogUtil.e("版本:" + TIMManager.getInstance().getVersion());
        // The panel is set up only from this callback, so a failed join, other than code 10013,
        // leaves the screen without a chat panel.
        TIMGroupManager.getInstance().applyJoinGroup(ltid, "加群", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                LogUtil.e("  applyJoinGroup failed, code: " + code + "|desc: " + desc);
                // Error code 10013 leads to the same setup as onSuccess.
                if (code == 10013) {
                    initView();
                }
            }

            @Override
            public void onSuccess() {
                LogUtil.e("  applyJoinGroup onSuccess ");
                initView();

            }
        });
    }

    /**
     * Uses the topbar and label fields filled by onConstructUnitData (run again once they are filled).
     */
    private void initView() {
        // On the first call these string fields may still be null if the unit data has not arrived
        // yet.
        chatPanel = (GroupChatPanel) findViewById(R.id.chat_panel);
        chatPanel.initDefault();
        chatPanel.setBaseChatId(ltid);

        // An exception from either call is dropped, so the panel keeps whatever state it had
        // reached.
        try {
            chatPanel.setChatId(ltid, this, adlabel);
            chatPanel.setChatIcon(topbar_icon, topbar_btn_left_cmdType, topbar_btn_left_param, this);

        } catch (Exception e) {

        }
    }

    @Override
    public void doBusiness() {
        // The result arrives in onConstructUnitData.
        constructUnitData();
    }


    /**
     * These fields are filled by onConstructUnitData and read by initView.
     */
    String topbar_btn_left_cmdType, topbar_btn_left_param, topbar_icon, adlabel;


    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        // The data is read from the shared Pdu store under "u.chatroom", not from the callback's
        // own arguments.
        JSONObject jsonObject = Pdu.dp.getJsonObject("u.chatroom");
        LogUtil.e(" chatinfo " + jsonObject);

        topbar_btn_left_cmdType = JsonUtil.getJsonData(jsonObject, "data.detail.topbar.btn_left.cmd_click.cmdType");
        topbar_btn_left_param = JsonUtil.getJsonData(jsonObject, "data.detail.topbar.btn_left.cmd_click.param");
        topbar_icon = JsonUtil.getJsonData(jsonObject, "data.detail.topbar.btn_left.icon");
        // The raw icon value is mapped through the app style before it is stored.
        topbar_icon = SkbApp.style.iconStr(topbar_icon);
        adlabel = JsonUtil.getJsonData(jsonObject, "data.detail.area_list.text");
        // a join answered before this data came: the panel takes the bar and the notice now
        if (chatPanel != null) initView();
    }


    @OnClick({

    })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }

    @Override
    public void reload(String param) {

    }

    @Override
    public void onDestroy() {
        /** 释放资源 */
        GroupChatManager.getInstance().destroyGroupChat();
        // The group chat is destroyed before the superclass teardown.
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (chatPanel != null) {
            // When the panel reports state 2, the first back press only hides the soft input, and
            // a later press finishes the activity.
            if (chatPanel.getfacestate() == 2) {
                chatPanel.hideSoft();
            } else {
                finish();
            }
        } else {
            finish();
        }

    }
}
