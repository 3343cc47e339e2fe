/*
 * Row holder that shows a JobListBean's list in a MyListView through a JsJobTypeListAdapter built
 * anew on every setData call. Its two dividers get the same color, but the first is always hidden.
 */
package cn.net.eldatia.dratelix.futures.units.js_job.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_job.adapter.JsJobTypeListAdapter;
import cn.net.eldatia.dratelix.futures.units.js_job.bean.JobListBean;
import cn.net.eldatia.dratelix.futures.utils.MyListView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.List;

public class JsJobTypeListHolder extends BaseViewHolder<JobListBean> {

    @BindView(R.id.blocksjsjob_mlist)
    public MyListView mlist;
    @BindView(R.id.blocksjsjob_line)
    public View line;
    @BindView(R.id.blocksjsjob_line2)
    public View line2;

    public Context context;
    public JsJobTypeListAdapter adapter;
    public List<String> strlist;

    public JsJobTypeListHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.blocks_jsjobtypelist);
        // Binding needs itemView, which exists only after super has inflated the layout.
        ButterKnife.bind(this,itemView);
        this.context = context;
    }

    @Override
    public void setData(JobListBean data) {
        super.setData(data);

        line.setBackgroundColor(Style.gray13);
        line2.setBackgroundColor(Style.gray13);
        line.setVisibility(View.GONE);

        // A null list hides the list view; an empty but non-null list stays visible with an empty
        // adapter.
        if(data.list != null){
            mlist.setVisibility(View.VISIBLE);
            // A new adapter is made on each bind, so a recycled holder does not show the previous
            // row's items.
            adapter = new JsJobTypeListAdapter(context,data.list,data.icon_list);
            mlist.setAdapter(adapter);
        }else {
            mlist.setVisibility(View.GONE);
        }
    }
}
