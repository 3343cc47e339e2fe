/*
 * Renders one exercise entry in a question list row and runs the configured command when it is
 * tapped. The constructor reads the row template JSON for three label pieces, the icon name
 * resolved through the app style, and the exercise button's command type and parameter JSON. It
 * then sets fonts, colours and visibility. setData fills the progress text and title from a
 * QuestionExerBean. It also sets a click listener that writes the bean's number under
 * options.constructParam.qvid before running the command with the held Context.
 */
package cn.net.eldatia.dratelix.futures.units.user_question_set.viewholder;

import android.content.Context;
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
import cn.net.eldatia.dratelix.futures.units.user_question_set.model.QuestionExerBean;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class UserQuestionExerHolder extends BaseViewHolder<QuestionExerBean> {
    private ImageView mark = $(R.id.itemquestion_mark);
    private TextView label= $(R.id.itemquestion_label);
    private ImageView rightmark = $(R.id.itemquestion_rightmark);
    private TextView text = $(R.id.itemquestion_text);
    private View line = $(R.id.itemquestion_line);
    private View mask = $(R.id.itemquestion_textmask);
    private String doexercise_url;
    private final String label1;
    private final String label2;
    private String label3;
    private final String cmdType;
    /**
     * Only read in setData; replace returns a new string, so this template stays unchanged across
     * binds.
     */
    private String param;
    private Context context;
    private LinearLayout questionlinear = $(R.id.itemquestion_linear);

    public UserQuestionExerHolder(ViewGroup parent, String construct, Context context) {
        super(parent, R.layout.item_questionshopping);
        this.context = context;
        JSONObject wrapObject = JsonUtil.toJSONObject(construct);
        label1 = JsonUtil.getJsonData(wrapObject,"area_left.label1");
        label2 = JsonUtil.getJsonData(wrapObject,"area_left.label2");
        label3 = JsonUtil.getJsonData(wrapObject,"area_left.label3");
        String btnObject = JsonUtil.getJsonData(wrapObject,"area_right.btn_doexercise");
        JSONObject btnObjects = JsonUtil.toJSONObject(btnObject);
        doexercise_url = JsonUtil.getJsonData(wrapObject,"icon");
        doexercise_url = SkbApp.style.iconStr(doexercise_url);
        cmdType = JsonUtil.getJsonData(btnObjects,"cmd_click.cmdType");
        param = JsonUtil.getJsonData(btnObjects,"cmd_click.param");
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
    public void setData(final QuestionExerBean childBean) {
        super.setData(childBean);
        rightmark.setImageDrawable(DrawableUtil.tintDrawable(ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(),R.drawable.courserightmark,null),Style.gray2));
        /**第一种题库类型*/
        if (childBean.set_qb_type == 1) {
            // Type 1 shows two progress pairs with full-width colons. For example, done 5 of 20,
            // with consolidate 2 and wrong 3, gives label1：5/20     label2：2/3.
            text.setText(label1+"："+childBean.done+"/"+childBean.questiontotal+"     "+label2+"："+childBean.consolidate+"/"+childBean.wrong);
        }else {
            // Any other type puts the question total in place of every hyphen in label3, e.g.
            // "a-b" with a total of 30 becomes "a30b".
            text.setText(label3.replace("-",""+childBean.questiontotal));
        }
        // Glide is bound to the Context passed to the constructor.
        Glide.with(context).
                load(doexercise_url).into(mark);
        label.setText(childBean.name);

        questionlinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The updated JSON is stored back into the field, so each tap starts from the
                // parameter written by the previous one.
                param = genParam(param, childBean.no);
                Pdu.cmd.run(context,cmdType,param);
            }
        });
    }

    /**
     * Sets only the qvid node, whereas the exam holder writes its number under qv_no.
     */
    private String genParam(String param, String qvid) {
        return Pdu.dp.updateNode(param,"options.constructParam.qvid",qvid);
    }
}
