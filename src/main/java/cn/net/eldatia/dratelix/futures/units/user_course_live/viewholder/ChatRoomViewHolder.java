/*
 * Binds one chat-room message into a list row for a recycler adapter. The constructor inflates the
 * item layout and applies fixed colours and text sizes once per view. Later calls to setData only
 * change the avatar, sender and message, so recycled rows keep their styling without reapplying
 * it.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_live.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.adapter.GlideCircleTransform;
import cn.net.eldatia.dratelix.futures.units.user_course_live.model.ChatRoomBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class ChatRoomViewHolder extends BaseViewHolder<ChatRoomBean> {
    private final LinearLayout llContainer;

    private final ImageView ivAvatar;

    private final TextView tvSender;

    private final TextView tvMsg;

    /**
     * Finds each child by id with $ on the inflated item_chat_content layout, so the fields are
     * set once and reused across every bind.
     */
    public ChatRoomViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_chat_content);
        llContainer = $(R.id.ll_container);
        ivAvatar = $(R.id.iv_avatar);
        tvSender = $(R.id.tv_sender);
        tvMsg = $(R.id.tv_msg);
        llContainer.setBackgroundColor(Style.gray5);
        tvSender.setTextSize(SkbApp.style.fontsize(24,false));
        tvSender.setTextColor(Style.gray2);
        tvMsg.setTextColor(Style.gray1);
        tvMsg.setTextSize(SkbApp.style.fontsize(28,false));
    }

    @Override
    public void setData(ChatRoomBean data) {
        super.setData(data);
        // Glide loads icHeader asynchronously and crops it to a circle through
        // GlideCircleTransform before placing it in ivAvatar.
        Glide.with(getContext()).load(data.icHeader).transform(new BitmapTransformation[]{new GlideCircleTransform(getContext())}).into(ivAvatar);
        // The nickname and message text are replaced on each bind, so a recycled row never shows
        // the previous item's values.
        tvSender.setText(data.userNickName);
        tvMsg.setText(data.userMessage);

    }
}
