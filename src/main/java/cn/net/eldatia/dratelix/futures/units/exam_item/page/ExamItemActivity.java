/*
 * Shows the exam list, rebuilt from the data held in Pdu.dp each time the activity resumes and
 * handed to a fresh ExamItemAdapter. onConstructUnitData reads the top-bar title, icon and back
 * command. It turns each paper of p.question_volume that is not a chapter volume into an untimed
 * ExamBean, and each scheduled exam of p.special_exam into a timed one. When the user has a
 * record, its status, score and ranking are attached. The top-bar button and the back key both run
 * the same stored command.
 */
package cn.net.eldatia.dratelix.futures.units.exam_item.page;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.exam_item.adapter.ExamItemAdapter;
import cn.net.eldatia.dratelix.futures.units.exam_item.model.ExamBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
模拟考试列表
 */
public class ExamItemActivity extends BaseActivity implements View.OnClickListener {
    ImageView ivTopbarLeft;
    LinearLayout llTopbarLeft;
    TextView tv_title;
    View topbarUnderline;//标题栏下面的线
    RecyclerView examrecyc;//试卷列表
    ExamItemAdapter adapter;
    List<ExamBean> examlist = new ArrayList<>();

    //左上角图标的点击
    String btnLeftCmdType;
    /**
     * Both command fields stay null until onConstructUnitData has found the unit data.
     */
    String backParam;

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // The top-bar views come from another package's R class, while the underline and list use
        // this app's R.
        ivTopbarLeft = contentView.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left);
        llTopbarLeft = contentView.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left);
        tv_title = contentView.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title);
        topbarUnderline = contentView.findViewById(R.id.topbar_underline);
        examrecyc = contentView.findViewById(R.id.rv_exam_item);

        tv_title.setTextColor(Style.black2);
        tv_title.setTextSize(SkbApp.style.fontsize(34, false));
        topbarUnderline.setBackgroundColor(Style.gray4);
        examrecyc.setLayoutManager(new LinearLayoutManager(this));
        llTopbarLeft.setOnClickListener(this);
    }

    /*
    更新页面: u.exam_item 的文字和指令，p.question_volume 的试卷和 p.user.process.exam.volume 里用户的记录
     */
    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        JSONObject unitObj = Pdu.dp.getJsonObject("u.exam_item");
        // Without unit data the earlier title, list and adapter are left as they were.
        if (unitObj == null) {
            return;
        }
        tv_title.setText(JsonUtil.getJsonData(unitObj, "data.topbar.title"));
        btnLeftCmdType = JsonUtil.getJsonData(unitObj, "data.topbar.btn_left.cmd_click.cmdType");
        backParam = JsonUtil.getJsonData(unitObj, "data.topbar.btn_left.cmd_click.param");
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(JsonUtil.getJsonData(unitObj, "data.topbar.btn_left.icon")), Style.black2, ivTopbarLeft);

        JSONObject volumes = Pdu.dp.getJsonObject("p.question_volume");
        JSONObject records = Pdu.dp.getJsonObject("p.user.process.exam.volume");
        // Cleared first because this runs on every resume, and the old entries would otherwise be
        // listed twice.
        examlist.clear();
        if (volumes != null) {
            for (Map.Entry<String, Object> e : volumes.entrySet()) {
                // Every value is cast to JSONObject. fastjson's getIntValue gives 0 for a missing
                // "pattern", so such a paper is skipped like a chapter volume.
                JSONObject paper = (JSONObject) e.getValue();
                if (paper.getIntValue("pattern") == 0) {
                    continue; // a question set's chapter (exercise) volume, no paper
                }
                ExamBean bean = new ExamBean();
                bean.name = paper.getString("name");
                bean.qv_no = e.getKey();
                // An empty seid marks the paper as untimed, unlike the scheduled exams below,
                // whose seid is their map key.
                bean.seid = "";
                // A paper can be taken at any time: no start or submit time
                bean.exercise_time = paper.getIntValue("exam_time");
                bean.is_down = "0";
                // The user's records are keyed by the same paper number as the volume map.
                JSONObject record = records == null ? null : records.getJSONObject(e.getKey());
                if (record != null) {
                    bean.status = record.getString("status");
                    bean.score = record.getString("score");
                    bean.ranking = record.getString("ranking");
                }
                examlist.add(bean);
            }
        }
        // the scheduled (special) exams: a paper between a start and a submit time
        JSONObject specials = Pdu.dp.getJsonObject("p.special_exam");
        JSONObject taken = Pdu.dp.getJsonObject("p.user.process.exam.special_exam");
        // Scheduled exams are listed only when the paper map was found too.
        if (specials != null && volumes != null) {
            for (Map.Entry<String, Object> e : specials.entrySet()) {
                JSONObject se = (JSONObject) e.getValue();
                ExamBean bean = new ExamBean();
                bean.name = se.getString("name");
                bean.qv_no = se.getString("qv_no");
                bean.seid = e.getKey();
                bean.start_time = se.getLongValue("start_time");
                bean.submit_time = se.getLongValue("submit_time");
                bean.exercise_time = se.getIntValue("exercise_time");
                bean.is_down = "0";
                // The record is looked up by the exam's own "id" field, not by the map key used as
                // seid.
                JSONObject record = taken == null ? null : taken.getJSONObject(se.getString("id"));
                if (record != null) {
                    bean.status = record.getString("status");
                    bean.score = record.getString("score");
                    bean.ranking = record.getString("ranking");
                }
                examlist.add(bean);
            }
        }
        // A new adapter is built on each call, with the area list text, the teacher and course
        // data, and the paper map.
        adapter = new ExamItemAdapter(this, examlist, JsonUtil.getJsonData(unitObj, "data.area_list"));
        adapter.setJsonObject(Pdu.dp.getJsonObject("p.teacher"), Pdu.dp.getJsonObject("p.course"), volumes);
        examrecyc.setAdapter(adapter);
        passivecmd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A paper taken and handed in shows its score when the list comes back to the front.
        constructUnitData();
    }

    @Override
    public void reload(String param) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_exam_item;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onClick(View v) {
        // Only the top-left area is handled; the command and its parameter come from the unit
        // data.
        if (v.getId() == cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left) {
            Pdu.cmd.run(this, btnLeftCmdType, backParam);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key leaves the page only if the command
        // does that.
        Pdu.cmd.run(this, btnLeftCmdType, backParam);
    }
}
