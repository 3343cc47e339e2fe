/*
 * Binds a row that holds an embedded list of exam entries. When the bean carries a list, a new
 * JsJobTypeExamDataListAdapter is built from that list and data.applynum and set on the
 * MyListView; when it does not, the list view is hidden.
 */
package cn.net.eldatia.dratelix.futures.units.js_job.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.units.js_job.adapter.JsJobTypeExamDataListAdapter;
import cn.net.eldatia.dratelix.futures.units.js_job.bean.JobListBean;
import cn.net.eldatia.dratelix.futures.utils.MyListView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class JsJobTypeExamListHolder extends BaseViewHolder<JobListBean> {

    @BindView(R.id.blocksjsjob_datalist)
    public MyListView mlist;

    public JsJobTypeExamDataListAdapter adapter;
    public Context context;
    public JsJobTypeExamListHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.blocks_jsjobtypedatalist);
        ButterKnife.bind(this, itemView);

        this.context =context;
    }

    @Override
    public void setData(JobListBean data) {
        super.setData(data);
        // Only a null list hides the view; an empty list is still shown, with an adapter over no
        // items.
        if(data.list!=null){
            mlist.setVisibility(View.VISIBLE);
            adapter = new JsJobTypeExamDataListAdapter(context,data.list,data.applynum);
            mlist.setAdapter(adapter);
        }else{
            mlist.setVisibility(View.GONE);
        }

    }

}
