/*
 * Shows resume setting rows of several kinds in one RecyclerView. getViewType reads each
 * JsCvListBean's level and maps it to a type constant. OnCreateViewHolder turns that constant into
 * the matching holder. The activity and json given to the constructor are handed on to the holders
 * that need them.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.net.eldatia.dratelix.futures.units.js_cvsetting.bean.JsCvListBean;
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.viewholder.JsCvTopViewHolder;
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.viewholder.JsCvTypeDataHolder;
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.viewholder.JsCvTypeEndHolder;
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.viewholder.JsCvTypeLabelHolder;
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.viewholder.JsCvTypeLineHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Rows of the resume settings list, one holder per row level: "0" the header, "1" a group label,
 * "2" an item of the group, "3" the line closing a group, "4" the trailing tips.
 */
public class JsCvSettingPageAdapter extends RecyclerArrayAdapter<JsCvListBean> {

    public static final int TYPE_TOP = 0;
    public static final int TYPE_LABEL = 1;
    public static final int TYPE_DATA = 2;
    public static final int TYPE_LINE = 3;
    public static final int TYPE_END = 4;

    private Activity activity;
    /**
     * Passed only to the header holder; the label and data holders get just the activity, the line
     * and end holders neither.
     */
    private String json;

    public JsCvSettingPageAdapter(Activity activity, String json) {
        super(activity);
        this.activity = activity;
        this.json = json;
    }

    @Override
    public int getViewType(int position) {
        // The literal comes first in each comparison, so a null level does not throw. Any level
        // other than "0" to "3", null included, becomes TYPE_END. For example, level "2" gives
        // TYPE_DATA, which builds a JsCvTypeDataHolder.
        String level = getItem(position).level;
        if ("0".equals(level)) return TYPE_TOP;
        if ("1".equals(level)) return TYPE_LABEL;
        if ("2".equals(level)) return TYPE_DATA;
        if ("3".equals(level)) return TYPE_LINE;
        return TYPE_END;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The cases must stay in step with the constants getViewType returns; TYPE_END goes to the
        // default branch.
        switch (viewType) {
            case TYPE_TOP:
                return new JsCvTopViewHolder(parent, activity, json);
            case TYPE_LABEL:
                return new JsCvTypeLabelHolder(parent, activity);
            case TYPE_DATA:
                return new JsCvTypeDataHolder(parent, activity);
            case TYPE_LINE:
                return new JsCvTypeLineHolder(parent);
            default:
                return new JsCvTypeEndHolder(parent);
        }
    }
}
