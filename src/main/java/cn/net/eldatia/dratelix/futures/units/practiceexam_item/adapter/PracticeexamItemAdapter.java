/*
 * Shows practice exams as timeline rows, turning each ExamItemListBean into a status label, icon,
 * time range, question or score line, and an action button. The constructor reads every label,
 * icon, button text, color and click command from a JSON template once, and caches today's and
 * tomorrow's dates. ListViewHolder.setData then picks among those cached values using the item's
 * countdowns and exam record. Tapping a row or the recommended course runs a template command
 * through Pdu.cmd, with the item's IDs written into its parameters. The download label calls the
 * listener passed to setOnItemClickLitener.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_item.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.practiceexam_item.model.ExamItemListBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.TimeUtils;
import cn.net.eldatia.dratelix.futures.widgets.ShadowUtils;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class PracticeexamItemAdapter extends RecyclerArrayAdapter<ExamItemListBean> {
    private Context context;
    private PracticeexamItemAdapter.OnItemClickLitener mOnItemClickLitener;
    /**
     * This month-day-hour-minute pattern is used whenever a date is neither today nor tomorrow, so
     * the date has to be shown in full.
     */
    private String dateformat = "MM月dd日 HH:mm";//时间格式
    /**
     * The day-only pattern reduces start and end times to comparable strings, which are matched
     * against todaystr and tomorrowstr.
     */
    private String format = "yyyy-MM-dd";
    private String timeformat = "HH:mm";
    private String tomorrowstr = "";
    private String todaystr;
    /**
     * Icons, status texts and backgrounds come in sets of three. Set 1 is used while the exam runs
     * (start_countdown 0 and end_countdown above 0), set 2 before it starts, and set 3 after
     * end_countdown reaches 0.
     */
    private String icon1;
    private String icon2;
    private String icon3;
    private String status1;
    private String status2;
    private String status3;
    private String count_text;
    private String time_text;
    private String rank_text;
    private String score_text;
    private String download_btn;

    private String color1;
    private String color2;
    private String color3;
    private String color4;
    private String color5;
    private String color6;

    /**
     * Button texts and colorN pairs are chosen in setData. 1 is for a running exam with no record,
     * 2 for not started and not applied, 4 for not started and applied, 5 for running with record
     * status 1, 6 for ended inside the submit window with record status 1, and 3 for every other
     * finished or graded case.
     */
    private String statusbtn1;
    private String statusbtn2;
    private String statusbtn3;
    private String statusbtn4;
    private String statusbtn5;
    private String statusbtn6;
    private String coursetext;

    /**
     * A single drawable is built in the constructor and set as the download label background in
     * every holder, so it must exist before any holder is created.
     */
    GradientDrawable gddonw;

    private String item_id;

    /**
     * These are command types and JSON parameter strings from the template. They are never
     * reassigned; each click passes an edited result to Pdu.cmd.run, starting again from these
     * values.
     */
    private String courseCmdType;
    private String courseCmdParam;
    private String btnCmdType;
    private String btnCmdParam;

    public PracticeexamItemAdapter(Context context,String pduchildTemplate,String _item_id) {
        super(context);
        this.context = context;
        item_id = _item_id;
        JSONObject template = JsonUtil.toJSONObject(pduchildTemplate);
        icon1 = JsonUtil.getJsonData(template,"status.1.icon");
        // Each icon value goes through the app style's iconStr before it is handed to Glide as a
        // load source in setData.
        icon1 = SkbApp.style.iconStr(icon1);
        icon2 = JsonUtil.getJsonData(template,"status.2.icon");
        icon2 = SkbApp.style.iconStr(icon2);
        icon3 = JsonUtil.getJsonData(template,"status.3.icon");
        icon3 = SkbApp.style.iconStr(icon3);
        status1 = JsonUtil.getJsonData(template,"status.1.left_text");
        status2 = JsonUtil.getJsonData(template,"status.2.left_text");
        status3 = JsonUtil.getJsonData(template,"status.3.left_text");

        count_text = JsonUtil.getJsonData(template,"count_text");
        time_text = JsonUtil.getJsonData(template,"time_text");
        score_text = JsonUtil.getJsonData(template,"score_text");
        rank_text = JsonUtil.getJsonData(template,"rank_text");
        download_btn = JsonUtil.getJsonData(template,"download_btn.text");

        statusbtn1 = JsonUtil.getJsonData(template,"action_btn.1.text");
        color1 = JsonUtil.getJsonData(template,"action_btn.1.color");
        statusbtn2 = JsonUtil.getJsonData(template,"action_btn.2.text");
        color2 = JsonUtil.getJsonData(template,"action_btn.2.color");
        statusbtn3 = JsonUtil.getJsonData(template,"action_btn.3.text");
        color3 = JsonUtil.getJsonData(template,"action_btn.3.color");
        statusbtn4 = JsonUtil.getJsonData(template,"action_btn.4.text");
        color4 = JsonUtil.getJsonData(template,"action_btn.4.color");
        statusbtn5 = JsonUtil.getJsonData(template,"action_btn.5.text");
        color5 = JsonUtil.getJsonData(template,"action_btn.5.color");
        statusbtn6 = JsonUtil.getJsonData(template,"action_btn.6.text");
        color6 = JsonUtil.getJsonData(template,"action_btn.6.color");
        coursetext = JsonUtil.getJsonData(template,"course.text");

        courseCmdType = JsonUtil.getJsonData(template,"course.cmd_click.cmdType");
        courseCmdParam = JsonUtil.getJsonData(template,"course.cmd_click.param");

        btnCmdType = JsonUtil.getJsonData(template,"cmd_click.cmdType");
        btnCmdParam = JsonUtil.getJsonData(template,"cmd_click.param");

        gddonw = new GradientDrawable();
        gddonw.setColor( Style.white1);
        gddonw.setCornerRadius(DensityUtil.dp2px(context,13));
        gddonw.setStroke( 2,Color.parseColor("#A7ADC1"));
        // This fallback keeps examinfo's replace("-", count) usable. For example, 100 questions
        // turn 共-题 into 共100题.
        if(TextUtils.isEmpty(count_text)){
            count_text = "共-题";
        }
        // The dates are computed once, so rows are labelled today or tomorrow relative to the day
        // this adapter was constructed.
        todaystr = TimeUtils.getTypeStrTimeYMD(format);
        tomorrowstr = TimeUtils.getTomorrowStrTimeYMD(format);
        LogUtil.e(" 今天日期： " + todaystr + " 明天日期： " + tomorrowstr);
    }

    // 将课程编号写入命令参数
    private String genParamCno(String param,String no){
        // The result goes straight to Pdu.cmd.run, so courseCmdParam stays the same for every row
        // and click.
        return Pdu.dp.updateNode(param,"options.constructParam.no",no);
    }

    // 将试卷编号和考试编号写入命令参数
    private String genParamQvNo(String param,String paperId){
        // paper_id gets the row's own id, while exam_id gets the adapter-wide item_id from the
        // constructor, so every row in one list sends the same exam_id.
        String ret = Pdu.dp.updateNode(param,"options.constructParam.paper_id",paperId);
        return Pdu.dp.updateNode(ret,"options.constructParam.exam_id",item_id);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int pos) {
        // Every row is built from the same holder and layout, whatever the second argument is.
        return new PracticeexamItemAdapter.ListViewHolder(parent);
    }

    class ListViewHolder extends BaseViewHolder<ExamItemListBean> {
        @BindView(R.id.item_exam_topline)
        View topline;
        @BindView(R.id.item_exam_bomline)
        View bomline;
        @BindView(R.id.item_exam_lastline)
        View lastline;
        @BindView(R.id.iv_item_exam_point)
        ImageView point;
        @BindView(R.id.ll_item_exam_bg)
        LinearLayout llbg;
        @BindView(R.id.tv_item_exam_status)
        TextView status;
        @BindView(R.id.tv_item_exam_time)
        TextView tvtime;
        @BindView(R.id.ll_item_exam_area)
        LinearLayout llarea;
        @BindView(R.id.tv_item_exam_name)
        TextView name;
        @BindView(R.id.tv_item_exam_data)
        TextView tvdata;
        @BindView(R.id.tv_item_exam_down)
        TextView examdown;
        @BindView(R.id.tv_item_exam_btn)
        TextView startbtn;
        @BindView(R.id.ll_item_exam_course_area)
        LinearLayout llcourse;
        @BindView(R.id.tv_item_exam_course)
        TextView course;
        @BindView(R.id.tv_item_exam_course_name)
        TextView courname;

        /**
         * Colors, font sizes and backgrounds are set once per holder here rather than on each
         * bind. setData only changes text, visibility and the button and background drawables.
         */
        public ListViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_exam);
            // The bind must run before the styling below, since every annotated field is null
            // until ButterKnife fills it.
            ButterKnife.bind(this, itemView);
            status.setTextColor(Style.white1);
            status.setTextSize(SkbApp.style.fontsize(24, false));
            tvtime.setTextColor(Style.white1);
            tvtime.setTextSize(SkbApp.style.fontsize(22, false));
            name.setTextColor(Color.parseColor("#2F2F2F"));
            name.setTextSize(SkbApp.style.fontsize(32, false));
            tvdata.setTextColor(Color.parseColor("#A7ADC1"));
            tvdata.setTextSize(SkbApp.style.fontsize(24, false));

            examdown.setTextColor(Color.parseColor("#A7ADC1"));
            examdown.setTextSize(SkbApp.style.fontsize(24, false));

            startbtn.setTextColor(Style.white1);
            startbtn.setTextSize(SkbApp.style.fontsize(24, false));
            course.setTextColor(Style.white1);
            course.setTextSize(SkbApp.style.fontsize(22, false));
            courname.setTextColor(Color.parseColor("#2F2F2F"));
            courname.setTextSize(SkbApp.style.fontsize(26, false));
            examdown.setBackground(gddonw);
            course.setBackgroundResource(R.drawable.icon_exam_coursebg);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void setData(ExamItemListBean ex) {
            super.setData(ex);
            // The divider logic treats position 1 as the first row and getAllData().size() as the
            // last. With 3 items, position 1 gets a white top line, 2 grey lines, and 3 a grey
            // top, white bottom and visible lastline. With a single item, 1 equals size and both
            // lines are white.
            int poss = getAdapterPosition();
            // lastline is hidden first because holders are reused, and only the last row of a
            // multi-row list turns it back on.
            lastline.setVisibility(View.GONE);
            if(poss == getAllData().size()){
                if(poss==1){
                    topline.setBackgroundColor(Style.white1);
                    bomline.setBackgroundColor(Style.white1);
                }else{
                    topline.setBackgroundColor(Color.parseColor("#E8E9EB"));
                    bomline.setBackgroundColor(Style.white1);
                    lastline.setVisibility(View.VISIBLE);
                }
            }else{
                if (poss == 1) {
                    topline.setBackgroundColor(Style.white1);
                    bomline.setBackgroundColor(Color.parseColor("#E8E9EB"));
                }else{
                    topline.setBackgroundColor(Color.parseColor("#E8E9EB"));
                    bomline.setBackgroundColor(Color.parseColor("#E8E9EB"));
                }
            }
            name.setText(ex.name);
            examdown.setText(download_btn);

            // Both times are reduced to yyyy-MM-dd strings so they can be compared with each other
            // and with the cached today and tomorrow dates.
            String stime = TimeUtils.getStrTime2(ex.start_time, format);
            String etime = TimeUtils.getStrTime2(ex.end_time, format);
            // On a single day, a start today 09:00 to 10:30 shows 今日 09:00 ~ 10:30. On another
            // day, the start gets the full MM月dd日 HH:mm and the end only HH:mm.
            if (stime.equals(etime)) {
                if (stime.equals(todaystr)) {// 如果是今天
                    tvtime.setText("今日 " + TimeUtils.getStrTime2(ex.start_time, timeformat) + " ~ " + TimeUtils.getStrTime2(ex.end_time, timeformat));
                } else if (stime.equals(tomorrowstr)) {// 如果是明天
                    tvtime.setText("明日 " + TimeUtils.getStrTime2(ex.start_time, timeformat) + " ~ " + TimeUtils.getStrTime2(ex.end_time, timeformat));
                } else {
                    tvtime.setText(TimeUtils.getStrTime2(ex.start_time, dateformat) + " ~ " + TimeUtils.getStrTime2(ex.end_time, timeformat));
                }
            } else {
                // Across days, the end is shown as 明日 only when the start is today and the end
                // tomorrow, for example 今日 22:00 ~ 明日 01:00. Every other end keeps its full
                // month-day date.
                if (stime.equals(todaystr)) {
                    if (etime.equals(tomorrowstr)) {// 如果是明天
                        tvtime.setText("今日 " + TimeUtils.getStrTime2(ex.start_time, timeformat) + " ~ 明日 " + TimeUtils.getStrTime2(ex.end_time, timeformat));
                    } else {
                        tvtime.setText("今日 " + TimeUtils.getStrTime2(ex.start_time, timeformat) + " ~ " + TimeUtils.getStrTime2(ex.end_time, dateformat));
                    }

                } else if (stime.equals(tomorrowstr)) {
                    tvtime.setText("明日 " + TimeUtils.getStrTime2(ex.start_time, timeformat) + " ~ " + TimeUtils.getStrTime2(ex.end_time, dateformat));
                } else {
                    tvtime.setText(TimeUtils.getStrTime2(ex.start_time, dateformat) + " ~ " + TimeUtils.getStrTime2(ex.end_time, dateformat));
                }
            }
            // The course area is hidden when there is no recommendation. The course label text is
            // set only when the type is course.
            if(ex.recommend_course==null){
                llcourse.setVisibility(View.GONE);
            }else{
                llcourse.setVisibility(View.VISIBLE);
                courname.setText(ex.recommend_course.name);
                if("course".equals(ex.recommend_course.type)){
                    course.setText(coursetext);
                }
            }
            if (ex.is_download == 1) {
                examdown.setVisibility(View.VISIBLE);
            }else{
                examdown.setVisibility(View.GONE);
            }

            // A row gets no status branch when start_countdown is below 0 with end_countdown not
            // 0, or when start_countdown is 0 with end_countdown below 0. Its status, icon,
            // background, data line and button then keep what the reused holder last showed.
            if (ex.start_countdown > 0) {// 尚未开始
                status.setText(status2);
                Glide.with(context).load(icon2).into(point);
                llbg.setBackgroundResource(R.drawable.icon_exam_bg2);
                examinfo(tvdata, ex.question_num, ex.test_time, 0);
                // Before the start, is_apply alone decides between button 4 (applied) and button
                // 2.
                if (ex.is_apply == 1) {
                    startbtn.setText(statusbtn4);
                    startbtn.setBackground(BtnBg(color4));
                } else {
                    startbtn.setText(statusbtn2);
                    startbtn.setBackground(BtnBg(color2));
                }
            } else if(ex.start_countdown == 0 && ex.end_countdown > 0) {
                status.setText(status1);
                Glide.with(context).load(icon1).into(point);
                llbg.setBackgroundResource(R.drawable.icon_exam_bg);
                // While running, no record means the question count and duration with button 1.
                // Record status 1 keeps that line with button 5. Status 2 shows the score, and
                // status 3 the score and ranking, both with button 3. Any other status leaves the
                // data line and button unchanged.
                if (ex.exam_record == null) {
                    examinfo(tvdata, ex.question_num, ex.test_time, 0);//范围：共100题 1小时30分钟
                    startbtn.setText(statusbtn1);
                    startbtn.setBackground(BtnBg(color1));
                }else{
                    if (ex.exam_record.status == 1) {
                        examinfo(tvdata, ex.question_num, ex.test_time, 0);//范围：共100题 1小时30分钟
                        startbtn.setText(statusbtn5);
                        startbtn.setBackground(BtnBg(color5));
                    } else if (ex.exam_record.status == 2) {
                        examinfo(tvdata, ex.exam_record.score, 0, 1);//成绩：50
                        startbtn.setText(statusbtn3);
                        startbtn.setBackground(BtnBg(color3));
                    } else if (ex.exam_record.status == 3) {
                        examinfo(tvdata, ex.exam_record.score, ex.exam_record.ranking, 2);//成绩：50 排名：10
                        startbtn.setText(statusbtn3);
                        startbtn.setBackground(BtnBg(color3));
                    }
                }
            } else if(ex.end_countdown == 0){
                status.setText(status3);
                Glide.with(context).load(icon3).into(point);
                llbg.setBackgroundResource(R.drawable.icon_exam_bg3);
                // A positive submit_countdown after the end is the only place button 6 appears,
                // and only for record status 1. Every other case in this branch uses button 3.
                if(ex.submit_countdown > 0){
                    if (ex.exam_record == null) {
                        examinfo(tvdata, ex.question_num, ex.test_time, 0);//范围：共100题 1小时30分钟
                        startbtn.setText(statusbtn3);
                        startbtn.setBackground(BtnBg(color3));
                    } else {
                        if (ex.exam_record.status == 1) {
                            examinfo(tvdata, ex.question_num, ex.test_time, 0);//范围：共100题 1小时30分钟
                            startbtn.setText(statusbtn6);
                            startbtn.setBackground(BtnBg(color6));
                        } else if (ex.exam_record.status == 2) {
                            examinfo(tvdata, ex.exam_record.score, 0, 1);//成绩：50
                            startbtn.setText(statusbtn3);
                            startbtn.setBackground(BtnBg(color3));
                        } else if (ex.exam_record.status == 3) {
                            examinfo(tvdata, ex.exam_record.score, ex.exam_record.ranking, 2);//成绩：50 排名：10
                            startbtn.setText(statusbtn3);
                            startbtn.setBackground(BtnBg(color3));
                        }
                    }
                }else{
                    // After the submit window, ranking_status 1 and 2 render identically, with
                    // button 3 in every record case. Any other ranking_status leaves the data line
                    // and button unchanged.
                    if (ex.ranking_status == 1) {
                        if (ex.exam_record == null) {
                            examinfo(tvdata, ex.question_num, ex.test_time, 0);//范围：共100题 1小时30分钟
                            startbtn.setText(statusbtn3);
                            startbtn.setBackground(BtnBg(color3));
                        } else {
                            if (ex.exam_record.status == 1) {
                                examinfo(tvdata, ex.question_num, ex.test_time, 0);//范围：共100题 1小时30分钟
                                startbtn.setText(statusbtn3);
                                startbtn.setBackground(BtnBg(color3));
                            } else if (ex.exam_record.status == 2) {
                                examinfo(tvdata, ex.exam_record.score, 0, 1);//成绩：50
                                startbtn.setText(statusbtn3);
                                startbtn.setBackground(BtnBg(color3));
                            } else if (ex.exam_record.status == 3) {
                                examinfo(tvdata, ex.exam_record.score, ex.exam_record.ranking, 2);//成绩：50 排名：10
                                startbtn.setText(statusbtn3);
                                startbtn.setBackground(BtnBg(color3));
                            }
                        }
                    } else if (ex.ranking_status == 2) {
                        if (ex.exam_record == null) {
                            examinfo(tvdata, ex.question_num, ex.test_time, 0);//范围：共100题 1小时30分钟
                            startbtn.setText(statusbtn3);
                            startbtn.setBackground(BtnBg(color3));
                        } else {
                            if (ex.exam_record.status == 1) {
                                examinfo(tvdata, ex.question_num, ex.test_time, 0);//范围：共100题 1小时30分钟
                                startbtn.setText(statusbtn3);
                                startbtn.setBackground(BtnBg(color3));
                            } else if (ex.exam_record.status == 2) {
                                examinfo(tvdata, ex.exam_record.score, 0, 1);//成绩：50
                                startbtn.setText(statusbtn3);
                                startbtn.setBackground(BtnBg(color3));
                            } else if (ex.exam_record.status == 3) {
                                examinfo(tvdata, ex.exam_record.score, ex.exam_record.ranking, 2);//成绩：50 排名：10
                                startbtn.setText(statusbtn3);
                                startbtn.setBackground(BtnBg(color3));
                            }
                        }
                    }
                }

            }
            // The shadow is reapplied to the card area on every bind, using a 10dp value from
            // DensityUtil.
            ShadowUtils.GetShaDow(llarea, Style.white1, Color.parseColor("#EDEDED"), DensityUtil.dp2px(context, 10), 0, 0);
            // The listener captures this bean, so a reused holder replaces it on the next bind.
            // The null check happens at click time against the captured item.
            llcourse.setOnClickListener(v -> {
                if(ex.recommend_course!=null){
                    Pdu.cmd.run(context,courseCmdType,genParamCno(courseCmdParam,""+ex.recommend_course.re_no));
                }
            });
            // Tapping the whole row sends the row's id as paper_id and the adapter's item_id as
            // exam_id.
            itemView.setOnClickListener(v -> {
                Pdu.cmd.run(context,btnCmdType,genParamQvNo(btnCmdParam,""+ex.id));
            });
            // The download handler is attached only if a listener is already set at bind time, so
            // setOnItemClickLitener has to be called before rows are bound.
            if (mOnItemClickLitener != null) {
                examdown.setOnClickListener(v -> mOnItemClickLitener.onItemClick(v, ex));
            }
        }
    }
    /**
     * This callback receives the tapped download label and the bean of its row.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, ExamItemListBean examItemListBean);
    }

    public void setOnItemClickLitener(PracticeexamItemAdapter.OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    /**
     * An empty template color falls back to #61C288. Each call builds a new drawable with a 15dp
     * radius, filled and stroked in the same color. Color.parseColor throws
     * IllegalArgumentException on a malformed color string.
     */
    private GradientDrawable BtnBg(String btncolors) {
        if (TextUtils.isEmpty(btncolors)) {
            btncolors = "#61C288";
        }
        GradientDrawable llbtnbg = new GradientDrawable();
        llbtnbg.setColor(Color.parseColor(btncolors));
        llbtnbg.setCornerRadius(DensityUtil.dp2px(context, 15));
        llbtnbg.setStroke( 2,Color.parseColor(btncolors));
        return llbtnbg;
    }

    /**
     * The parameters are overloaded. For type 0, score carries the question count and rankint the
     * test time. For type 1, score is the score and rankint is ignored. For type 2, rankint is the
     * ranking. Any other type changes nothing.
     */
    private void examinfo(TextView tv, float score, long rankint, int type) {
        // Concatenating a float gives Java's float text, for example 100.0 for 100 questions. That
        // text passes through CommonUtil.subZeroAndDot before display.
        String n = score + "";
        String str = CommonUtil.subZeroAndDot(n);
        if (type == 0) {//范围：共100题 1小时30分钟
            tv.setTextColor(Color.parseColor("#A7ADC1"));
            // For example, count_text 共-题 with 100 questions gives 共100题, followed by a space,
            // TimeUtils.getStrMin of the test time, and time_text.
            String namestr = count_text.replace("-", str)+" "+ TimeUtils.getStrMin(rankint) + time_text;
            tv.setText(namestr);
        } else if (type == 1) {//  成绩：50
            tv.setTextColor(Color.parseColor("#FF6500"));
            tv.setText(score_text + str);
        } else if (type == 2) {//  成绩：50 排名：10
            tv.setTextColor(Color.parseColor("#FF6500"));
            // Three spaces separate the two parts, and the long ranking prints as a whole number,
            // for example score_text + 50 + the spaces + rank_text + 10.
            tv.setText(score_text + str + "   " + rank_text + rankint);
        }
    }


}
