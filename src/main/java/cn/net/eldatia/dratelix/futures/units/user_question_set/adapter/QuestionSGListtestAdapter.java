/*
 * Recycler adapter for a tree of practice points, where each row is a QVArrangeBean. The
 * constructor parses a JSON configuration string once, reading two left-area labels plus the icon
 * and click command of the right-area exercise button. Each row is drawn by UserOrderListHolder in
 * one of two ways: a leaf, with a round dot and a tinted exercise icon loaded asynchronously, or a
 * branch, with a plus or minus icon that follows the bean's isExpanded state. The holder only
 * reflects expansion state; it does not change it.
 */
package cn.net.eldatia.dratelix.futures.units.user_question_set.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.QVArrangeBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.widgets.DonutProgress;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class QuestionSGListtestAdapter extends RecyclerArrayAdapter<QVArrangeBean> {
    private List<QVArrangeBean> qvArrangeList;
    private String doexercise_url;
    private final String cmdType;
    private String param;
    private  final  String label1;
    private  final  String label2;
    private Activity activity;
    String mParam3;
    public Object setData;
    public QuestionSGListtestAdapter(Context context, List<QVArrangeBean> qvArrangeList,String param) {
        super(context);
        this.qvArrangeList = qvArrangeList;
        this.mParam3=param;
        // param is expected to be JSON such as
        // {"area_left":{"label1":..,"label2":..},"area_right":{"btn_doexercise":{...}}}; dotted
        // keys like "area_left.label1" are resolved by JsonUtil.getJsonData.
        JSONObject jsonObject=JsonUtil.toJSONObject(param);
        label1= JsonUtil.getJsonData(jsonObject,"area_left"+".label1");
        label2= JsonUtil.getJsonData(jsonObject,"area_left"+".label2");

        // The btn_doexercise node is read as a string and parsed again into json, so icon and the
        // cmd_click.cmdType and cmd_click.param paths are all read relative to that button.
        JSONObject json= JsonUtil.toJSONObject(JsonUtil.getJsonData(jsonObject,"area_right"+".btn_doexercise"));
        doexercise_url=JsonUtil.getJsonData(json,"icon");
        // The raw icon value is passed through SkbApp.style.iconStr, and the result is the address
        // later loaded into iv_doexercise.
        doexercise_url= SkbApp.style.iconStr(doexercise_url);
        cmdType=JsonUtil.getJsonData(json,"cmd_click"+".cmdType");
        this.param=JsonUtil.getJsonData(json,"cmd_click"+".param");
    }

    /**
     * There is only one view type, so every row uses the same holder and layout.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserOrderListHolder(parent);
    }

    class UserOrderListHolder extends BaseViewHolder<QVArrangeBean> {
        TextView title;
        ImageView iv_dot;
        ImageView iv_dot2;
        LinearLayout ll_dot;
        View bottom_line;
        TextView tv_done;
        TextView tv_consolidate;
        ImageView iv_doexercise;
        DonutProgress donut_process;
        FrameLayout fl_exercise;
        View underline;

        public UserOrderListHolder(ViewGroup parent) {
            super(parent, R.layout.item_pointlist);
            title = $(R.id.sglisttitle);
            iv_dot = $(R.id.sglistiv_dot);
            iv_dot2 = $(R.id.sglistiv_dot2);
            ll_dot = $(R.id.sglistll_dot);
            bottom_line = $(R.id.sglistbottom_line);
            tv_done = $(R.id.sglisttv_done);
            tv_consolidate = $(R.id.sglisttv_consolidate);
            iv_doexercise = $(R.id.sglistiv_doexercise);
            donut_process = $(R.id.sglistdonut_process);
            fl_exercise = $(R.id.sglistfl_exercise);
            underline = $(R.id.sglistunderline);

        }

        /**
         * Holders are reused, so every bind resets the texts, colours and visibilities rather than
         * relying on the previous state.
         */
        @Override
        public void setData(QVArrangeBean pointListBean) {
            super.setData(pointListBean);
            title.setText(pointListBean.name);
            title.setTextSize(SkbApp.style.fontsize(30, false));
            title.setTextColor(Style.gray1);

            tv_done.setText("");
            tv_done.setTextColor(Style.gray2);
            tv_done.setTextSize(SkbApp.style.fontsize(24, false));

            tv_consolidate.setText("");
            tv_consolidate.setTextColor(Style.gray2);
            tv_consolidate.setTextSize(SkbApp.style.fontsize(24, false));

            underline.setBackgroundColor(Style.gray4);

            // A row counts as a leaf when type is 1 or it has no children. For example, type 0
            // with a null or empty child list still takes this branch.
            if (pointListBean.type == 1 || pointListBean.child == null || pointListBean.child.size() == 0) { // 最后一级目录
                iv_dot2.setVisibility(View.VISIBLE);
                ll_dot.setVisibility(View.INVISIBLE);

                // The leaf dot is a round drawable in the theme colour with a 3dp radius,
                // converted to pixels for the current screen density.
                Drawable drawable = DrawableUtil.genRoundDrawable(Style.themeA1, DensityUtil.dp2px(SkbApp.getmContext(),3));
                iv_dot2.setImageDrawable(drawable);

                underline.setVisibility(View.VISIBLE);

                donut_process.setVisibility(View.INVISIBLE);
                fl_exercise.setVisibility(View.INVISIBLE);

                int done = pointListBean.done;
                int questiontotal = pointListBean.questiontotal;

                // The icon is fetched as a Bitmap into a SimpleTarget, and the callback converts
                // it to a drawable and tints it with the theme colour before setting it, so the
                // icon's own colours are replaced.
                Glide.with(SkbApp.getmContext())
                        .load(doexercise_url)
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                Drawable drawable = DrawableUtil.bitmap2drawable(resource);
                                drawable = DrawableUtil.tintDrawable(drawable, Style.themeA1);
                                iv_doexercise.setImageDrawable(drawable);
                            }
                        });

            } else {
                // Branch rows hide the leaf dot and show the expand/collapse dot layout instead.
                iv_dot2.setVisibility(View.INVISIBLE);
                ll_dot.setVisibility(View.VISIBLE);
                fl_exercise.setVisibility(View.INVISIBLE);
                // Expanded: a minus icon, the connecting bottom_line shown and the underline
                // removed. Collapsed: a plus icon, bottom_line hidden but still taking space, and
                // the underline shown.
                if (pointListBean.isExpanded()) { // 展开状态
                    Drawable drawable = DrawableUtil.tintDrawable(
                            ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.round_sub, null),
                            Style.themeA1);
                    iv_dot.setImageDrawable(drawable);
                    bottom_line.setVisibility(View.VISIBLE);
                    underline.setVisibility(View.GONE);
                } else { // 收起状态
                    Drawable drawable = DrawableUtil.tintDrawable(
                            ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.round_add, null),
                            Style.themeA1);
                    iv_dot.setImageDrawable(drawable);
                    bottom_line.setVisibility(View.INVISIBLE);
                    underline.setVisibility(View.VISIBLE);
                }


            }
        }

    }
    /**
     * Returns oldParam with the node at "options.constructParam.qvid" set to newValue, using
     * Pdu.dp.updateNode on the JSON string.
     */
    private String genParam(String oldParam, String newValue) {

        return Pdu.dp.updateNode(oldParam, "options.constructParam.qvid", newValue);
    }
}
