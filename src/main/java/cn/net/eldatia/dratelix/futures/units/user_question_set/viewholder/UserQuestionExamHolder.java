/*
 * Renders one exam entry in a question list row and turns a tap into a platform command. The
 * constructor reads the row template JSON once: three text pieces, an icon name resolved through
 * the app style, and the exam button's command type and parameter JSON. It also fixes fonts,
 * colours and visibility. setData then fills the row from a QuestionExamBean and sets a click
 * listener. That listener writes the bean's number into the stored parameter and then runs the
 * command with the held Activity.
 */
package cn.net.eldatia.dratelix.futures.units.user_question_set.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_question_set.model.QuestionExamBean;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class UserQuestionExamHolder extends BaseViewHolder<QuestionExamBean> {
    /**
     * Drops trailing zeros and keeps at most two decimals, so a score of 85.0 shows as 85 and
     * 85.456 as 85.46.
     */
    NumberFormat nf = new DecimalFormat("#.##");
    private ImageView mark = $(R.id.itemquestion_mark);
    private TextView label = $(R.id.itemquestion_label);
    private LinearLayout linear = $(R.id.itemquestion_linear);
    private ImageView rightmark = $(R.id.itemquestion_rightmark);
    private TextView text = $(R.id.itemquestion_text);
    private View line = $(R.id.itemquestion_line);
    private View mask = $(R.id.itemquestion_textmask);
    private String doexercise_url;
    private final String label1;
    private final String label2;
    private final String label3;
    private final String cmdType;
    /**
     * Not final because each tap stores the updated parameter JSON back here, so the qv_no written
     * by one tap is already present in the parameter for the next.
     */
    private String param;
    private Activity activity;

    public UserQuestionExamHolder(ViewGroup parent, String construct, Activity activity) {
        super(parent, R.layout.item_questionshopping);
        JSONObject wrapObject = JsonUtil.toJSONObject(construct);
        label1 = JsonUtil.getJsonData(wrapObject, "area_left.text1");
        label2 = JsonUtil.getJsonData(wrapObject, "area_left.text2");
        label3 = JsonUtil.getJsonData(wrapObject, "area_left.text3");
        String btnObject = JsonUtil.getJsonData(wrapObject, "area_right.btn_exam");
        JSONObject btnObjects = JsonUtil.toJSONObject(btnObject);
        doexercise_url = JsonUtil.getJsonData(wrapObject, "icon");
        doexercise_url = SkbApp.style.iconStr(doexercise_url);
        cmdType = JsonUtil.getJsonData(btnObjects, "cmd_click.cmdType");
        param = JsonUtil.getJsonData(btnObjects, "cmd_click.param");
        this.activity = activity;
        label.setTextSize(SkbApp.style.fontsize(34,false));
        label.setTextColor(Style.black3);
        text.setTextSize(SkbApp.style.fontsize(26,false));
        text.setTextColor(Color.parseColor("#ABABAB"));
        line.setBackgroundColor(Style.gray13);
        line.setVisibility(View.VISIBLE);
        mask.setVisibility(View.GONE);
        rightmark.setVisibility(View.VISIBLE);
        text.setVisibility(View.VISIBLE);
    }

    @Override
    public void setData(final QuestionExamBean qvArrangeBean) {
        super.setData(qvArrangeBean);
        // The arrow drawable is loaded from resources again and tinted with Style.gray2 on every
        // bind.
        rightmark.setImageDrawable(DrawableUtil.tintDrawable(ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(),R.drawable.courserightmark,null),Style.gray2));
        label.setText(qvArrangeBean.name);

        // A null status hides the status text, while a status other than "0" or "1" changes
        // neither its visibility nor its text.
        if (qvArrangeBean.status == null) {
            text.setVisibility(View.GONE);
        }else {
            if (qvArrangeBean.status.equals("0")){
                text.setVisibility(View.VISIBLE);
                text.setText(label3);
            }else if (qvArrangeBean.status.equals("1")){
                text.setVisibility(View.VISIBLE);
                // Joins the two template pieces around the formatted score, e.g. a score of 92.5
                // gives label1 + "92.5" + label2.
                text.setText(label1+nf.format(qvArrangeBean.score)+label2);
            }
        }

        Glide.with(SkbApp.getmContext()).
                load(doexercise_url).into(mark);

        // setData replaces the listener on every bind, so a tap always uses the number of the bean
        // bound last.
        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                param = genParam(param, qvArrangeBean.no);
                Pdu.cmd.run(activity, cmdType, param);
            }
        });
    }

    /**
     * Returns param with options.constructParam.qv_no set to qvNo.
     */
    private String genParam(String param, String qvNo) {
        return Pdu.dp.updateNode(param,"options.constructParam.qv_no",qvNo);
    }
}
