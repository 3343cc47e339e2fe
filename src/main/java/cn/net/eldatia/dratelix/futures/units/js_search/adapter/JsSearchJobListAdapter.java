/*
 * Fills the rows of a job search-result list, one AlltypeBean per row. The constructor reads row
 * labels from a JSON configuration string and apply-status texts from the shared Pdu.dp store, and
 * it builds three rounded badge backgrounds. getView reuses recycled rows through their tagged
 * ViewHolder, resets all styling, and binds one bean's job name, unit, source exam, star rating,
 * status badge and need-count line. The job name is passed through UtilHelpers.matcherSearchText
 * with the search keywords; all other per-row text except the labels comes straight from the bean
 * at the requested position.
 */
package cn.net.eldatia.dratelix.futures.units.js_search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_search.bean.AlltypeBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsTextUtril;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.UtilHelpers;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class JsSearchJobListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Backing rows; getCount, getItem and getView all index this list directly, so positions must
     * stay within its size.
     */
    private List<AlltypeBean> list;
    private String work_unit;
    private String from_exam;
    /**
     * status0 and status1 hold the texts for keys 0 and 1, and status2 holds the text for -1,
     * which getView also shows for any other nonempty status.
     */
    private String status0, status1, status2;
    private String tjtext;
    private String keywords;
    private String text3;
    /**
     * Rounded backgrounds built once and set on the status view of every row whose status matches.
     */
    private GradientDrawable gding, gdstart, gdend;
    private int px;


    public JsSearchJobListAdapter(Context context, List<AlltypeBean> list, String title, String keywords) {
        this.context = context;
        this.list = list;
        this.keywords = keywords;

        // title is a JSON string; when it yields no object, the four label fields stay null.
        JSONObject listinfo = JsonUtil.toJSONObject(title);
        if (listinfo != null) {
            work_unit = JsonUtil.getJsonData(listinfo, "data.pages.main." + "search_result.list.job.work_unit");
            from_exam = JsonUtil.getJsonData(listinfo, "data.pages.main." + "search_result.list.job.from_exam");
            tjtext = JsonUtil.getJsonData(listinfo, "data.pages.main." + "search_result.list.job.recommend.text");
            //招聘 - 人
            text3 = JsonUtil.getJsonData(listinfo, "data.pages.main." + "search_result.list.job.need_num");
        }

        // 报名状态文字，按 0 / 1 / -1 取值
        JSONObject jsonObject = JsonUtil.toJSONObject(Pdu.dp.get("js.c.common.apply_status"));
        if (jsonObject != null) {
            status0 = JsonUtil.getJsonData(jsonObject, "0");
            status1 = JsonUtil.getJsonData(jsonObject, "1");
            status2 = JsonUtil.getJsonData(jsonObject, "-1");
        }

        px = DensityUtil.sp2px(context, SkbApp.style.fontsize(26, false));

        // All three badge backgrounds share a corner radius of 5 dp, converted to pixels for this
        // context's density.
        int dp5 = DensityUtil.dp2px(context, 5);

        int orangebg = Color.parseColor("#FFF2EB");
        gdstart = new GradientDrawable();
        gdstart.setColor(orangebg);
        gdstart.setCornerRadius(dp5);

        int greenbg = Color.parseColor("#EFF9F3");
        gding = new GradientDrawable();
        gding.setColor(greenbg);
        gding.setCornerRadius(dp5);

        int graybg = Style.gray14;
        gdend = new GradientDrawable();
        gdend.setColor(graybg);
        gdend.setCornerRadius(dp5);
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Non-static inner holder whose fields are filled by its binding class when the constructor
     * calls ButterKnife.bind.
     */
    class ViewHolder {
        @BindView(R.id.itemjsjob_topllbg)
        LinearLayout lltopbg;
        @BindView(R.id.itemjsjob_label)
        TextView label;
        @BindView(R.id.itemjsjob_status)
        TextView status;
        @BindView(R.id.itemjsjob_company)
        TextView company;
        @BindView(R.id.itemjsjob_companyname)
        TextView companyname;
        @BindView(R.id.itemjsjob_comment)
        TextView comment;
        @BindView(R.id.itemjsjob_commeninfo)
        TextView commentinfo;
        @BindView(R.id.itemjsjob_num)
        TextView num;
        @BindView(R.id.itemjsjob_degreelabel)
        TextView degreelabel;
        @BindView(R.id.itemjsjob_degree)
        RatingBar degree;
        @BindView(R.id.itemjsjob_pll)
        LinearLayout pll;
        @BindView(R.id.itemjsjob_line)
        View line;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the row being bound; it is reassigned at the start of every getView, so it
     * carries no state between calls.
     */
    private ViewHolder viewHolder = null;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already carries its holder in the tag, so only a new row is inflated and
        // bound, which keeps view lookups out of scrolling.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_js_joblist, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Every style and visibility is set on each call because a recycled row keeps whatever the
        // previous position left on it.
        viewHolder.lltopbg.setVisibility(View.GONE);

        viewHolder.label.setTextColor(Color.parseColor("#2F2F2F"));
        viewHolder.label.setTextSize(SkbApp.style.fontsize(34, false));
        viewHolder.status.setTextSize(SkbApp.style.fontsize(22, false));
        viewHolder.company.setTextColor(Color.parseColor("#B8B8B8"));
        viewHolder.company.setTextSize(SkbApp.style.fontsize(28, false));
        viewHolder.companyname.setTextColor(Color.parseColor("#585858"));
        viewHolder.companyname.setTextSize(SkbApp.style.fontsize(28, false));
        viewHolder.comment.setTextColor(Color.parseColor("#B8B8B8"));
        viewHolder.comment.setTextSize(SkbApp.style.fontsize(28, false));
        viewHolder.commentinfo.setTextColor(Color.parseColor("#585858"));
        viewHolder.commentinfo.setTextSize(SkbApp.style.fontsize(28, false));
        viewHolder.num.setTextColor(Color.parseColor("#9599A2"));
        viewHolder.num.setTextSize(SkbApp.style.fontsize(24, false));
        viewHolder.degreelabel.setTextColor(Color.parseColor("#9599A2"));
        viewHolder.degreelabel.setTextSize(SkbApp.style.fontsize(24, false));

        viewHolder.line.setBackgroundColor(Style.gray13);

        AlltypeBean currbean = list.get(position);

        SpannableString ss = UtilHelpers.matcherSearchText(currbean.job_name, keywords);

        viewHolder.label.setText(ss);
        viewHolder.company.setText(work_unit);
        viewHolder.companyname.setText(currbean.work_unit);
        viewHolder.comment.setText(from_exam);
        viewHolder.commentinfo.setText(currbean.from_exam);
        // The rating label text is set on every row, but the label is shown only when the bean has
        // a star value.
        viewHolder.degreelabel.setText(tjtext);

        // Example: a recommend_star of 3.5 shows both views with a rating of 3.5, and a null or
        // empty value hides them.
        if (TextUtils.isEmpty(currbean.recommend_star)) {
            viewHolder.degreelabel.setVisibility(View.GONE);
            viewHolder.degree.setVisibility(View.GONE);
        } else {
            viewHolder.degreelabel.setVisibility(View.VISIBLE);
            viewHolder.degree.setVisibility(View.VISIBLE);
            // A value that does not parse as a float hides both, as an empty one does.
            try {
                float num = Float.parseFloat(currbean.recommend_star);
                viewHolder.degree.setRating(num);
            } catch (Exception e) {
                viewHolder.degreelabel.setVisibility(View.GONE);
                viewHolder.degree.setVisibility(View.GONE);
            }
        }

        // 状态为 1、0 时分别用绿色、橙色样式，其余值用灰色样式
        viewHolder.status.setVisibility(View.GONE);
        // The badge was hidden just above, so a recycled row loses its old badge when this bean's
        // status is empty.
        if (!TextUtils.isEmpty(currbean.apply_status)) {
            viewHolder.status.setVisibility(View.VISIBLE);
            // Example: 1 picks status1 with gding, 0 picks status0 with gdstart, and -1 or any
            // other nonempty value falls to the else branch with status2 and gdend.
            if (currbean.apply_status.equals("1") || currbean.apply_status.equals("0")) {

                if (currbean.apply_status.equals("1")) {
                    viewHolder.status.setTextColor(Color.parseColor("#61C288"));
                    viewHolder.status.setBackground(gding);
                    viewHolder.status.setText(status1);
                } else if (currbean.apply_status.equals("0")) {
                    viewHolder.status.setTextColor(Color.parseColor("#FF7E3D"));
                    viewHolder.status.setBackground(gdstart);
                    viewHolder.status.setText(status0);
                }
            } else {
                viewHolder.status.setTextColor(Color.parseColor("#9599A2"));
                viewHolder.status.setBackground(gdend);
                viewHolder.status.setText(status2);
            }
        }

        // The fallback is written back into the field, so this check can only succeed on the first
        // row bound.
        if (TextUtils.isEmpty(text3)) {
            text3 = "招聘 - 人";
        }
        // Area, exam type, needed count and the count template are handed, together with the num
        // view, to JsTextUtril.SetJobData.
        JsTextUtril.SetJobData(currbean.exam_area_show, currbean.exam_type, currbean.needed_num, text3, viewHolder.num);

        return convertView;
    }

}
