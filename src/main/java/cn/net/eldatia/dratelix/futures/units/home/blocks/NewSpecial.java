/*
 * Binds a home topic block: a title, a "more" row that runs the button command from the block
 * JSON, and a list of question sets parsed from a JSON string. When the list has items, the three
 * list views are shown and a new adapter is set. Tapping an item runs the list command with that
 * item's number written into its parameter, and the method returns true. A null or empty list
 * hides those views and returns false, but the title, label and more row are still bound.
 */
package cn.net.eldatia.dratelix.futures.units.home.blocks;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.res.ResourcesCompat;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.home.adapter.HomeSpecialAdapter;
import cn.net.eldatia.dratelix.futures.units.home.model.HomeQuestionSetBean;
import cn.net.eldatia.dratelix.futures.units.home.viewholder.HomenewHolder;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class NewSpecial {
    HomeSpecialAdapter adapter;
    //专题显示
    public boolean setUI(HomenewHolder.SpecialViewHolder holder, Context context, JSONObject block, String list){
        holder.tvTitle.setTextSize(SkbApp.style.fontsize(42,false));
        holder.tvtext.setTextColor(Style.themeA7);
        String title =  JsonUtil.getJsonData(block,"title");
        String label = JsonUtil.getJsonData(block, "btn.label");
        String btncmdtype = JsonUtil.getJsonData(block, "btn.cmd_click.cmdType");
        String btnparam = JsonUtil.getJsonData(block, "btn.cmd_click.param");

        String cmdtype = JsonUtil.getJsonData(block, "list.cmd_click.cmdType");
        String param = JsonUtil.getJsonData(block, "list.cmd_click.param");

        holder.tvTitle.setText(title);
        holder.tvtext.setText(label);

        // The arrow icon comes from the app resources and is tinted with Style.themeA7, the same
        // colour as the label text, before it becomes tvmark's background.
        Resources res = SkbApp.getmContext().getResources();
        Drawable drawable = ResourcesCompat.getDrawable(res, R.drawable.rightmark, null);
        //改变图标颜色
        drawable = DrawableUtil.tintDrawable(drawable, Style.themeA7);
        holder.tvmark.setBackground(drawable);

        // The listener is set on the whole row before the list is checked, so the more command
        // works even when the list is hidden.
        holder.tvlinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Pdu.cmd.run(context, btncmdtype, btnparam);//跳转更多
            }
        });
        List<HomeQuestionSetBean> list1 = JsonUtil.toJSONArray(list, HomeQuestionSetBean.class);
        if (list1!=null){
            if (list1.size() > 0) {
                    holder.plienar.setVisibility(View.VISIBLE);
                    holder.tvlist.setVisibility(View.VISIBLE);
                    holder.pplinear.setVisibility(View.VISIBLE);

                    // The adapter is built from the first non-empty list; later calls rebuild it
                    // from this call's list1 and set it again.
                    if (adapter == null){
                        adapter = new HomeSpecialAdapter(context, list1);
                        holder.tvlist.setAdapter(adapter);
                    }else {
                        adapter = new HomeSpecialAdapter(context, list1);
                        holder.tvlist.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                // Set again on each non-empty call, so positions index into this call's list1, the
                // same list as the adapter just set.
                holder.tvlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Pdu.dp.updateNode gets the list command's parameter string, the node
                        // path options.constructParam.no and the tapped item's number; the command
                        // runs with the string it returns.
                        String param1 = Pdu.dp.updateNode(param, "options.constructParam.no", list1.get(position).getNo());
                        Pdu.cmd.run(context, cmdtype, param1);

                    }
                });
               return true;
            } else {
                // With all three views GONE, the list area takes no space when there is nothing to
                // show.
                holder.plienar.setVisibility(View.GONE);
                holder.tvlist.setVisibility(View.GONE);
                holder.pplinear.setVisibility(View.GONE);
                return false;
            }
        }else {
            holder.plienar.setVisibility(View.GONE);
            holder.tvlist.setVisibility(View.GONE);
            holder.pplinear.setVisibility(View.GONE);
            return false;
        }
    }
}
