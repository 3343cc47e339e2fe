/*
 * Binds the single chapter-exercise entry and keeps no state between calls. It first styles the
 * title, text and rounded background from theme colours, then looks up the sub-object at path
 * expath in the JSON. When nothing is found there, the background block is hidden and false is
 * returned. Otherwise the description, the button text and the button's click command are read,
 * and a tap on tvlinear runs that command through Pdu.cmd.run.
 */
package cn.net.eldatia.dratelix.futures.units.home.blocks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.home.viewholder.HomenewHolder;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;

public class NewExerChapter {
    public static boolean setUI(HomenewHolder.ExerViewHolder holder, final Context context, String data, String expath) {

        holder.tvTitle.setTextColor(Style.gray2);
        holder.tvtext.setTextColor(Style.themeA7);
        holder.tvTitle.setTextSize(SkbApp.style.fontsize(28,false));
        holder.tvtext.setTextSize(SkbApp.style.fontsize(28,false));
        // Fill and stroke use the same colour, so the 1 px border does not stand out. The 120 px
        // radius fully rounds both ends for views up to 240 px tall.
        int fillColor = Style.themeA6;// 填充色
        int strokeColor = Style.themeA6;// 边框色
        GradientDrawable gd = new GradientDrawable();// 创建drawable
        gd.setColor(fillColor);
        gd.setCornerRadius(120);
        gd.setStroke(1, strokeColor);
        holder.palinear.setBackground(gd);

        JSONObject jsonObject = JsonUtil.toJSONObject(data);

        // The styling above is applied even when this lookup fails and the block is hidden.
        JSONObject jsonObjectsub = JsonUtil.getJSONObject(jsonObject,expath);

        if(jsonObjectsub != null) {
            holder.palinear.setVisibility(View.VISIBLE);
        }else{
            holder.palinear.setVisibility(View.GONE);
            return false;
        }

        String tvTitle = JsonUtil.getJsonData(jsonObjectsub,"description");
        String tvMore = JsonUtil.getJsonData(jsonObjectsub,"btn.text");
        // The dotted paths reach into nested objects; both values are final so the click listener
        // can capture them, and param is passed on as text unchanged.
        final String CmdType = JsonUtil.getJsonData(jsonObjectsub,"btn.cmd_click.cmdType");
        final String param = JsonUtil.getJsonData(jsonObjectsub,"btn.cmd_click.param");

        // The right-arrow mark is tinted with the same colour as the button text.
        Drawable arrowDraw = ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.rightmark, null);
        Drawable wrapTintDrawable = DrawableUtil.tintDrawable(arrowDraw, Style.themeA7);
        holder.tvmark.setBackground(wrapTintDrawable);

        holder.tvTitle.setText(tvTitle);
        holder.tvtext.setText(tvMore);

        holder.tvlinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Pdu.cmd.run(context, CmdType, param);
            }
        });
        return true;
    }
}
