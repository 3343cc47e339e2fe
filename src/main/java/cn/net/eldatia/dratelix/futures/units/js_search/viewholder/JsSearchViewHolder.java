/*
 * Renders one group of search results as a card. The card has a heading built from the search
 * keywords plus a caption for the group's type, a "more" text and icon, and a nested list whose
 * rows run a command when tapped. The constructor reads the captions, the more text and icon, and
 * one click command (type plus JSON param) for each of exam, job and notice from the unit JSON
 * once. setData then picks the caption, adapter and command by data.type, and any type other than
 * exam or job takes the notice branch. Click handlers write the tapped item's id back into the
 * stored param field before running the command, so later clicks start from the last updated
 * string.
 */
package cn.net.eldatia.dratelix.futures.units.js_search.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_search.adapter.JsSearchExamListAdapter;
import cn.net.eldatia.dratelix.futures.units.js_search.adapter.JsSearchJobListAdapter;
import cn.net.eldatia.dratelix.futures.units.js_search.adapter.JsSearchNoticeListAdapter;
import cn.net.eldatia.dratelix.futures.units.js_search.bean.AlltypeBean;
import cn.net.eldatia.dratelix.futures.units.js_search.bean.TypeBean;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.MyListView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class JsSearchViewHolder extends BaseViewHolder<TypeBean> {
    @BindView(R.id.itemjssearch_label)
    public TextView label;
    @BindView(R.id.itemjssearch_morell)
    public LinearLayout morell;
    @BindView(R.id.itemjssearch_more)
    public TextView more;
    @BindView(R.id.itemjssearch_moreicon)
    public ImageView moreicon;
    @BindView(R.id.itemjssearch_line)
    public View line;
    @BindView(R.id.itemjssearch_ll)
    public LinearLayout ll;
    @BindView(R.id.itemjssearch_list)
    public MyListView mlist;

    private String mtext;
    private String micon;
    private String text;
    private String text1;
    private String text2;
    private String listCmdType;
    private String listParam;

    private String joblistCmdType;
    private String joblistParam;

    private String noticelistCmdType;
    private String noticelistParam;

    private String pb_unitData;
    public Context mcontext;

    /**
     * Styles the fixed views once per holder and then caches every string setData needs, so
     * binding a row does no JSON parsing.
     */
    public JsSearchViewHolder(ViewGroup parent, Context context, String pb_unitData){
        super(parent, R.layout.item_js_searchlist);
        this.mcontext = context;
        this.pb_unitData = pb_unitData;
        ButterKnife.bind(this,itemView);
        label.setTextSize(SkbApp.style.fontsize(38, false));
        label.setTextColor(Color.parseColor("#2F2F2F"));
        more.setTextSize(SkbApp.style.fontsize(28, false));
        more.setTextColor(Style.gray1);
        ll.setBackgroundColor(Style.white1);
        line.setBackgroundColor(Style.gray13);

        JSONObject unitJson = JsonUtil.toJSONObject(pb_unitData);
        // When pb_unitData does not parse to an object, all caption, icon and command fields stay
        // null.
        if(unitJson != null){
            mtext = JsonUtil.getJsonData(unitJson, "data.pages.main." + "search_result.list.all.more." + "text");
            micon = JsonUtil.getJsonData(unitJson, "data.pages.main." + "search_result.list.all.more." + "icon");
            // The raw icon value is passed through iconStr here, and the result is what Glide
            // loads in setData.
            micon = SkbApp.jsstyle.iconStr(micon);

            // JSON keys text1, text2 and text3 land in fields text, text1 and text2: exam uses
            // text, job uses text1, and every other type uses text2.
            text = JsonUtil.getJsonData(unitJson, "data.pages.main." + "search_result.list.all." + "text1");
            text1 = JsonUtil.getJsonData(unitJson, "data.pages.main." + "search_result.list.all." + "text2");
            text2 = JsonUtil.getJsonData(unitJson, "data.pages.main." + "search_result.list.all." + "text3");

            listCmdType = JsonUtil.getJsonData(unitJson, "data.pages.main." + "search_result.list.exam.cmd_click." + "cmdType");
            listParam = JsonUtil.getJsonData(unitJson, "data.pages.main." + "search_result.list.exam.cmd_click." + "param");

            joblistCmdType = JsonUtil.getJsonData(unitJson, "data.pages.main." + "search_result.list.job.cmd_click." + "cmdType");
            joblistParam = JsonUtil.getJsonData(unitJson, "data.pages.main." + "search_result.list.job.cmd_click." + "param");

            noticelistCmdType = JsonUtil.getJsonData(unitJson, "data.pages.main." + "search_result.list.notice.cmd_click." + "cmdType");
            noticelistParam = JsonUtil.getJsonData(unitJson, "data.pages.main." + "search_result.list.notice.cmd_click." + "param");
        }
    }

    @Override
    public void setData(TypeBean data) {
        super.setData(data);

        getAdapterPosition();
        // Example: keywords "nurse" with type "job" gives "nurse - " followed by the job caption.
        String labeltext = "";
        if(!TextUtils.isEmpty(data.keywords)){
            labeltext = data.keywords + " - ";
        }
        // data.type must be non-null, since equals is called on it here and again below.
        if(data.type.equals("exam")){
            labeltext += text;
        }
        else if(data.type.equals("job")){
            labeltext += text1;
        }
        else{
            labeltext += text2;
        }
        // Only a label that starts with keywords gets the highlight, because the span always
        // starts at index 0 and covers the keyword's length.
        if(!TextUtils.isEmpty(data.keywords)){
            label.setText(getSpannableString(labeltext, data.keywords));
        }
        else{
            label.setText(labeltext);
        }
        more.setText(mtext);
        // The icon is loaded again on every bind, because a recycled holder may show any group.
        Glide.with(mcontext).load(micon).into(moreicon);

        if(data.type.equals("exam")){
            JsSearchExamListAdapter adapter = new JsSearchExamListAdapter(mcontext, data.beans, pb_unitData, data.keywords);
            mlist.setAdapter(adapter);
            // The position given to the listener indexes data.beans, the same list handed to the
            // adapter, so it picks the tapped row's bean.
            mlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if(data.beans != null){
                        AlltypeBean bean = data.beans.get(position);
                        // The result replaces the field, so the next tap updates the already
                        // modified param and overwrites the same id node.
                        listParam = Pdu.dp.updateNode(listParam, "options.constructParam.id", bean.id);
                        LogUtil.e("listParam: " + listParam);
                        Pdu.cmd.run(mcontext, listCmdType, listParam);
                    }
                }
            });
        }
        else if(data.type.equals("job")){
            JsSearchJobListAdapter adapter = new JsSearchJobListAdapter(mcontext, data.beans, pb_unitData, data.keywords);
            mlist.setAdapter(adapter);
            mlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if(data.beans != null){
                        AlltypeBean bean = data.beans.get(position);
                        joblistParam = Pdu.dp.updateNode(joblistParam, "options.constructParam.id", bean.id);
                        // Job clicks also pass the bean's exam_status, stored as apply_status in
                        // the same param.
                        joblistParam = Pdu.dp.updateNode(joblistParam, "options.constructParam.apply_status", bean.exam_status);
                        LogUtil.e("joblistParam: " + joblistParam);
                        Pdu.cmd.run(mcontext, joblistCmdType, joblistParam);
                    }
                }
            });
        }
        else{
            JsSearchNoticeListAdapter adapter = new JsSearchNoticeListAdapter(mcontext, data.beans, pb_unitData, data.keywords);
            mlist.setAdapter(adapter);
            mlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if(data.beans != null){
                        AlltypeBean bean = data.beans.get(position);
                        // Notice commands take the id under notice_id rather than id.
                        noticelistParam = Pdu.dp.updateNode(noticelistParam, "options.constructParam.notice_id", bean.id);
                        LogUtil.e("noticelistParam: " + noticelistParam);
                        Pdu.cmd.run(mcontext, noticelistCmdType, noticelistParam);
                    }
                }
            });
        }
    }


    /**
     * Colors the first editstr.length() characters of testcontent red, which here is the keyword
     * prefix that setData puts at the start of the label; editstr must be non-null.
     */
    private SpannableStringBuilder getSpannableString(String testcontent, String editstr){
        SpannableStringBuilder builder = new SpannableStringBuilder();
        try {
            builder.append(testcontent);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#E54548")),
                    0,
                    editstr.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            builder.append(testcontent);
        }
        return builder;
    }
}
