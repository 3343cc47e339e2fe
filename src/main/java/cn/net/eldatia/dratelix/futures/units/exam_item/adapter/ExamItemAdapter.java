/*
 * Feeds a RecyclerView with one timeline row per ExamBean. Each row's state (not started, in
 * progress or ended) comes from comparing one estimated current time, in seconds, with the bean's
 * start and submit times. Labels, icons and click commands come from a UI JSON parsed once in the
 * constructor. Teacher, course and question-cover details come from three JSON objects passed to
 * setJsonObject. The row button and the course area each run a Pdu command whose parameter has the
 * row's identifiers written into it. The download button reports clicks through
 * OnItemClickLitener.
 */
package cn.net.eldatia.dratelix.futures.units.exam_item.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.exam_item.model.ExamBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.SharedPreferencesHelper;
import cn.net.eldatia.dratelix.futures.utils.TimeUtils;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.util.List;

public class ExamItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ListViewHolder holder;
    private LayoutInflater mLayoutInflater;
    private Context context;
    private JSONObject Obj;
    private JSONObject coursObj;
    private JSONObject coverQuestionObj;
    private List<ExamBean> list;
    private String recommendText1;
    private String recommendText2;
    private String finishText1;
    private String finishText2;
    private String finishText3;
    private String finishBtn;
    private String doexamText1;
    private String doexamText2;
    private String doexamBtn;
    private String continueText1;
    private String continueBtn;
    private String nostartText1;
    private String nostartText2;
    private String nostartBtn;
    private String notBtn;
    private String rmCmdType;
    private String rmCmdParam;
    private String btnCmdType;
    private String btnCmdParam;
    private String icon1;
    private String icon2;
    private final String MDTimeFormat = "MM-dd HH:mm";
    /**
     * Four rounded pill backgrounds built once and shared by every row: orange for in progress,
     * theme colour for not started or scored, grey for missed, and a white fill with a theme
     * outline for the download button.
     */
    GradientDrawable gdbegun,gdsign,gdGray,gddonw;
    private SharedPreferencesHelper sp;
    /**
     * After the constructor this holds seconds, not milliseconds. It is computed once, so it does
     * not advance while the adapter lives.
     */
    private Long time = 000L;
    private String downstr;

    public ExamItemAdapter(Context context, List<ExamBean> list, String uiJson) {
        this.list = list;
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        bindJsonData(uiJson);
        sp =  new SharedPreferencesHelper(context,"common");
        // The fallback is the device clock less uptime in milliseconds, so both sources are
        // divided by 1000 below.
        time = (Long) sp.getSharedPreference ( "serverTime" , System.currentTimeMillis () - SystemClock.elapsedRealtime () );
        // The stored serverTime is cast to Long, so it must have been saved as a long. Integer
        // division drops the sub-second part.
        time = time/1000;
        // Adding uptime turns the reference point into an estimate of now. For example, a
        // reference of 1700000000000 ms with 3600000 ms of uptime gives 1700000000 + 3600 =
        // 1700003600 s.
        time += SystemClock.elapsedRealtime() / 1000;
        gdbegun = new GradientDrawable();//创建drawable
        gdbegun.setColor(Color.parseColor("#FF9A5D"));
        gdbegun.setCornerRadius(DensityUtil.dp2px(context, 13));
        gdbegun.setStroke(2, Color.parseColor("#FF9A5D"));

        gdsign = new GradientDrawable();//创建drawable
        gdsign.setColor(Style.themeA7);
        gdsign.setCornerRadius(DensityUtil.dp2px(context, 13));
        gdsign.setStroke(2,Style.themeA7);

        gdGray = new GradientDrawable();//创建drawable
        gdGray.setColor(Color.parseColor("#E6E6E6"));
        gdGray.setCornerRadius(DensityUtil.dp2px(context, 13));
        gdGray.setStroke(2, Color.parseColor("#E6E6E6"));

        gddonw = new GradientDrawable();//创建drawable
        gddonw.setColor(Style.white1);
        gddonw.setCornerRadius(DensityUtil.dp2px(context, 13));
        gddonw.setStroke(2, Style.themeA7);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_exam_item, parent, false);
        // parent：表示RecyclerView
        // false：在后边对view布局进行处理时，会在需要的时候填充到RecyclerView中
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder2, final int position) {
        // The holder field is overwritten on every bind, so it only ever refers to the row bound
        // last. The helper methods take the holder as a parameter instead.
        holder = (ListViewHolder) holder2;

        final ExamBean bean = list.get(position);

        holder.tvExamName.setText(bean.getName());

        // State is chosen by time. With start 1000 and submit 2000, a time of 500 is not started,
        // 1500 is in progress, and 2500 is ended. A submit time of 0 means no deadline, so once
        // the start has passed the row stays in progress.
        if (time < bean.getStart_time()) {
            Glide.with(SkbApp.getmContext()).load(icon1).into(holder.vDot);
            setNoStart(holder, bean);
        } else if (time >= bean.getStart_time() && time < bean.getSubmit_time()) {
            Glide.with(SkbApp.getmContext()).load(icon2).into(holder.vDot);
            setExaming(holder, bean);
        } else if (time >= bean.getSubmit_time()) {
            if ((bean.getSubmit_time() != 0)) {
                Glide.with(SkbApp.getmContext()).load(icon1).into(holder.vDot);
                setEnd(holder, bean);
            } else {
                Glide.with(SkbApp.getmContext()).load(icon2).into(holder.vDot);
                setExaming(holder, bean);
            }
        }
        // Hidden first on every bind because holders are recycled. It is shown again only when
        // is_down is "1" and the cover entry for the row's qv_no has a non-empty pdf.
        holder.tvExamDown.setVisibility(View.GONE);
        holder.tvExamDown.setText(downstr);
        if(!TextUtils.isEmpty(bean.getIs_down()) && "1".equals(bean.getIs_down())) {
            String s = JsonUtil.getJSONObject(coverQuestionObj, bean.getQv_no()).getString("pdf");
            if(!TextUtils.isEmpty(s)) holder.tvExamDown.setVisibility(View.VISIBLE);
        }
        // A t_id of "0" means no recommendation. Otherwise the course is looked up by c_no in
        // coursObj, so coursObj must be set before such rows bind. A missing course hides the
        // whole block.
        if (bean.getT_id().equals("0")) {
            holder.llRecommend.setVisibility(View.GONE);
        } else {
            JSONObject jsonObject1 = coursObj.getJSONObject(bean.getC_no());
            if (jsonObject1 != null) {
                String name = jsonObject1.getString("name");
                holder.tvRecommend.setText(recommendText1 + name);
                JSONObject jsonObject2 = Obj.getJSONObject(bean.getT_id());
                if(jsonObject2 != null) {
                    String icon = jsonObject2.getString("portrait");
                    Glide.with(SkbApp.getmContext())
                            .load(icon)
                            .into(holder.ivHead);
                } else {
                    // Clearing stops a recycled holder from still showing the previous row's
                    // teacher portrait when this row's teacher is not in Obj.
                    Glide.clear(holder.ivHead);
                }
                holder.tvRecommendBtn.setText(recommendText2);
                holder.llRecommend.setVisibility(View.VISIBLE);
            } else {
                holder.llRecommend.setVisibility(View.GONE);
            }
        }

        // Both branches set visibility because a holder reused from row 0 would otherwise stay
        // invisible at a later position.
        if (position == 0) {
            holder.v1.setVisibility(View.INVISIBLE);
        } else {
            holder.v1.setVisibility(View.VISIBLE);
        }

        holder.ll_course.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the recommend command with options.constructParam.no replaced by this
                // row's course number.
                Pdu.cmd.run(context, rmCmdType, genParamCno(rmCmdParam,bean.getC_no()));
            }
        });


        holder.tvStartExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is ignored only in the state setEnd draws grey: deadline passed,
                // submit time nonzero, and neither score nor ranking present. Every other state
                // runs the button command with the row's qv_no and se_id.
                if (time >= bean.getSubmit_time() && bean.getSubmit_time()!=0 && bean.getScore()==null && bean.getRanking()==null) {
                    return;
                } else {
                    Pdu.cmd.run(context, btnCmdType, genParamQvNo(btnCmdParam, bean.getQv_no() ,bean.getSeid()));
                }
            }
        });

        // The listener is read at bind time. One set after a row is bound only takes effect once
        // that row is bound again. position is the adapter position captured at bind.
        if (mOnItemClickLitener != null) {
            holder.tvExamDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(v, position);
                }
            });
        }
    }

    /**
     * Shows the paper summary. The "-" in doexamText1 becomes the cover's questiontotal, and
     * exercise_time / 60 follows a " | ". For example, "- questions" with total 50 and
     * exercise_time 3600 gives "50 questions | 60" followed by doexamText2. String.replace throws
     * on a null replacement, so the cover must hold questiontotal.
     */
    private void setNoStart(ListViewHolder holder, ExamBean bean) {

        holder.tvStartExam.setBackground(gdsign);
        String startTime = TimeUtils.getStrTimeFormat(String.valueOf(bean.getStart_time()), MDTimeFormat);
        String endTime = TimeUtils.getStrTimeFormat(String.valueOf(bean.getSubmit_time()), MDTimeFormat);
        setTime(holder, bean);

        holder.tvStartExam.setText(nostartBtn);

        holder.tvExamStatus.setTextColor(Style.gray2);
        JSONObject jo = JsonUtil.getJSONObject(coverQuestionObj, bean.getQv_no());
        String total = jo.getString("questiontotal");
        String str = doexamText1.replace("-",total);
        holder.tvExamStatus.setText(str + " | " + bean.getExercise_time() / 60 + doexamText2);
    }

    /**
     * A null status means not yet begun, so the start label and paper summary are shown. "0" shows
     * the continue label and text. "1" is handled as ended. Any other status gets only the time
     * and the orange background.
     */
    private void setExaming(ListViewHolder holder, ExamBean bean) {
        setTime(holder, bean);
        holder.tvStartExam.setBackground(gdbegun);
        if (bean.getStatus() == null) {
            holder.tvStartExam.setText(doexamBtn);
            holder.tvExamStatus.setTextColor(Style.gray2);
            JSONObject jo = JsonUtil.getJSONObject(coverQuestionObj, bean.getQv_no());
            String total = jo.getString("questiontotal");
            String str = doexamText1.replace("-",total);
            holder.tvExamStatus.setText(str + " | " + bean.getExercise_time() / 60 + doexamText2);
        } else if (bean.getStatus().equals("0")) {
            holder.tvStartExam.setText(continueBtn);
            holder.tvExamStatus.setTextColor(Style.themeA1);
            holder.tvExamStatus.setText(continueText1);
        } else if (bean.getStatus().equals("1")) {
            setEnd(holder, bean);
        }
    }

    /**
     * Once the deadline has passed, the time line shows finishText1 instead of the range. A status
     * "1" row reaching here before the deadline keeps its range. Missing score and ranking mean no
     * participation: grey button and paper summary. Otherwise the score and ranking are shown, and
     * a ranking of "0" is written as having no ranking.
     */
    private void setEnd(ListViewHolder holder, ExamBean bean) {
        if (time >= bean.getSubmit_time()) {
            holder.tvExamTime.setText(finishText1);
        } else {
            setTime(holder, bean);
        }
        if (bean.getScore()==null && bean.getRanking()==null) {
            holder.tvStartExam.setBackground(gdGray);
            holder.tvStartExam.setText(notBtn);
            holder.tvExamStatus.setTextColor(Style.gray2);
            JSONObject jo = JsonUtil.getJSONObject(coverQuestionObj, bean.getQv_no());
            String total = jo.getString("questiontotal");
            String str = doexamText1.replace("-",total);
            holder.tvExamStatus.setText(str + " | " + bean.getExercise_time() / 60 + doexamText2);
        }else {
            holder.tvStartExam.setBackground(gdsign);
            holder.tvStartExam.setText(finishBtn);
            holder.tvExamStatus.setTextColor(Style.themeA1);
            if (bean.getRanking().equals("0")) {
                holder.tvExamStatus.setText(finishText2 + "："+bean.getScore()+"\t\t" +finishText3+"：暂无排名");
            }else {
                holder.tvExamStatus.setText(finishText2 + "："+bean.getScore()+"\t\t" +finishText3+"："+bean.getRanking());
            }
        }
    }

    /**
     * Time line by case: a submit time with no start shows nothing, a start alone shows only the
     * start, both 0 shows nothing, and both set shows "start ~ end" in MDTimeFormat.
     */
    private void setTime(ListViewHolder holder, ExamBean bean) {
        String startTime = TimeUtils.getStrTimeFormat(String.valueOf(bean.getStart_time()), MDTimeFormat);
        String endTime = TimeUtils.getStrTimeFormat(String.valueOf(bean.getSubmit_time()), MDTimeFormat);
        if (bean.getStart_time()==0 && bean.getSubmit_time()!=0) {
            holder.tvExamTime.setText("");
        }else if (bean.getStart_time()!=0 && bean.getSubmit_time()==0) {
            holder.tvExamTime.setText(startTime);
        }else if (bean.getStart_time()==0 && bean.getSubmit_time()==0) {
            holder.tvExamTime.setText("");
        }else {
            holder.tvExamTime.setText(startTime + " ~ " + endTime);
        }
    }

    /**
     * An inner, non-static class, so it can use the adapter's gddonw. Its styling runs once per
     * created holder rather than on every bind.
     */
    class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.v1)
        View v1;
        @BindView(R.id.v_dot)
        ImageView vDot;
        @BindView(R.id.v2)
        View v2;
        @BindView(R.id.tv_exam_time)
        TextView tvExamTime;
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_recommend)
        TextView tvRecommend;
        @BindView(R.id.tv_recommend_btn)
        TextView tvRecommendBtn;
        @BindView(R.id.ll_recommend)
        LinearLayout llRecommend;
        @BindView(R.id.tv_exam_name)
        TextView tvExamName;
        @BindView(R.id.tv_exam_status)
        TextView tvExamStatus;
        @BindView(R.id.tv_start_exam)
        TextView tvStartExam;
        @BindView(R.id.tv_start_examdown)
        TextView tvExamDown;

        @BindView(R.id.ll_course)
        LinearLayout ll_course;


        public ListViewHolder(View itemView) {
            super(itemView);
            // Must run before the styling below, since ButterKnife fills the @BindView fields that
            // the styling uses.
            ButterKnife.bind(this, itemView);

            tvRecommend.setTextColor(Style.black1);
            tvRecommend.setTextSize(SkbApp.style.fontsize(28, false));

            tvRecommend.setTextColor(Style.black1);
            tvRecommend.setTextSize(SkbApp.style.fontsize(28, false));

            tvExamTime.setTextColor(Color.parseColor("#BDBDBD"));
            tvExamTime.setTextSize(SkbApp.style.fontsize(24, false));
            tvExamName.setTextColor(Color.parseColor("#2F2F2F"));
            tvExamName.setTextSize(SkbApp.style.fontsize(32, false));
            tvExamStatus.setTextColor(Color.parseColor("#BDBDBD"));
            tvExamStatus.setTextSize(SkbApp.style.fontsize(24, false));
            tvStartExam.setTextColor(Style.white1);
            tvStartExam.setTextSize(SkbApp.style.fontsize(24, false));

            tvExamDown.setTextColor(Style.themeA7);
            tvExamDown.setTextSize(SkbApp.style.fontsize(24, false));
            tvExamDown.setBackground(gddonw);

        }
    }

    /**
     * Receives download-button clicks along with the row position. When it is null, the button
     * gets no listener.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows rather than failing.
        return list != null ? list.size() : 0;
    }

    /**
     * Reads every label, command type, command parameter and icon by dotted path from the UI JSON.
     * Icon names are then resolved through SkbApp.style.iconStr: icon1 marks not-started and ended
     * rows, icon2 marks in-progress ones.
     */
    private void bindJsonData(String uiJson) {
        JSONObject jsonObject = JsonUtil.toJSONObject(uiJson);
        recommendText1 = JsonUtil.getJsonData(jsonObject, "recommend.text1");
        recommendText2 = JsonUtil.getJsonData(jsonObject, "recommend.text2");
        finishText1 = JsonUtil.getJsonData(jsonObject, "finished.text1");
        finishText2 = JsonUtil.getJsonData(jsonObject, "finished.text2");
        finishText3 = JsonUtil.getJsonData(jsonObject, "finished.text3");
        finishBtn = JsonUtil.getJsonData(jsonObject, "finished.btn.label");
        doexamText1 = JsonUtil.getJsonData(jsonObject, "doexam.text1");
        doexamText2 = JsonUtil.getJsonData(jsonObject, "doexam.text2");
        doexamBtn = JsonUtil.getJsonData(jsonObject, "doexam.btn.label");
        continueText1 = JsonUtil.getJsonData(jsonObject, "continue.text1");
        continueBtn = JsonUtil.getJsonData(jsonObject, "continue.btn.label");
        nostartText1 = JsonUtil.getJsonData(jsonObject, "not_started.text1");
        nostartText2 = JsonUtil.getJsonData(jsonObject, "not_started.text2");
        nostartBtn = JsonUtil.getJsonData(jsonObject, "not_started.btn.label");
        notBtn = JsonUtil.getJsonData(jsonObject, "not_participation.btn.label");
        rmCmdType = JsonUtil.getJsonData(jsonObject, "recommend.cmd_click.cmdType");
        rmCmdParam = JsonUtil.getJsonData(jsonObject, "recommend.cmd_click.param");
        btnCmdType = JsonUtil.getJsonData(jsonObject, "btn_click.cmd_click.cmdType");
        btnCmdParam = JsonUtil.getJsonData(jsonObject, "btn_click.cmd_click.param");
        icon1 = JsonUtil.getJsonData(jsonObject, "not_started.icon");
        icon1 = SkbApp.style.iconStr(icon1);
        icon2 = JsonUtil.getJsonData(jsonObject, "continue.icon");
        icon2 = SkbApp.style.iconStr(icon2);

        downstr = JsonUtil.getJsonData(jsonObject, "download.text");

    }

    //根据推荐跳转，填写对应cno
    private String genParamCno(String param, String cno) {
        // Returns the command parameter with the node options.constructParam.no replaced by the
        // course number.
        return Pdu.dp.updateNode(param, "options.constructParam.no", cno);
    }

    //根据试卷跳转，填写对应的qv_no和se_id
    private String genParamQvNo(String param, String qvNo,String seid) {
        param = Pdu.dp.updateNode(param, "options.constructParam.qv_no", qvNo);
        // a row with a se_id is a scheduled exam: its cover is the special one
        if (!TextUtils.isEmpty(seid)) {
            param = Pdu.dp.updateNode(param, "options.constructParam.type", "special");
        }
        // se_id is written even when empty, so the parameter always carries a se_id node.
        return    Pdu.dp.updateNode(param, "options.constructParam.se_id", seid);
    }

    /**
     * Obj maps a teacher id to an object with portrait. coursObj maps a course number to an object
     * with name. coverQuestionObj maps a qv_no to an object with questiontotal and pdf. Nothing
     * here refreshes the list, so rows already bound keep their old content until bound again.
     */
    public void setJsonObject(JSONObject jO,JSONObject coursObj,JSONObject coverQuestionObj) {
        this.Obj = jO;
        this.coursObj = coursObj;
        this.coverQuestionObj = coverQuestionObj;
    }
}
