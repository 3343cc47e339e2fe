/*
 * Turns each JsCvListBean's level string into one of five view types and builds the matching
 * holder. The header, label and data holders receive the activity; the line and end holders
 * receive only the parent. Row order and content come entirely from the list set on the adapter.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.data.JsCvListBean;
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.viewholder.JsCvTopViewHolder;
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.viewholder.JsCvTypeDataHolder;
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.viewholder.JsCvTypeEndHolder;
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.viewholder.JsCvTypeLabelHolder;
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.viewholder.JsCvTypeLineHolder;

/**
 * The rows of the CV setting page by their level: "0" the completion header, "1" a group label,
 * "2" a field, "3" a divider, anything else the closing tip.
 */
public class JsCvSettingPageAdapter extends RecyclerArrayAdapter<JsCvListBean> {

    /**
     * These values are used only inside this adapter; they just have to differ from each other.
     */
    private static final int TYPE_TOP = 0;
    private static final int TYPE_LABEL = 1;
    private static final int TYPE_DATA = 2;
    private static final int TYPE_LINE = 3;
    private static final int TYPE_END = 4;

    private final Activity activity;

    public JsCvSettingPageAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public int getViewType(int position) {
        // Compares with the literal first, so a null level causes no exception and falls through
        // to TYPE_END. For example, "2" gives TYPE_DATA, while null or "5" gives the closing tip.
        String level = getItem(position).level;
        if ("0".equals(level)) return TYPE_TOP;
        if ("1".equals(level)) return TYPE_LABEL;
        if ("2".equals(level)) return TYPE_DATA;
        if ("3".equals(level)) return TYPE_LINE;
        return TYPE_END;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TOP:
                return new JsCvTopViewHolder(parent, activity);
            case TYPE_LABEL:
                return new JsCvTypeLabelHolder(parent, activity);
            case TYPE_DATA:
                return new JsCvTypeDataHolder(parent, activity);
            case TYPE_LINE:
                // The line and end rows are given no activity.
                return new JsCvTypeLineHolder(parent);
            default:
                return new JsCvTypeEndHolder(parent);
        }
    }
}
