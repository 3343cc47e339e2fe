/*
 * Backs a chat-room list with a RecyclerArrayAdapter of ChatRoomBean items; every row, whatever
 * its view type, gets a new ChatRoomViewHolder built for the parent.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_live.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.net.eldatia.dratelix.futures.units.user_course_live.model.ChatRoomBean;
import cn.net.eldatia.dratelix.futures.units.user_course_live.viewholder.ChatRoomViewHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ChatRoomAdapter extends RecyclerArrayAdapter<ChatRoomBean> {


    public ChatRoomAdapter(Context context) {
        super(context);

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChatRoomViewHolder(parent);
    }


}
