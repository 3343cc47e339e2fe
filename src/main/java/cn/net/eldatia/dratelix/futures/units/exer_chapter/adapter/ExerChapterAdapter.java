/*
 * Binds a flat list of PointBean items to rows showing the title, practised and consolidated
 * counts, a rounded percentage ring and an exercise button. Row views are recycled through a
 * holder stored in the view tag, so each bind only resets text, colours and visibility. Tapping a
 * row's exercise button writes that point's key into the shared param string at
 * options.constructParam.point. It then runs cmdType through Pdu.cmd with the updated string.
 */
package cn.net.eldatia.dratelix.futures.units.exer_chapter.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.PointBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.widgets.DonutProgress;

import java.util.List;

public class ExerChapterAdapter extends BaseAdapter {
    Context context;
    List<PointBean> list;
    private String doexercise_url;
    private String cmdType;
    private String param;

    public ExerChapterAdapter(Context context, List<PointBean> list, String doexercise_url,String cmdType, String param){
        this.context = context;
        this.list = list;
        this.doexercise_url = doexercise_url;

        this.cmdType=cmdType;
        this.param=param;
    }
    @Override
    public int getCount() {
        // A null list reports zero rows, so getView and getItem are not reached for it.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ThirdViewHolder holder;
        // The layout is inflated and its views looked up once per new row. A recycled row takes
        // its holder back from the tag instead.
        if (convertView == null) {
            holder = new ThirdViewHolder();
            convertView = View.inflate(context, R.layout.item_point_lv2, null);
            holder.title = (TextView) convertView.findViewById(R.id.potitle);
            holder.bottom_line=convertView.findViewById(R.id.pobottom_line);
            holder.ll_container = (LinearLayout) convertView.findViewById(R.id.pofl_container);
            holder.iv_dot = (ImageView) convertView.findViewById(R.id.poiv_dot);
            holder.tv_done = (TextView) convertView.findViewById(R.id.potv_done);
            holder.tv_consolidate = (TextView) convertView.findViewById(R.id.potv_consolidate);
            holder.iv_doexercise = (ImageView) convertView.findViewById(R.id.poiv_doexercise);
            holder.donut_process = (DonutProgress) convertView.findViewById(R.id.podonut_process);
            holder.fl_exercise = (FrameLayout) convertView.findViewById(R.id.pofl_exercise);
            holder.underline = convertView.findViewById(R.id.pounderline);
            convertView.setTag(holder);
        } else {
            holder = (ThirdViewHolder) convertView.getTag();
        }
        final PointBean pointBean = list.get(i);
        holder.title.setText(pointBean.name);
        holder.title.setTextSize(SkbApp.style.fontsize(30, false));
        holder.title.setTextColor(Style.gray1);
        holder.ll_container.setBackgroundColor(Style.gray6);
        Drawable drawable = DrawableUtil.genRoundDrawable(Style.themeA1, DensityUtil.dp2px(SkbApp.getmContext(), 3));
        holder.iv_dot.setImageDrawable(drawable);
        holder.tv_done.setText("已练：" + pointBean.comprehensive.allDone + "/" + pointBean.questiontotal);
        holder.tv_done.setTextColor(Style.gray2);
        holder.tv_done.setTextSize(SkbApp.style.fontsize(24, false));
        holder.tv_consolidate.setText("巩固：" + pointBean.comprehensive.allConsolidate + "/" + pointBean.comprehensive.allWrong);
        holder.tv_consolidate.setTextColor(Style.gray2);
        holder.tv_consolidate.setTextSize(SkbApp.style.fontsize(24, false));
        holder.underline.setBackgroundColor(Style.gray4);
        // Double division and a half-up round give the percentage, e.g. allDone 7 of questiontotal
        // 9 gives 700/9 = 77.78, plus 0.5 is 78.28, cast to 78. A total of 0 gives NaN (cast to 0)
        // when nothing is done, otherwise Infinity (cast to Integer.MAX_VALUE).
        holder.donut_process.setProgress((int) ((pointBean.comprehensive.allDone) * 100d / pointBean.questiontotal + .5));
        holder.donut_process.setFinishedStrokeColor(Style.themeA1);
        CommonUtil.bindImgWithColor(doexercise_url, Style.themeA1, holder.iv_doexercise);
        //梳理底线
        if(pointBean.isopen){
            // An open point hides both separator lines; every other point shows them. Both
            // branches set visibility because recycled rows keep the previous item's state.
            holder.bottom_line.setVisibility(View.INVISIBLE);
            holder.underline.setVisibility(View.INVISIBLE);
        }else{
            holder.bottom_line.setVisibility(View.VISIBLE);
            holder.underline.setVisibility(View.VISIBLE);

        }
        // A new listener is attached on every bind so the click uses this row's pointBean, not one
        // left on a recycled view.
        holder.fl_exercise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is stored back into the param field. Later clicks on any row
                // therefore start from the previously updated string, with the point path set
                // again to the newly clicked key.
                param=genParam(param,pointBean.key);
                Pdu.cmd.run(context, cmdType,param );
            }
        });
        return convertView;
    }
    /**
     * Returns param with the node at options.constructParam.point replaced by key, as done by
     * Pdu.dp.updateNode.
     */
    private String genParam(String param,String key){
         return  Pdu.dp.updateNode(param,"options.constructParam.point",key);
    }

    /**
     * Holds the row's looked-up views so recycled rows skip findViewById.
     */
    class ThirdViewHolder {
        ImageView iv_dot;
        TextView tv_done;
        TextView tv_consolidate;
        FrameLayout fl_exercise;
        TextView title;
        ImageView iv_doexercise;
        DonutProgress donut_process;
        LinearLayout ll_container;
        View bottom_line;
        View  underline;
    }
}
