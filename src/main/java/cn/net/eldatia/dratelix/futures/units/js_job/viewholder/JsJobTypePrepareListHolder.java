/*
 * Row holder that shows an optional icon, a title and a nested list from one JobListBean. Every
 * setData call reapplies the divider color, the text color and the text size. It also swaps the
 * icon through Glide and replaces the list adapter, so nothing from a previously bound bean
 * carries over.
 */
package cn.net.eldatia.dratelix.futures.units.js_job.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.units.js_exam.adapter.JsexamBomAdapter;
import cn.net.eldatia.dratelix.futures.units.js_job.bean.JobListBean;
import cn.net.eldatia.dratelix.futures.utils.MyListView;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class JsJobTypePrepareListHolder extends BaseViewHolder<JobListBean> {

    @BindView(R.id.itemjsjobtype_prepareline)
    public View line;
    @BindView(R.id.itemjsjobtype_prepareicon)
    public ImageView icon;
    @BindView(R.id.itemjsjobtype_preparelabel)
    public TextView label;
    @BindView(R.id.itemjsjobtype_preparelist)
    public MyListView mlist;

    public Context context;
    public JsexamBomAdapter adapter;

    public JsJobTypePrepareListHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.blocks_jsjobtypepreparelist);
        ButterKnife.bind(this,itemView);
        this.context = context;
    }

    @Override
    public void setData(JobListBean data) {
        super.setData(data);

        line.setBackgroundColor(Color.parseColor("#F7F7F7"));
        label.setTextColor(Color.parseColor("#2F2F2F"));
        label.setTextSize(SkbApp.style.fontsize(36,false));

        if(!TextUtils.isEmpty(data.left_icon)){
            // The converted string is written back into the bean, so binding the same bean again
            // passes the already converted value through iconStr once more.
            data.left_icon = SkbApp.jsstyle.iconStr(data.left_icon);
            Glide.with(context).load(data.left_icon).into(icon);
        }else {
            // A null model still goes through Glide, so the image left behind by a recycled row is
            // cleared.
            Glide.with(context).load((String) null).into(icon);
        }

        label.setText(data.text);

        // A null list hides the list view; any non-null list, even an empty one, gets a new
        // JsexamBomAdapter.
        if(data.list != null){
            mlist.setVisibility(View.VISIBLE);
            adapter = new JsexamBomAdapter(context,data.list);
            mlist.setAdapter(adapter);
        }else {
            mlist.setVisibility(View.GONE);
        }
    }
}
