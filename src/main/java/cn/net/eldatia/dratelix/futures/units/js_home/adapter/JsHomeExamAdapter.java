/*
 * Adapts a list of JsExamBean into home list rows showing a title, counts text and an apply-status
 * badge. The constructor reads the count templates from the unit config and the status labels from
 * the Pdu.dp value "js.c.common.apply_status", falling back to placeholder templates. It also
 * builds three rounded badge backgrounds shared by every row. onBindViewHolder fills the template
 * text and picks a badge per bean. A listener set through setOnItemClickLitener is called when a
 * row's llbg is clicked.
 */
package cn.net.eldatia.dratelix.futures.units.js_home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.JsStyle;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_home.model.JsExamBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsTextUtril;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class JsHomeExamAdapter extends RecyclerView.Adapter<JsHomeExamAdapter.ViewHolder> {
    private Activity activity;
    private List<JsExamBean> list;
    private LayoutInflater mInflater;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Templates where "-" marks the number slot, e.g. "招-人" with needed_num "12" becomes "招12人".
     */
    private String job_num_text;
    private String need_num_text;
    /**
     * Labels for apply_status "0", "1" and "-1" in that order; they stay null if the status config
     * does not parse.
     */
    private String status0;
    private String status1;
    private String status2;
    /**
     * One drawable per status, shared by every row that shows that status.
     */
    private GradientDrawable gdstart;
    private GradientDrawable gding;
    private GradientDrawable gdend;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }


    public JsHomeExamAdapter(Context context, List<JsExamBean> datas, String pb_unitdata_json) {
        activity = (Activity) context;
        this.list = datas;
        mInflater = LayoutInflater.from(context);

        JSONObject pdu_data_obj = JsonUtil.toJSONObject(pb_unitdata_json);
        if (pdu_data_obj != null) {
            job_num_text = JsonUtil.getJsonData(pdu_data_obj, "data.pages.main." + "new_exam_list.job_num_text");
            need_num_text = JsonUtil.getJsonData(pdu_data_obj, "data.pages.main." + "new_exam_list.need_num_text");

        }
        // Status labels come from the global data store, not from pb_unitdata_json.
        JSONObject status_obj = JsonUtil.toJSONObject(Pdu.dp.get("js.c.common.apply_status"));
        if (status_obj != null) {
            status0 = JsonUtil.getJsonData(status_obj, "0");
            status1 = JsonUtil.getJsonData(status_obj, "1");
            status2 = JsonUtil.getJsonData(status_obj, "-1");
        }
        // Used when the config lacks a template or did not parse.
        if (TextUtils.isEmpty(job_num_text)) {
            job_num_text = "-个职位";
        }
        if (TextUtils.isEmpty(need_num_text)) {
            need_num_text = "招-人";
        }
        // 5 dp converted to pixels for the badge corner radius.
        int px = DensityUtil.dp2px(activity, 5.0F);
        gdstart = new GradientDrawable();
        int status0_color = Color.parseColor("#FFF2EB");
        gdstart.setColor(status0_color);
        gdstart.setCornerRadius(px);
        gding = new GradientDrawable();
        int status1_color = Color.parseColor("#EFF9F3");
        gding.setColor(status1_color);
        gding.setCornerRadius(px);
        gdend = new GradientDrawable();
        int status2_color = Style.gray14;
        gdend.setColor(status2_color);
        gdend.setCornerRadius(px);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = mInflater.inflate(R.layout.item_jshome_examlist, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final JsExamBean bean = list.get(position);
        holder.label.setText(bean.title);
        // Hidden by default so a recycled row never keeps old counts; it stays hidden when both
        // counts are empty.
        holder.time.setVisibility(View.GONE);
        // Both counts present: both "0" hides the text, exactly one "0" shows only the other
        // count, and neither "0" hands both strings to JsTextUtril.SetExamData.
        if (!TextUtils.isEmpty(bean.needed_num) && !TextUtils.isEmpty(bean.job_num)) {
            String need_s = need_num_text.replace("-", bean.needed_num);
            String job_s = job_num_text.replace("-", bean.job_num);
            if ("0".equals(bean.needed_num) && "0".equals(bean.job_num)) {
                holder.time.setVisibility(View.GONE);
            } else {
                holder.time.setVisibility(View.VISIBLE);
                if ("0".equals(bean.needed_num) && !"0".equals(bean.job_num)) {
                    holder.time.setText(job_s);
                } else if (!"0".equals(bean.needed_num) && "0".equals(bean.job_num)) {
                    holder.time.setText(need_s);
                } else if (!"0".equals(bean.needed_num) && !"0".equals(bean.job_num)) {
                    JsTextUtril.SetExamData(need_s, job_s, holder.time);
                }
            }
        } else if (!TextUtils.isEmpty(bean.needed_num) && TextUtils.isEmpty(bean.job_num)) {
            if ("0".equals(bean.needed_num)) {
                holder.time.setVisibility(View.GONE);
            } else {
                holder.time.setVisibility(View.VISIBLE);
                String need_s = need_num_text.replace("-", bean.needed_num);
                holder.time.setText(need_s);
            }

        } else if (TextUtils.isEmpty(bean.needed_num) && !TextUtils.isEmpty(bean.job_num)) {
            if ("0".equals(bean.job_num)) {
                holder.time.setVisibility(View.GONE);
            } else {
                holder.time.setVisibility(View.VISIBLE);
                String job_s = job_num_text.replace("-", bean.job_num);
                holder.time.setText(job_s);
            }
        }


        // "0" and "1" get their own colour and label; any other non-empty value, not just "-1",
        // gets the third style.
        if (!TextUtils.isEmpty(bean.apply_status)) {
            holder.status.setVisibility(View.VISIBLE);
            if (bean.apply_status.equals("0")) {
                holder.status.setTextColor(Color.parseColor("#FF7E3D"));
                holder.status.setBackground(gdstart);
                holder.status.setText(status0);
            } else if (bean.apply_status.equals("1")) {
                holder.status.setTextColor(Color.parseColor("#61C288"));
                holder.status.setBackground(gding);
                holder.status.setText(status1);
            } else {
                holder.status.setTextColor(Color.parseColor("#9599A2"));
                holder.status.setBackground(gdend);
                holder.status.setText(status2);
            }
        } else {
            holder.status.setVisibility(View.GONE);
        }

        // position is captured at bind time and passed as it stands to the listener.
        holder.llbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果设置了回调，则回调点击事件
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(v, position);
                }
            }
        });
    }

    public List<JsExamBean> getList() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    /**
     * Fixed colours and font sizes are applied once per holder, not on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemjsexam_llbg)
        LinearLayout llbg;
        @BindView(R.id.itemjsexam_label)
        TextView label;
        @BindView(R.id.itemjsexam_status)
        TextView status;
        @BindView(R.id.itemjsexam_time)
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before the styling lines, which use the bound fields.
            ButterKnife.bind(this, itemView);
            llbg.setBackgroundColor(Style.white1);
            label.setTextColor(JsStyle.black1);
            label.setTextSize(SkbApp.style.fontsize(30, false));
            status.setTextSize(SkbApp.style.fontsize(22, false));
            time.setTextColor(Color.parseColor("#9599A2"));
            time.setTextSize(SkbApp.style.fontsize(24, false));
        }
    }
}
