/*
 * Drives a mixed list in which String items become blank spacer rows and UserCenterBtnBean items
 * become buttons. Beans whose type is "logout" get their own holder. getViewType classifies each
 * item, and OnCreateViewHolder turns that type into a holder. Any other item type maps to
 * TYPE_INVALID and throws when its holder is created.
 */
package cn.net.eldatia.dratelix.futures.units.user_center.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.net.eldatia.dratelix.futures.units.user_center.model.UserCenterBtnBean;
import cn.net.eldatia.dratelix.futures.units.user_center.viewholder.BlankLineViewHolder;
import cn.net.eldatia.dratelix.futures.units.user_center.viewholder.UserCenterBtnViewHolder;
import cn.net.eldatia.dratelix.futures.units.user_center.viewholder.UserCenterBtnViewHolder2;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.security.InvalidParameterException;

public class UserCenterBtnAdapter extends RecyclerArrayAdapter<Object> {
    public static final int TYPE_INVALID = 0;
    public static final int TYPE_BLANK_LINE = 1;
    public static final int TYPE_BTN = 2;
    public static final int TYPE_BTN2 = 3;

    /**
     * The context is kept only for UserCenterBtnViewHolder.
     */
    private Context context;
    public UserCenterBtnAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getViewType(int position) {
        // Any String counts as a spacer, whatever its text. For example, the items ["", bean with
        // type "logout", bean with type "x"] give the types 1, 3 and 2.
        if (getItem(position) instanceof String) {
            return TYPE_BLANK_LINE;
        }else if (getItem(position) instanceof UserCenterBtnBean) {
            // Comparing against the "logout" literal first keeps a null type from throwing and
            // makes it fall through to TYPE_BTN.
            if ("logout".equals(((UserCenterBtnBean) getItem(position)).type)) {
                return TYPE_BTN2;
            }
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
                return new UserCenterBtnViewHolder(parent, context);
            case TYPE_BTN2:
                return new UserCenterBtnViewHolder2(parent);
            case TYPE_INVALID:
            default:
                // Reached for TYPE_INVALID and for any unlisted type, so an unsupported item type
                // fails here and is not drawn blank.
                throw new InvalidParameterException();
        }
    }
}
