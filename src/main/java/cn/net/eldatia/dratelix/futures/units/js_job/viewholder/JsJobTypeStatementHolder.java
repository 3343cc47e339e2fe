/*
 * Row holder that shows one line of gray statement text from a JobListBean on a light background.
 */
package cn.net.eldatia.dratelix.futures.units.js_job.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.units.js_job.bean.JobListBean;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class JsJobTypeStatementHolder extends BaseViewHolder<JobListBean> {

    @BindView(R.id.itemjsjobtype_statelinear)
    public LinearLayout statelinear;
    @BindView(R.id.itemjsjobtype_statetext)
    public TextView statetext;

    public Context context;

    public JsJobTypeStatementHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.blocks_jsjobtypeline);
        ButterKnife.bind(this,itemView);
        this.context = context;

        // Colors and size are set once here rather than in setData, because they do not depend on
        // the bound bean and stay the same when the holder is recycled.
        statetext.setTextColor(Color.parseColor("#B8B8B8"));
        statetext.setTextSize(SkbApp.style.fontsize(24,false));
        statelinear.setBackgroundColor(Color.parseColor("#F7F7F7"));
    }

    @Override
    public void setData(JobListBean data) {
        super.setData(data);

        // Only the text changes between rows; a null text leaves the view empty.
        statetext.setText(data.text);

    }
}
