/*
 * Feeds a two-level expandable list of recorded course items. Each group is either a single video
 * (type 1) with its own progress ring and start button, or a folder whose children are videos.
 * Group and child rows reuse inflated views through holder objects stored in the view tag. Each
 * row shows progress text, a ring and a cached label taken from the local cache check. Clicking a
 * row's start button builds a command parameter with genParam from the shared param field and runs
 * it through Pdu.cmd; setNewData swaps the backing list and refreshes.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.download_my.util.CacheVideoUtil;
import cn.net.eldatia.dratelix.futures.units.user_course.model.UserCourseVodBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.widgets.DonutProgress;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 我的课程——点播课程列表Adapter
 */

public class UserCourseVodExpandListAdapter extends BaseExpandableListAdapter {
    private Activity activity;
    /**
     * Command parameter JSON. Each click overwrites it with genParam's result, which becomes the
     * starting JSON for the next click.
     */
    private String param;
    private String cmdType;
    /**
     * Resolved through SkbApp.style.iconStr before use, then drawn tinted on every start button.
     */
    private String iconUrl;
    /**
     * Progress text shown when progress is 0.
     */
    private String text1;
    /**
     * Prefix placed before the percentage when progress is not 0.
     */
    private String text2;
    /**
     * Written into each command parameter as options.constructParam.is_cache.
     */
    private String is_cache;


    private List<UserCourseVodBean> userCourseVodBeanList;

    public UserCourseVodExpandListAdapter( List<UserCourseVodBean> userCourseVodBeanList, Activity activity,String itemJson,String is_cache){
        this.userCourseVodBeanList = userCourseVodBeanList;
        this.activity = activity;
        // itemJson supplies the click command (cmd_click.cmdType and cmd_click.param), the icon
        // name and the two progress texts, all read by dotted paths.
        JSONObject jobj  = JsonUtil.toJSONObject(itemJson);
        cmdType = JsonUtil.getJsonData(jobj,"cmd_click.cmdType");
        param = JsonUtil.getJsonData(jobj,"cmd_click.param");
        iconUrl = JsonUtil.getJsonData(jobj,"icon");
        iconUrl = SkbApp.style.iconStr(iconUrl);
        text1 = JsonUtil.getJsonData(jobj,"text1");
        text2 = JsonUtil.getJsonData(jobj,"text2");
        this.is_cache = is_cache;
    }

    /**
     * Writes the item id, the adapter's is_cache flag and an open mode into options.constructParam
     * of param. open becomes local when the row's cache label has any text, and an empty string
     * otherwise. Callers pass a TextView's text converted to a string.
     */
    private String genParam(String param, int coursID, String cacheText) {

        param = Pdu.dp.updateNode(param, "options.constructParam.id", coursID);
        param = Pdu.dp.updateNode(param, "options.constructParam.is_cache", is_cache);
        if (!cacheText.equals("")){
            param = Pdu.dp.updateNode(param, "options.constructParam.open", "local");
        }else{
            param = Pdu.dp.updateNode(param, "options.constructParam.open", "");
        }
        return param;
    }

    @Override
    public int getGroupCount() {
        // A null list counts as an empty one.
        return userCourseVodBeanList == null?0:userCourseVodBeanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with no child list reports zero children.
        List<UserCourseVodBean.ChildBean> lsChild = userCourseVodBeanList.get(groupPosition).child;
        return lsChild == null?0:lsChild.size();
    }

    @Override
    public UserCourseVodBean getGroup(int groupPosition) {
        return userCourseVodBeanList.get(groupPosition);
    }

