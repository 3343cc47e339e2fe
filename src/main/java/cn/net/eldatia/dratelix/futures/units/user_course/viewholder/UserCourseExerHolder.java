/*
 * Binds one question-set row. The constructor reads captions, an icon address and a click command
 * from a style JSON object. setData writes the count line, the icon and the name for each
 * QuestionExerBean and sets the row's click listener. A click runs the command through
 * Pdu.cmd.run, with the parameter string updated to carry the item's no. The context passed in is
 * kept only for that call.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.viewholder;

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

public class UserCourseExerHolder extends BaseViewHolder<QuestionExerBean> {

    private ImageView mark;
    private TextView label,text;
    private ImageView rightmark;
    private LinearLayout questionlinear;
    private View line;
    private View mask;
    /**
     * cmdType and param come from area_right.btn_doexercise.cmd_click. Each click reassigns param
     * through genParam, so the field holds the value from the last click made through this holder.
     */
    private final String cmdType;
    private String param;
    private Context context;
    private final String label1;
    private final String label2;
    private String label3;
    private String doexercise_url;

    public UserCourseExerHolder(ViewGroup parent, String styleJsonStr, Context mcontext) {
        super(parent, R.layout.item_questionshopping);

        context = mcontext;
        mark = $(R.id.itemquestion_mark);
        label = $(R.id.itemquestion_label);
        rightmark = $(R.id.itemquestion_rightmark);
        text = $(R.id.itemquestion_text);
        line = $(R.id.itemquestion_line);
        mask = $(R.id.itemquestion_textmask);
        questionlinear = $(R.id.itemquestion_linear);

        // The three captions are read with dotted paths into area_left.
        JSONObject jsonObject = JsonUtil.toJSONObject(styleJsonStr);
        label1 = JsonUtil.getJsonData(jsonObject, "area_left.label1");
        label2 = JsonUtil.getJsonData(jsonObject, "area_left.label2");
        label3 = JsonUtil.getJsonData(jsonObject, "area_left.label3");

        //获取icon
        String tempStr = JsonUtil.getJsonData(jsonObject, "area_left");
        JSONObject tempObject = JsonUtil.toJSONObject(tempStr);
        doexercise_url = JsonUtil.getJsonData(tempObject, "icon");
        doexercise_url = SkbApp.style.iconStr(doexercise_url);


        JSONObject rightObject = JsonUtil.toJSONObject(JsonUtil.getJsonData(jsonObject, "area_right"));
        cmdType = JsonUtil.getJsonData(rightObject, "btn_doexercise.cmd_click.cmdType");
        param = JsonUtil.getJsonData(rightObject, "btn_doexercise.cmd_click.param");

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

        //对问题库的右箭头进行着色
        Drawable corlorDrawable = DrawableUtil.tintDrawable(ResourcesCompat
                .getDrawable(SkbApp.getmContext().getResources(), R.drawable.courserightmark, null),Style.gray2);
        rightmark.setImageDrawable(corlorDrawable);


        // When set_qb_type is 1, two counts are shown. With label1 "A", done 3, total 10, label2
        // "B", consolidate 1 and wrong 4, the text is "A：3/10     B：1/4". Otherwise every "-" in
        // label3 is replaced by questiontotal, so "-q" with 12 becomes "12q".
        if(childBean.set_qb_type==1){
            text.setText(label1+"："+childBean.done+"/"+childBean.questiontotal+"     "+label2+"："+childBean.consolidate+"/"+childBean.wrong);
        } else{
            text.setText(label3.replace("-",childBean.questiontotal+""));
        }
        Glide.with(SkbApp.getmContext()).load(doexercise_url).into(mark);
        label.setText(childBean.name);
        // The listener is replaced on each bind, so it always captures the bean currently shown.
        questionlinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The update starts from param's current value, not from the value first read from
                // the style, and the result is stored back.
                param = genParam(param, childBean.no);
                Pdu.cmd.run(context, cmdType, param);
            }
        });
    }

    /**
     * Returns the result of Pdu.dp.updateNode for the path options.constructParam.qvid with the
     * given id.
     */
    private String genParam (String param, String qvid) {
        return Pdu.dp.updateNode(param, "options.constructParam.qvid",qvid);
    }
}
