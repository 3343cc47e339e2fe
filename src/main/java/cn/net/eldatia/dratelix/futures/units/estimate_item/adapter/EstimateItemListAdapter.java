/*
 * Binds a list of estimate entries to RecyclerView rows. Each row shows a title, a time window, a
 * participant count, a linked course, a rank and a score. Its buttons are labelled and colored by
 * where the current time falls against the entry's start and submit times, and by the user's
 * stored attempt in the entry's examobj JSON. The constructor reads command types and parameter
 * templates from a JSON config and fixes the current time once; onBindViewHolder then uses both
 * for every row. Button and course clicks run commands through Pdu.cmd with parameters rewritten
 * for the clicked entry. Several per-row values live in fields that each bind resets or
 * overwrites.
 */
package cn.net.eldatia.dratelix.futures.units.estimate_item.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.estimate_doexam.model.EstStationBean;
import cn.net.eldatia.dratelix.futures.units.estimate_item.model.EstimateItemBean;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.SharedPreferencesHelper;
import cn.net.eldatia.dratelix.futures.utils.TimeUtils;
import cn.net.eldatia.dratelix.futures.widgets.StateButton;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class EstimateItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private List<EstimateItemBean> list;
    private Context context;

    /**
     * These are command types and parameter templates taken from the constructor's JSON. The rm
     * pair serves the course row, and the btn pair serves both exam buttons.
     */
    private String rmCmdType;
    private String rmCmdParam;
    private String btnCmdType;
    private String btnCmdParam;

    /**
     * holder and the station_rank, ranking, station_id, score and stationname fields only carry
     * values within one onBindViewHolder call. Each bind overwrites them, so afterwards they hold
     * the last row bound.
     */
    private ListViewHolder holder;
    private SharedPreferencesHelper sp;
    /**
     * The current time in seconds, compared directly with each bean's start and submit times, so
     * those must be in seconds as well.
     */
    private Long time = 0L;
    private String station_rank;
    private String ranking;
    private String station_id;
    private String score;
    private String stationname;
    /**
     * A month-day and 24-hour pattern for the row's time window, giving for example 03-15 09:30.
     */
    private final String MDTimeFormat = "MM-dd HH:mm";
    /**
     * The flattened station tree, refilled on each bind that needs a station name.
     */
    private List<EstStationBean> allbean = new ArrayList<>();

    public EstimateItemListAdapter(Context context, List<EstimateItemBean> list, String data) {
        this.list = list;
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        // This must run before any row is clicked, because the click handlers read the command
        // fields it fills.
        bindJsonData(data);
        sp = new SharedPreferencesHelper(context, "common");
        // time is in whole seconds. The stored serverTime in milliseconds, or the current time less
        // uptime if none is stored, is divided by 1000. Device uptime in seconds is then added. For example,
        // 1700000000500 ms gives 1700000000; adding 12345 ms of uptime (12 s) gives 1700000012.
        // The value is fixed when the adapter is built, so button states reflect that moment until
        // a new adapter is made.
        time = (Long) sp.getSharedPreference("serverTime", System.currentTimeMillis() - SystemClock.elapsedRealtime()) / 1000;
        time = time + SystemClock.elapsedRealtime() / 1000;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mLayoutInflater.inflate(R.layout.item_userestimate, parent, false);
        return new ListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final EstimateItemBean bean = list.get(position);
        // The cast holds because onCreateViewHolder only ever creates a ListViewHolder.
        this.holder = (ListViewHolder) holder;
        this.holder.esttitle.setText(bean.getName());
        String stime = TimeUtils.getStrTimeFormat(String.valueOf(bean.getStart_time()), MDTimeFormat);
        String etime = TimeUtils.getStrTimeFormat(String.valueOf(bean.getSubmit_time()), MDTimeFormat);
        // If both times fail to format, the label stays empty. With only one time, the bean's
        // matching note is appended to that time in place of a range.
        String timetext = "";

        if (stime != null && etime != null){    //两个时间都结果都存在
            timetext = "估分时间\n"+stime +" ~ "+etime;
        }else if(stime != null && etime == null){      //结束时间没有值
            timetext = "估分时间\n"+stime +bean.getStartnote();
        }else if (stime == null && etime != null ){          //开始时间没有值
            timetext = "估分时间\n"+etime +bean.getEndnote();
        }

        this.holder.esttime.setText(timetext);

        // Recycled views keep whatever the last bound row set, so each bind resets to the
        // no-attempt layout first. That hides the summary panel and markers, shows the participant
        // count and makes the button background transparent. Rank, station and score fields are
        // cleared for the same reason.
        this.holder.esttypelinear.setVisibility(View.GONE);
        this.holder.leftmark.setVisibility(View.GONE);
        this.holder.rightmark.setVisibility(View.GONE);
        this.holder.numrelat.setVisibility(View.VISIBLE);
        this.holder.estbtn.setStateBackgroundColor(Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT);
        station_rank = null;
        ranking = null;
        station_id = null;
        score = null;

        // With no attempt data, the label depends only on the time window. Example with start 1000
        // and submit 2000: time 900 gives not started, 1500 gives the exam label in the theme
        // color, and 2000 or later gives not participated. The middle window excludes its end.
        if (TextUtils.isEmpty(bean.getExamobj())) {  //未参与的 按钮显示
            if (time < bean.getStart_time()) {    //未开始
                this.holder.estbtn.setStateStrokeColor(Style.gray3, Style.gray3, Style.gray3);
                this.holder.estbtn.setStateTextColor(Style.gray3, Style.gray3, Style.gray3);
                this.holder.estbtn.setText(bean.getNot_started());
            } else if (time >= bean.getStart_time() && time < bean.getSubmit_time()) {    //参与估分
                this.holder.estbtn.setStateStrokeColor(Style.themeA1, Style.gray3, Style.gray3);
                this.holder.estbtn.setStateTextColor(Style.themeA1, Style.gray3, Style.gray3);
                this.holder.estbtn.setText(bean.getDoexam());
            } else if (time >= bean.getSubmit_time()) {  //已结束
                this.holder.estbtn.setStateStrokeColor(Style.gray3, Style.gray3, Style.gray3);
                this.holder.estbtn.setStateTextColor(Style.gray3, Style.gray3, Style.gray3);
                this.holder.estbtn.setText(bean.getNot_participation());
            }
        } else {
            // examobj is JSON keyed by entry id. fastjson's getJSONObject returns null when the
            // key is missing, which sends the row to the not-participated branch.
            JSONObject obj = JsonUtil.toJSONObject(bean.getExamobj()).getJSONObject(bean.getId());  //获取examobj 里面的值
            if (obj != null) {  //有参与过
                String status = obj.getString("status");  //模考状态
                station_rank = obj.getString("station_rank"); //岗位排名
                ranking = obj.getString("ranking");    //考试排名
                station_id = obj.getString("station_id");     //站点id
                // Inside the window with a nonempty status, the summary panel replaces the
                // participant count. Status 1 means finished and gives a filled button. Any other
                // status shows the continue label on an outlined button. An empty status changes
                // nothing beyond the reset.
                if (time >= bean.getStart_time() && time < bean.getSubmit_time()) {   //如果当前时间在开始结束时间之内
                    if (!TextUtils.isEmpty(status)) {
                        this.holder.esttypelinear.setVisibility(View.VISIBLE);
                        this.holder.leftmark.setVisibility(View.VISIBLE);
                        this.holder.rightmark.setVisibility(View.VISIBLE);
                        this.holder.numrelat.setVisibility(View.GONE);
                        if (status.equals("1")) {//已完成模考
                            score = obj.getString("score");
                            this.holder.estbtn.setStateBackgroundColor(Style.themeA1, Style.themeA2, Style.themeA2);
                            this.holder.estbtn.setTextColor(Style.white1);
                            this.holder.estbtn.setText(bean.getFinished());
                            this.holder.estetail.setStateBackgroundColor(Style.themeA1, Style.themeA2, Style.themeA2);
                            this.holder.estetail.setTextColor(Style.white1);
                            this.holder.estetail.setText(bean.getFinished());
                        } else {//继续模考
                            LogUtil.e(" station_id " + station_id);
                            this.holder.estbtn.setStateStrokeColor(Style.themeA1, Style.gray3, Style.gray3);
                            this.holder.estbtn.setStateTextColor(Style.themeA1, Style.gray3, Style.gray3);
                            this.holder.estbtn.setText(bean.getContinuelabel());
                            this.holder.estetail.setStateBackgroundColor(Style.themeA1, Style.themeA2, Style.themeA2);
                            this.holder.estetail.setTextColor(Style.white1);
                            this.holder.estetail.setText(bean.getContinuelabel());
                        }
                    }
                }else if (time >= bean.getSubmit_time()) {  //如果当前时间在结束时间之后
                    score = obj.getString("score");
                    this.holder.esttypelinear.setVisibility(View.VISIBLE);
                    this.holder.leftmark.setVisibility(View.VISIBLE);
                    this.holder.rightmark.setVisibility(View.VISIBLE);
                    this.holder.numrelat.setVisibility(View.GONE);
                    this.holder.estetail.setStateBackgroundColor(Style.themeA1, Style.themeA2, Style.themeA2);
                    this.holder.estetail.setTextColor(Style.white1);
                    this.holder.estetail.setText(bean.getFinished());
                }
            } else { //没有参与
                // These are the same time-window labels as in the no-examobj case above.
                if (time < bean.getStart_time()) {    //未开始
                    this.holder.estbtn.setStateStrokeColor(Style.gray3, Style.gray3, Style.gray3);
                    this.holder.estbtn.setStateTextColor(Style.gray3, Style.gray3, Style.gray3);
                    this.holder.estbtn.setText(bean.getNot_started());
                } else if (time >= bean.getStart_time() && time < bean.getSubmit_time()) {    //参与估分
                    this.holder.estbtn.setStateStrokeColor(Style.themeA1, Style.gray3, Style.gray3);
                    this.holder.estbtn.setStateTextColor(Style.themeA1, Style.gray3, Style.gray3);
                    this.holder.estbtn.setText(bean.getDoexam());
                } else if (time >= bean.getSubmit_time()) {  //已结束
                    this.holder.estbtn.setStateStrokeColor(Style.gray3, Style.gray3, Style.gray3);
                    this.holder.estbtn.setStateTextColor(Style.gray3, Style.gray3, Style.gray3);
                    this.holder.estbtn.setText(bean.getNot_participation());
                }
            }
        }

        //人数
        this.holder.estnum.setText(bean.getPartinum() + bean.getPartake_num());
        // esttypenum gets the same text as estnum, the bean's label followed by its count, so both
        // views read alike.
        this.holder.esttypenum.setText(bean.getPartinum() + bean.getPartake_num());

        //课时
        if (!TextUtils.isEmpty(bean.getC_no())){
            // A course number shows the course row and its divider with the course description. An
            // empty course number hides both.
            this.holder.courseline.setVisibility(View.VISIBLE);
            this.holder.courserelat.setVisibility(View.VISIBLE);
            this.holder.estcoursetime.setText(bean.getC_desc());    //文字
        }else{
            this.holder.courseline.setVisibility(View.GONE);
            this.holder.courserelat.setVisibility(View.GONE);
        }

        //全局排名
        if (bean.getIs_station().equals("0")) {
            this.holder.esttypetitle.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(ranking)) {  //参与了
                if (!ranking.equals("0")) {     //有名次
                    this.holder.esttyperanking.setText(bean.getEstimate_rank() + ranking);
                } else {     //无名次
                    this.holder.esttyperanking.setText(bean.getEstimate_rank() + bean.getRank_desc());
                }
            }
        } else {

            //局部排名或者全部

            this.holder.esttypetitle.setVisibility(View.VISIBLE);
            // A station rank means the user took part, so the station name is looked up from
            // station_list.
            if (!TextUtils.isEmpty(station_rank)){  //有考试

                stationname = "";

                if (!TextUtils.isEmpty(bean.getStation_list())){
                    // station_list is a JSON array with up to three levels: top items may hold a
                    // second list, and each of its items may hold a third list.
                    List<EstStationBean> station = JsonUtil.toJSONArray(bean.getStation_list(),EstStationBean.class);

                    // Cleared first because allbean is a field shared by all binds.
                    allbean.clear();

                    for(EstStationBean onebean: station){

                        allbean.add(onebean);           //将父数据加入集合

                        if (onebean.getSecond()!=null) {

                            //第二层数据
                            for (int j = 0; j < onebean.getSecond().size(); j++) {

                                // Lower levels are copied with only their name and id. The result
                                // is one flat list in pre-order: a parent, then each child
                                // followed by that child's own children.
                                EstStationBean sencondbean = new EstStationBean();
                                sencondbean.setName(onebean.getSecond().get(j).getName());
                                sencondbean.setId(onebean.getSecond().get(j).getId());

                                allbean.add(sencondbean);

                                if (onebean.getSecond().get(j).getThird() != null) {

                                    //第三层数据
                                    for (int p = 0; p < onebean.getSecond().get(j).getThird().size(); p++) {
                                        EstStationBean thirdbean = new EstStationBean();
                                        thirdbean.setName(onebean.getSecond().get(j).getThird().get(p).getName());
                                        thirdbean.setId(onebean.getSecond().get(j).getThird().get(p).getId());
                                        allbean.add(thirdbean);
                                    }
                                }
                            }
                        }
                    }

                    if (allbean.size()>0&&!TextUtils.isEmpty(station_id)){

                        // The loop does not stop at a match, so if ids repeat, the last match's
                        // name wins. Example: tree A(1) with child B(2) flattens to A, B, and
                        // station_id 2 gives B.
                        for(EstStationBean stationBean: allbean){
                            if (stationBean.getId().equals(station_id)){
                                stationname = stationBean.getName();
                            }
                        }
                    }

                }

            }else{
                // With no station rank, the title is hidden and no name is looked up.
                stationname = "";
                this.holder.esttypetitle.setVisibility(View.GONE);
            }

            // When station_rank is empty, stationname is empty too, so in that case the title
            // stays hidden.
            if (!TextUtils.isEmpty(stationname)) {
                this.holder.esttypetitle.setVisibility(View.VISIBLE);
            }

            // The text is set even when the title is hidden.
            this.holder.esttypetitle.setText(bean.getStation_text() + stationname);
            if (!TextUtils.isEmpty(station_rank)) {
                // A station rank of 0 means no place yet and shows rank_desc in place of the
                // number.
                if (station_rank.equals("0")) {
                    this.holder.esttyperanking.setText(bean.getStation_rank() + bean.getRank_desc());
                } else {
                    this.holder.esttyperanking.setText(bean.getStation_rank() + station_rank);
                }
            }
        }

        // This is the default results line; the block below may replace it for an unfinished
        // attempt with no place.
        this.holder.esttyperesults.setText(bean.getMark_text() + score + bean.getScore_text());

        // This rechecks the attempt. Inside the window, with a status other than 1 and a rank of 0
        // for the active rank type, the results line shows the continue text in place of a score.
        if (!TextUtils.isEmpty(bean.getExamobj())) {
            JSONObject obj = JsonUtil.toJSONObject(bean.getExamobj()).getJSONObject(bean.getId());  //获取examobj 里面的值
            if (obj != null){
                String status = obj.getString("status");
                if (time >= bean.getStart_time() && time < bean.getSubmit_time()) {   //如果当前时间在开始结束时间之内
                    if (!TextUtils.isEmpty(status) && !status.equals("1")) {//继续模考

                        if (bean.getIs_station().equals("0")){

                            if (!TextUtils.isEmpty(ranking)) {  //参与了
                                if (ranking.equals("0")) {     //无名次
                                    this.holder.esttyperesults.setText(bean.getMark_text() + bean.getPcontinue());
                                }
                            }
                        }else{
                            if (!TextUtils.isEmpty(station_rank)) {  //参与了
                                if (station_rank.equals("0")) {     //无名次
                                    this.holder.esttyperesults.setText(bean.getMark_text() + bean.getPcontinue());
                                }
                            }
                        }
                    }
                }
            }
        }

        // Listeners are set on each bind so that they capture this row's bean. The exam button and
        // the detail button run the same command.
        this.holder.estbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //模拟考试
                LogUtil.e("btnCmdType  " + btnCmdType);
                LogUtil.e("genParamQvNo   " + genParamQvNo(btnCmdParam, bean.getQv_no(), bean.getSeid()).toString());
                // The parameter template gets this entry's qv_no and seid before running.
                // genParamQvNo is computed once for the log and again for the run.
                Pdu.cmd.run(context, btnCmdType, genParamQvNo(btnCmdParam, bean.getQv_no(), bean.getSeid()));
            }
        });

        this.holder.estetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //模拟考试
                LogUtil.e("btnCmdType  " + btnCmdType);
                LogUtil.e("genParamQvNo   " + genParamQvNo(btnCmdParam, bean.getQv_no(), bean.getSeid()).toString());
                Pdu.cmd.run(context, btnCmdType, genParamQvNo(btnCmdParam, bean.getQv_no(), bean.getSeid()));
            }
        });

        this.holder.courselinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //推荐课程
                Pdu.cmd.run(context, rmCmdType, genParamCno(rmCmdParam, bean.getC_no()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    /**
     * Holds a row's views. Text colors and sizes are set once here, so onBindViewHolder only
     * changes content, visibility and state colors.
     */
    class ListViewHolder extends RecyclerView.ViewHolder {

        TextView esttitle;     //试卷标题
        TextView esttime;      //估分时间
        TextView estnum;       //估分人数
        TextView estcoursetime;
        TextView esttext;
        TextView esttypetitle;
        TextView esttyperesults;
        TextView esttyperanking;
        TextView esttypenum;
        StateButton estbtn;
        StateButton estetail;
        LinearLayout esttypelinear;
        LinearLayout courselinear;
        ImageView leftmark;
        ImageView rightmark;
        RelativeLayout numrelat;
        RelativeLayout courserelat;
        View courseline;


        public ListViewHolder(View view) {
            super(view);
            esttitle = (TextView) view.findViewById(R.id.it_esttitle);
            esttime = (TextView) view.findViewById(R.id.it_esttime);
            estnum = (TextView) view.findViewById(R.id.it_estnum);
            estcoursetime = (TextView) view.findViewById(R.id.it_estcoursetime);
            esttext = (TextView) view.findViewById(R.id.it_estrighttext);
            esttypetitle = (TextView) view.findViewById(R.id.it_esttypetitle);
            esttyperesults = (TextView) view.findViewById(R.id.it_esttyperesults);
            esttyperanking = (TextView) view.findViewById(R.id.it_esttyperanking);
            numrelat = (RelativeLayout)view.findViewById(R.id.it_estrelat);
            courserelat = (RelativeLayout)view.findViewById(R.id.it_estimerelat);
            esttypenum = (TextView) view.findViewById(R.id.it_esttypenum);
            estbtn = (StateButton) view.findViewById(R.id.it_estbtn);
            estetail = (StateButton) view.findViewById(R.id.it_estdetail);
            esttypelinear = (LinearLayout) view.findViewById(R.id.it_esttype);
            courselinear = (LinearLayout) view.findViewById(R.id.it_estright);
            leftmark = (ImageView)view.findViewById(R.id.it_estleftmark);
            rightmark = (ImageView)view.findViewById(R.id.it_estrightmark);
            courseline = view.findViewById(R.id.it_estimeline);



            esttitle.setTextColor(Style.black1);
            esttitle.setTextSize(SkbApp.style.fontsize(30, false));
            esttime.setTextColor(Style.gray1);
            esttime.setTextSize(SkbApp.style.fontsize(24, false));
            estnum.setTextColor(Style.gray2);
            estnum.setTextSize(SkbApp.style.fontsize(24, false));
            estbtn.setTextColor(Style.themeA1);
            estbtn.setTextSize(SkbApp.style.fontsize(30, false));

            estcoursetime.setTextColor(Style.black1);
            estcoursetime.setTextSize(SkbApp.style.fontsize(22, false));
            esttext.setTextColor(Style.gray3);
            esttext.setTextSize(SkbApp.style.fontsize(20, false));

            esttypetitle.setTextColor(Style.themeA1);
            esttypetitle.setTextSize(SkbApp.style.fontsize(24, false));
            esttyperesults.setTextColor(Style.themeA1);
            esttyperesults.setTextSize(SkbApp.style.fontsize(24,false));
            esttyperanking.setTextColor(Style.gray2);
            esttyperanking.setTextSize(SkbApp.style.fontsize(24, false));
            esttypenum.setTextColor(Style.gray2);
            esttypenum.setTextSize(SkbApp.style.fontsize(24, false));

            estetail.setTextColor(Style.white1);
            estetail.setTextSize(SkbApp.style.fontsize(30, false));
            // The detail button gets its filled theme background from creation, and bind sets the
            // same colors again when it shows the button.
            estetail.setStateBackgroundColor(Style.themeA1, Style.themeA2, Style.themeA2);
        }
    }

    /**
     * Reads four values by dotted path from the config JSON. The recommend pair drives the course
     * row, and the btn_click pair drives both exam buttons.
     */
    private void bindJsonData(String data) {
        JSONObject jsonObject = JsonUtil.toJSONObject(data);
        rmCmdType = JsonUtil.getJsonData(jsonObject, "data.area_list.recommend.cmd_click.cmdType");
        rmCmdParam = JsonUtil.getJsonData(jsonObject, "data.area_list.recommend.cmd_click.param");
        btnCmdType = JsonUtil.getJsonData(jsonObject, "data.area_list.btn_click.cmd_click.cmdType");
        btnCmdParam = JsonUtil.getJsonData(jsonObject, "data.area_list.btn_click.cmd_click.param");
    }


    /**
     * Returns the template with options.constructParam.no set to the course number.
     */
    private String genParamCno(String param, String no) {
        return Pdu.dp.updateNode(param, "options.constructParam.no", no);
    }

    /**
     * Two node updates run in sequence: the template with qv_no set is the input for setting
     * se_id.
     */
    private String genParamQvNo(String param, String qv_no, String seid) {
        param = Pdu.dp.updateNode(param, "options.constructParam.qv_no", qv_no);
        return Pdu.dp.updateNode(param, "options.constructParam.se_id", seid);
    }
}