    @Override
    public UserCourseVodBean.ChildBean getChild(int groupPosition, int childPosition) {
        List<UserCourseVodBean.ChildBean> lsChild = userCourseVodBeanList.get(groupPosition).child;
        // Returns null, without throwing, when the group has no child list.
        return lsChild == null?null:lsChild.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions; a child id is unique only within its group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder ;
        // Inflates the row and looks up its views only for a new row; a recycled row carries its
        // holder in the tag.
        if (convertView==null){
            convertView = View.inflate(activity, R.layout.item_vod_lv0,null);
            holder = new ViewHolder();
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_subtitle = (TextView) convertView.findViewById(R.id.tv_subtitle);
            holder.iv_dot = (ImageView) convertView.findViewById(R.id.iv_dot);
            holder.iv_dot2 = (ImageView) convertView.findViewById(R.id.iv_dot2);
            holder.ll_dot = (LinearLayout) convertView.findViewById(R.id.ll_dot);
            holder.bottom_line = convertView.findViewById(R.id.bottom_line);
            holder.iv_doexercise = (ImageView) convertView.findViewById(R.id.iv_doexercise);
            holder.donut_process = (DonutProgress) convertView.findViewById(R.id.donut_process);
            holder.fl_exercise = (FrameLayout) convertView.findViewById(R.id.fl_exercise);
            holder.tv_cache = (TextView) convertView.findViewById(R.id.tv_cache);
            holder.underline =  convertView.findViewById(R.id.underline);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        final UserCourseVodBean vodBean = userCourseVodBeanList.get(groupPosition);
        //赋值

        holder.tv_title.setTextSize(SkbApp.style.fontsize(30,false));
        // Text styling is applied again on every bind, since a recycled row may have been bound by
        // either branch below.
        holder.tv_title.setTextColor(Style.gray1);
        holder.tv_title.setText(vodBean.name);
        holder.tv_subtitle.setTextColor(Style.gray2);
        holder.tv_subtitle.setTextSize(SkbApp.style.fontsize(24,false));
        holder.tv_cache.setTextColor(Style.themeA1);
        holder.tv_cache.setTextSize(SkbApp.style.fontsize(24,false));
        holder.underline.setBackgroundColor(Style.gray4);
        // Type 1 groups are playable items themselves: they show a cache label, progress and a
        // start button in place of an expand icon.
        if (vodBean.type == 1){

            //缓存文件是否存在
            int vodState = CacheVideoUtil.getInstance().checkVideoCache(String.valueOf(vodBean.folder));
            // Only state 2 from the cache check counts as cached; any other state clears the label
            // so a recycled row does not keep it.
            if (vodState == 2){
                holder.tv_cache.setText("已缓存");
            }else {
                holder.tv_cache.setText("");
            }

            holder.iv_dot2.setVisibility(View.VISIBLE);
            holder.ll_dot.setVisibility(View.INVISIBLE);
            // Progress 0 shows text1 alone; otherwise text2 is followed by the percentage, e.g.
            // process 40 gives text2 + "40%".
            String text_process = vodBean.process == 0?text1:text2+vodBean.process+"%";
            holder.tv_subtitle.setText(vodBean.time + "  " + text_process);
            holder.fl_exercise.setVisibility(View.VISIBLE);
            // A round 3dp marker in the theme colour stands where the expand icon would be.
            Drawable drawable_round = DrawableUtil.genRoundDrawable(Style.themeA1, DensityUtil.dp2px(SkbApp.getmContext(),3));
            holder.iv_dot2.setImageDrawable(drawable_round);
            holder.underline.setVisibility(View.VISIBLE);
            holder.bottom_line.setVisibility(View.INVISIBLE);
            holder.donut_process.setProgress(vodBean.process);
            holder.donut_process.setFinishedStrokeColor(Style.themeA1);
            CommonUtil.bindImgWithColor(iconUrl,Style.themeA1,holder.iv_doexercise);

            // The listener reads the cache label when clicked, not when bound, and uses the
            // vodBean captured for this position; each rebind installs a new listener.
            final ViewHolder finalHolder = holder;
            holder.fl_exercise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String cacheText = finalHolder.tv_cache.getText().toString();
                    // Stores the result back in the shared field, so the next click starts from
                    // this JSON and updates the same three nodes with its own item's values.
                    param = genParam(param, vodBean.id, cacheText);
                    Pdu.cmd.run(activity, cmdType, param);
                }
            });
        }else {
            // Folder groups show the child count text and hide the start button.
            holder.iv_dot2.setVisibility(View.INVISIBLE);
            holder.ll_dot.setVisibility(View.VISIBLE);
            holder.tv_subtitle.setText(vodBean.number_text);
            holder.fl_exercise.setVisibility(View.INVISIBLE);
            // Expanded: subtract icon, bottom line shown and underline removed from layout.
            // Collapsed: add icon, bottom line hidden and underline shown.
            if (isExpanded) {
                Drawable subdrawable = ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.round_sub, null);
                subdrawable = DrawableUtil.tintDrawable(subdrawable, Style.themeA1);
                holder.iv_dot.setImageDrawable(subdrawable);
                holder.bottom_line.setVisibility(View.VISIBLE);
                holder.underline.setVisibility(View.GONE);
            } else {
                Drawable addDrawable = ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.round_add, null);
                addDrawable = DrawableUtil.tintDrawable(addDrawable, Style.themeA1);
                holder.iv_dot.setImageDrawable(addDrawable);
                holder.bottom_line.setVisibility(View.INVISIBLE);
                holder.underline.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // Same reuse pattern as group rows, with a separate holder class for the child layout.
        if (convertView==null){
            convertView = View.inflate(activity,R.layout.item_vod_lv1,null);
            holder = new ChildViewHolder();
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_subtitle = (TextView) convertView.findViewById(R.id.tv_subtitle);
            holder.bottom_line = convertView.findViewById(R.id.bottom_line);
            holder.ll_container = (LinearLayout) convertView.findViewById(R.id.fl_container);
            holder.iv_dot = (ImageView) convertView.findViewById(R.id.iv_dot);
            holder.iv_doexercise = (ImageView) convertView.findViewById(R.id.iv_doexercise);
            holder.donut_process = (DonutProgress) convertView.findViewById(R.id.donut_process);
            holder.fl_exercise = (FrameLayout) convertView.findViewById(R.id.fl_exercise);
            holder.tv_cache = (TextView) convertView.findViewById(R.id.tv_cache);
            holder.underline =  convertView.findViewById(R.id.underline);
            convertView.setTag(holder);
        } else{
            holder = (ChildViewHolder) convertView.getTag();
        }

        // No null check on the child list here, because getChildrenCount reports 0 for a group
        // whose list is null.
        final UserCourseVodBean.ChildBean childBean = userCourseVodBeanList.get(groupPosition).child.get(childPosition);
        holder.tv_title.setText(childBean.name);
        //动态设置样式
        holder.tv_title.setTextSize(SkbApp.style.fontsize(30,false));
        holder.tv_title.setTextColor(Style.gray1);
        // Child rows use a different background colour from group rows.
        holder.ll_container.setBackgroundColor(Style.gray6);
        Drawable drawable_round = DrawableUtil.genRoundDrawable(Style.themeA1, DensityUtil.dp2px(SkbApp.getmContext(),3));
        holder.iv_dot.setImageDrawable(drawable_round);
        String text_process = childBean.process == 0?text1:text2+childBean.process+"%";
        holder.tv_subtitle.setText(childBean.time + "  " + text_process);
        holder.tv_subtitle.setTextColor(Style.gray2);
        holder.tv_subtitle.setTextSize(SkbApp.style.fontsize(24,false));
        holder.underline.setBackgroundColor(Style.gray4);
        holder.donut_process.setProgress(childBean.process);
        holder.donut_process.setFinishedStrokeColor(Style.themeA1);
        CommonUtil.bindImgWithColor(iconUrl,Style.themeA1,holder.iv_doexercise);
        holder.tv_cache.setTextColor(Style.themeA1);
        holder.tv_cache.setTextSize(SkbApp.style.fontsize(24,false));
        // Same cache rule as for groups: only state 2 shows the cached label, and any other state
        // clears it.
        int vodState = CacheVideoUtil.getInstance().checkVideoCache(String.valueOf(childBean.folder));
        if (vodState == 2){
            holder.tv_cache.setText("已缓存");
        }else {
            holder.tv_cache.setText("");
        }
       // The last child hides both separators and other children show both; every bind sets them
       // again because rows are recycled.
       if (isLastChild){
           holder.bottom_line.setVisibility(View.INVISIBLE);
           holder.underline.setVisibility(View.INVISIBLE);
       }else {
           holder.bottom_line.setVisibility(View.VISIBLE);
           holder.underline.setVisibility(View.VISIBLE);
       }

        // Same click path as for type 1 groups, using this child's id and its cache label read at
        // click time.
        final ChildViewHolder finalHolder = holder;
        holder.fl_exercise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cacheText = finalHolder.tv_cache.getText().toString();
                param = genParam(param, childBean.id, cacheText);
                Pdu.cmd.run(activity, cmdType, param);
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    //更新数据刷新
    public void setNewData( List<UserCourseVodBean> userCourseVodBeanList){
        // Keeps the given list reference without copying it, so later changes to that list appear
        // on the next refresh.
        this.userCourseVodBeanList = userCourseVodBeanList;
        notifyDataSetChanged();
    }

    /**
     * Group row views, looked up once and stored in the row's tag.
     */
    static class ViewHolder {
        TextView tv_title;
        TextView tv_subtitle,tv_cache;
        ImageView iv_dot,iv_dot2;
        LinearLayout ll_dot;
        View bottom_line;
        View underline;
        ImageView iv_doexercise;
        DonutProgress donut_process;
        FrameLayout fl_exercise;
    }

    /**
     * Child row views, stored the same way, with a container in place of the group's expand-icon
     * area.
     */
    static class ChildViewHolder {
        TextView tv_title;
        TextView tv_subtitle,tv_cache;
        LinearLayout ll_container;
        View bottom_line,underline;
        ImageView iv_dot;
        ImageView iv_doexercise;
        DonutProgress donut_process;
        FrameLayout fl_exercise;
    }


}
