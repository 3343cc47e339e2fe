/*
 * Drives a list of String spacer rows and UserCenterBtnBean buttons. Every bean, whatever its type
 * field, uses UserCenterSettingAndInfoViewHolder, which receives the stored context. Items of any
 * other class map to TYPE_INVALID and throw when their holder is created.
 */
package cn.net.eldatia.dratelix.futures.units.user_center.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.net.eldatia.dratelix.futures.units.user_center.model.UserCenterBtnBean;
import cn.net.eldatia.dratelix.futures.units.user_center.viewholder.BlankLineViewHolder;
import cn.net.eldatia.dratelix.futures.units.user_center.viewholder.UserCenterSettingAndInfoViewHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.security.InvalidParameterException;

public class UserCenterInfoBtnAdapter extends RecyclerArrayAdapter<Object> {
    public static final int TYPE_INVALID = 0;
    public static final int TYPE_BLANK_LINE = 1;
    public static final int TYPE_BTN = 2;

    private Context context;
    public UserCenterInfoBtnAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getViewType(int position) {
        // Any String becomes a blank line; for example, ["", bean] gives the types 1 and 2.
        if (getItem(position) instanceof String) {
            return TYPE_BLANK_LINE;
        }else if (getItem(position) instanceof UserCenterBtnBean) {
            return TYPE_BTN;
        }
        return TYPE_INVALID;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_BLANK_LINE:
                return new BlankLineViewHolder(parent);
            case TYPE_BTN:
                return new UserCenterSettingAndInfoViewHolder(parent, context);
            case TYPE_INVALID:
            // Reached for TYPE_INVALID and any unlisted type, so an unsupported item fails at
            // holder creation.
            default:
                throw new InvalidParameterException();
        }
    }
}
