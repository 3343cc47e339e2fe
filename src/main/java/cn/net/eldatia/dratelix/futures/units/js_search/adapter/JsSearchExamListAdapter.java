/*
 * Lists the exam results of a combined search in a BaseAdapter, with one recycled row per
 * AlltypeBean. The constructor reads display texts from the unit's JSON configuration and status
 * labels from Pdu.dp under js.c.common.apply_status, and it builds three rounded badge
 * backgrounds. getView reuses all of these for every row, matching the title against the keywords
 * and choosing a status badge from apply_status. The holder field is shared across calls and is
 * valid only for the row being filled in the current getView.
 */
package cn.net.eldatia.dratelix.futures.units.js_search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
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

/** 全部-测评 */
public class JsSearchExamListAdapter extends BaseAdapter {
    Context context;
    List<AlltypeBean> list;
    /**
     * Overwritten on each getView, it points at the holder of the row being filled rather than
     * holding one per position.
     */
    ViewHolder holder;

    /**
     * This default is replaced by the constructor argument, which is then passed to the title
     * matcher as it is.
     */
    private String keywords="";
    private String text;
    private String text1;
    private String text2;
    /**
     * These hold the labels under keys "0", "1" and "-1" of the apply_status JSON, and stay null
     * when that value does not parse to an object.
     */
    private String status0;
    private String status1;
    private String status2;
    private int px;
    /**
     * Badge backgrounds shared by all rows: gdstart for status "0", gding for "1" and gdend for
     * any other value.
     */
    GradientDrawable gding;
    GradientDrawable gdend;
    GradientDrawable gdstart;


    public JsSearchExamListAdapter(Context context, List<AlltypeBean> list,String pb_unitData,String keywords) {
        this.context = context;
        this.list = list;
        this.keywords=keywords;

        JSONObject data = JsonUtil.toJSONObject(pb_unitData);
        // If the configuration string does not parse, text, text1 and text2 stay null and go to
        // SetExamNumData as null.
        if (data != null) {
            text = JsonUtil.getJsonData(data, "data.pages.main." + "search_result.list.exam.text");
            text1 = JsonUtil.getJsonData(data, "data.pages.main." + "search_result.list.exam.text1");
            text2 = JsonUtil.getJsonData(data, "data.pages.main." + "search_result.list.exam.text2");
        }

        JSONObject tc = JsonUtil.toJSONObject(Pdu.dp.get("js.c.common.apply_status"));
        if (tc!=null){
            status0 = JsonUtil.getJsonData(tc, "0");
            status1 = JsonUtil.getJsonData(tc, "1");
            status2 = JsonUtil.getJsonData(tc, "-1");
        }

        px = DensityUtil.sp2px(context, SkbApp.style.fontsize(26,false));

        // All three badges share this one radius of 5 dp converted to pixels.
        int r=5;
        r= DensityUtil.dp2px(context,r);

        int color1= Color.parseColor("#FFF2EB");
        gdstart =new GradientDrawable();
        gdstart.setColor(color1);
        gdstart.setCornerRadius(r);

        int color= Color.parseColor("#EFF9F3");
        gding =new GradientDrawable();
        gding.setColor(color);
        gding.setCornerRadius(r);

        int color10=Style.gray14;
        gdend=new GradientDrawable();
        gdend.setColor(color10);
        gdend.setCornerRadius(r);
    }


    @Override
    public int getCount() {
        // The count follows the list given to the constructor, so changes to that list appear
        // after notifyDataSetChanged.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        // A null v means there is no view to recycle, so a row is inflated and its holder kept in
        // the tag; otherwise the holder is read back from the tag.
        if (v == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            v = inflater.inflate(R.layout.item_js_examlist, null);
            holder=new ViewHolder(v);
            v.setTag(holder);
        }else{
            holder= (ViewHolder) v.getTag();
        }
        // The hidden top band and the fixed colours and sizes are applied on every call, whether
        // the row is new or recycled.
        holder.lltopbg.setVisibility(View.GONE);//topbg

        holder.llparent.setBackgroundColor(Style.white1);

        holder.line.setBackgroundColor(Style.gray13);
        holder.label.setTextColor(Color.parseColor("#2F2F2F"));
        holder.label.setTextSize(SkbApp.style.fontsize(32,false));
        holder.status.setTextSize(SkbApp.style.fontsize(22,false));
        holder.time.setTextColor(Color.parseColor("#9599A2"));
        holder.time.setTextSize(SkbApp.style.fontsize(24,false));
        holder.pnum.setTextColor(Color.parseColor("#9599A2"));
        holder.pnum.setTextSize(SkbApp.style.fontsize(24,false));

        AlltypeBean exam = list.get(position);
        holder.label.setText(UtilHelpers.matcherSearchText(exam.title,keywords));

        JsTextUtril.SetExamData(exam.exam_area_show,exam.release_time,holder.time);// 地区 时间

        // JsTextUtril combines the suited and job counts with the three configured texts into the
        // pnum view.
        JsTextUtril.SetExamNumData(exam.suited_num,exam.job_num,text,text1,text2,holder.pnum);

        // The badge is hidden first so that a recycled row which showed one loses it when this
        // exam has no apply_status.
        holder.status.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(exam.apply_status)){
            holder.status.setVisibility(View.VISIBLE);
            // "0" gives orange text on gdstart with status0, and "1" gives green on gding with
            // status1. Anything else, such as "-1" or an unknown code, gives grey on gdend with
            // status2.
            if (exam.apply_status.equals("0")){
                holder.status.setTextColor(Color.parseColor("#FF7E3D"));
                holder.status.setBackground(gdstart);
                holder.status.setText(status0);
            }else if (exam.apply_status.equals("1")){
                holder.status.setTextColor(Color.parseColor("#61C288"));
                holder.status.setBackground(gding);
                holder.status.setText(status1);
            }else{
                holder.status.setTextColor(Color.parseColor("#9599A2"));
                holder.status.setBackground(gdend);
                holder.status.setText(status2);
            }
        }


        return v;
    }

    /**
     * A static holder keeps no reference to the adapter, and its fields are filled by
     * ButterKnife.bind in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.itemjsexam_ll)
        LinearLayout llparent;
        @BindView(R.id.itemjsexam_topllbg)
        LinearLayout lltopbg;
        @BindView(R.id.itemjsexam_label)
        TextView label;
        @BindView(R.id.itemjsexam_status)
        TextView status;
        @BindView(R.id.itemjsexam_time)
        TextView time;
        @BindView(R.id.itemjsexam_pnum)
        TextView pnum;
        @BindView(R.id.itemjsexam_bline)
        View line;

        ViewHolder (View v) {
            ButterKnife.bind(this, v);
        }
    }
}
