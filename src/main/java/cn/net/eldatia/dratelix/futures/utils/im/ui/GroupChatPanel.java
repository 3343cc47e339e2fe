package cn.net.eldatia.dratelix.futures.utils.im.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.TIMValueCallBack;

import java.util.List;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.units.chatroom.model.ChatInfoBean;
import cn.net.eldatia.dratelix.futures.utils.im.ui.presenter.GroupChatManager;

/**
 * The chat room panel: a top bar (its icon runs the bar's command), the room's notice, the
 * messages (the room's history as the server serves it, then the texts sent), and an input line that
 * sends a text to the room's IM group.
 */
public class GroupChatPanel extends LinearLayout {

    private ImageView icon;
    private TextView notice;
    private ArrayAdapter<String> messages;
    private EditText input;
    private boolean typing;

    public GroupChatPanel(Context context) {
        super(context);
    }

    public GroupChatPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Builds the panel's views. */
    public void initDefault() {
        removeAllViews();
        setOrientation(VERTICAL);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        icon = new ImageView(getContext());
        addView(icon, new LayoutParams(pad * 4, pad * 4));
        notice = new TextView(getContext());
        notice.setPadding(pad, pad / 2, pad, pad / 2);
        notice.setBackgroundColor(Color.parseColor("#FFF7E8"));
        notice.setVisibility(GONE);
        addView(notice);
        ListView list = new ListView(getContext());
        messages = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(messages);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        input = new EditText(getContext());
        input.setOnFocusChangeListener((v, hasFocus) -> typing = hasFocus);
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getContext());
        send.setText("发送");
        send.setOnClickListener(v -> send());
        bar.addView(send);
        addView(bar);
    }

    /** The room the panel belongs to; its history comes from the server (chatroom get_msg_list). */
    public void setBaseChatId(String chatId) {
        GroupChatManager.getInstance().openGroupChat(chatId);
        messages.clear();
        messages.addAll(GroupChatManager.getInstance().getMessages());
        JSONObject param = new JSONObject();
        param.put("chatroom_id", chatId);
        new Api("chatroom", "get_msg_list", param.toJSONString(), new ApiCallBack() {
            @Override
            public void onResponse(String body, boolean isSuccess) {
                JSONObject rt = JSONObject.parseObject(body).getJSONObject("rt");
                if (rt == null || !rt.getBooleanValue("s")) return;
                // the served history holds every text the room took, the ones sent here too
                List<String> seen = GroupChatManager.getInstance().getMessages();
                seen.clear();
                for (ChatInfoBean m : rt.getJSONArray("d").toJavaList(ChatInfoBean.class)) seen.add(m.getContent());
                messages.clear();
                messages.addAll(seen);
            }

            @Override
            public void onError(String msg) {
            }
        }, getContext()).request();
    }

    /** Opens room chatId and shows its notice (adlabel). */
    public void setChatId(String chatId, Activity activity, String adlabel) {
        setBaseChatId(chatId);
        notice.setText(adlabel);
        notice.setVisibility(TextUtils.isEmpty(adlabel) ? GONE : VISIBLE);
    }

    /** The top bar's icon, and the command a tap on it runs. */
    public void setChatIcon(String iconUrl, final String cmdType, final String param, final Activity activity) {
        if (!TextUtils.isEmpty(iconUrl)) Glide.with(activity).load(iconUrl).into(icon);
        icon.setOnClickListener(v -> Pdu.cmd.run(activity, cmdType, param));
    }

    private void send() {
        final String text = input.getText().toString().trim();
        if (text.isEmpty()) return;
        TIMMessage message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        message.addElement(elem);
        // the room's IM group takes the text; it shows once the IM accepted it
        TIMManager.getInstance().getConversation(TIMConversationType.Group, GroupChatManager.getInstance().getChatId())
                .sendMessage(message, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                        if (input.length() == 0) input.setText(text); // to send again
                    }

                    @Override
                    public void onSuccess(TIMMessage sent) {
                        GroupChatManager.getInstance().addMessage(text);
                        messages.add(text);
                    }
                });
        input.setText("");
    }

    /** 2 while the keyboard is up for the input line, else 0. */
    public int getfacestate() {
        return typing ? 2 : 0;
    }

    /** Puts the keyboard away. */
    public void hideSoft() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        input.clearFocus();
        typing = false;
    }
}
