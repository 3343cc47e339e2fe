/*
 * Turns each JobListBean's jobtype string into one of seven row layouts and builds the matching
 * view holder for an easyrecyclerview list. getViewType maps the string to a type constant and
 * OnCreateViewHolder maps that constant to a holder class, so both switches must agree on the same
 * set of constants.
 */
package cn.net.eldatia.dratelix.futures.units.js_job.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.net.eldatia.dratelix.futures.units.js_job.bean.JobListBean;
import cn.net.eldatia.dratelix.futures.units.js_job.viewholder.JsJobTopViewHolder;
import cn.net.eldatia.dratelix.futures.units.js_job.viewholder.JsJobTypeExamListHolder;
import cn.net.eldatia.dratelix.futures.units.js_job.viewholder.JsJobTypeHeatHolder;
import cn.net.eldatia.dratelix.futures.units.js_job.viewholder.JsJobTypeLabelHolder;
import cn.net.eldatia.dratelix.futures.units.js_job.viewholder.JsJobTypeListHolder;
import cn.net.eldatia.dratelix.futures.units.js_job.viewholder.JsJobTypePrepareListHolder;
import cn.net.eldatia.dratelix.futures.units.js_job.viewholder.JsJobTypeStatementHolder;

import com.alibaba.fastjson.JSONArray;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.security.InvalidParameterException;

public class JsJobPageAdapter extends RecyclerArrayAdapter<JobListBean> {

    /**
     * These values must stay distinct and in the range OnCreateViewHolder handles, since
     * getViewType returns them and OnCreateViewHolder switches on them; declaring them final with
     * constant initializers is what lets them serve as case labels.
     */
    public final int TYPE_TOPVIEW = 0x00;
    public final int TYPE_LABEL   = 0x01;
    public final int TYPE_LIST = 0x02;
    public final int TYPE_HEAT = 0x03;
    public final int TYPE_EXAMDATA = 0x04;
    public final int TYPE_PERPARE = 0x05;
    public final int TYPE_STATEMENT = 0x06;
    private JSONArray list;
    private Context mContext;
    public JsJobPageAdapter(Context context){
        super(context);
        this.mContext = context;
        this.list = list;
    }

    /**
     * jobtype must be non-null, because switching on a null String throws NullPointerException.
     */
    @Override
    public int getViewType(int position) {
        JobListBean job = getItem(position);
        // Every branch overwrites this starting value, so it never decides the result by itself.
        int result = TYPE_LIST;
        switch (job.jobtype){
            case "0":
                result = TYPE_TOPVIEW;
                break;
            case "1":
                result = TYPE_LABEL;
                break;
            case "2":
                result = TYPE_LIST;
                break;
            case "3":
                result = TYPE_HEAT;
                break;
            case "4":
                result = TYPE_EXAMDATA;
                break;
            case "5":
                result = TYPE_PERPARE;
                break;
            case "6":
                result = TYPE_STATEMENT;
                break;
            // "7" shares TYPE_LIST with "2", so both get a JsJobTypeListHolder; an unmatched value
            // such as "9" yields TYPE_TOPVIEW, 0.
            case "7":
                result = TYPE_LIST;
                break;
            default:
                // unknown job types fall back to the top view
                result = TYPE_TOPVIEW;
                break;
        }
        return result;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TOPVIEW:
                return new JsJobTopViewHolder(parent, mContext);
            case TYPE_LABEL:
                return new JsJobTypeLabelHolder(parent, mContext);
            case TYPE_LIST:
                return new JsJobTypeListHolder(parent, mContext);
            case TYPE_HEAT:
                // The heat holder is the only one built without a Context.
                return new JsJobTypeHeatHolder(parent);
            case TYPE_EXAMDATA:
                return new JsJobTypeExamListHolder(parent, mContext);
            case TYPE_PERPARE:
                return new JsJobTypePrepareListHolder(parent, mContext);
            case TYPE_STATEMENT:
                return new JsJobTypeStatementHolder(parent, mContext);
            default:
                // Reached only for a view type outside 0 to 6, which getViewType never returns.
                throw new InvalidParameterException();
        }
    }
}
