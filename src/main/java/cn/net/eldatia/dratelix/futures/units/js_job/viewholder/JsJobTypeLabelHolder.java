/*
 * Binds a section header row: a left icon loaded with Glide, a title from data.text, and an
 * optional row of three icon-and-text notes built from the icon_list JSON. Each bind first hides
 * icon2 and the note row, and shows the notes again only when the data allows it, so a recycled
 * holder does not keep stale notes. Icon values go through SkbApp.jsstyle.iconStr before Glide
 * loads them.
 */
package cn.net.eldatia.dratelix.futures.units.js_job.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.units.js_job.bean.JobInfoListBean;
import cn.net.eldatia.dratelix.futures.units.js_job.bean.JobListBean;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.List;

public class JsJobTypeLabelHolder extends BaseViewHolder<JobListBean> {


    @BindView(R.id.blocksjsjob_typeicon)
    public ImageView icon;
    @BindView(R.id.blocksjsjob_typelabel)
    public TextView label;
    @BindView(R.id.blocksjsjob_typeicon2)
    public ImageView icon2;

    @BindView(R.id.blocksjsjob_notelinear)
    public LinearLayout notelinear;
    @BindView(R.id.blocksjsjob_noteicon1)
    public ImageView noteicon1;
    @BindView(R.id.blocksjsjob_notetext1)
    public TextView notetext1;
    @BindView(R.id.blocksjsjob_noteicon2)
    public ImageView noteicon2;
    @BindView(R.id.blocksjsjob_notetext2)
    public TextView notetext2;
    @BindView(R.id.blocksjsjob_noteicon3)
    public ImageView noteicon3;
    @BindView(R.id.blocksjsjob_notetext3)
    public TextView notetext3;



    private String matchicon, whicon, notmatchicon;
    /**
     * Context passed to Glide.with for every image load in setData.
     */
    private Context mContext;
    public JsJobTypeLabelHolder(ViewGroup parent,Context mContext) {
        super(parent, R.layout.blocks_jsjobtypelabel);
        ButterKnife.bind(this, itemView);
        this.mContext = mContext;

        label.setTextSize(SkbApp.style.fontsize(36, false));
        label.setTextColor(Color.parseColor("#2F2F2F"));

    }

    @Override
    public void setData(JobListBean data) {
        super.setData(data);

        // icon2 is hidden on every bind, and nothing in setData shows it again.
        icon2.setVisibility(View.GONE);
        notelinear.setVisibility(View.GONE);

        if(!TextUtils.isEmpty(data.left_icon)){
            // The converted icon string is written back into the bean's left_icon field rather
            // than kept in a local.
            data.left_icon = SkbApp.jsstyle.iconStr(data.left_icon);
            Glide.with(mContext).load(data.left_icon).into(icon);
        } else {
            // Loading a null model still replaces the ImageView's previous Glide request, so a
            // recycled row does not keep showing the last row's icon.
            Glide.with(mContext).load((String) null).into(icon);
        }
        // The note row appears only when both right_icon and icon_list are non-empty
        // and icon_list parses to exactly three items.
        if(!TextUtils.isEmpty(data.right_icon)){
            if(!TextUtils.isEmpty(data.icon_list)){
                List<JobInfoListBean> list = JsonUtil.toJSONArray(data.icon_list,JobInfoListBean.class);
                // Entries are filled only when icon_list parses to exactly three items, one per
                // noteicon/notetext pair. Any other count leaves the row hidden.
                if(list!=null&&list.size()==3){
                    notelinear.setVisibility(View.VISIBLE);
                    // Each item's icon is converted in place in the parsed list before it is
                    // loaded; the texts are used exactly as parsed.
                    list.get(0).icon = SkbApp.jsstyle.iconStr(list.get(0).icon);
                    list.get(1).icon = SkbApp.jsstyle.iconStr(list.get(1).icon);
                    list.get(2).icon = SkbApp.jsstyle.iconStr(list.get(2).icon);

                    Glide.with(mContext).load(list.get(0).icon).into(noteicon1);
                    Glide.with(mContext).load(list.get(1).icon).into(noteicon2);
                    Glide.with(mContext).load(list.get(2).icon).into(noteicon3);

                    notetext1.setText(list.get(0).text);
                    notetext2.setText(list.get(1).text);
                    notetext3.setText(list.get(2).text);
                }
            }
        }

        // The title is set last and unconditionally, so an empty or null text clears the previous
        // row's title.
        label.setText(data.text);

    }
}
