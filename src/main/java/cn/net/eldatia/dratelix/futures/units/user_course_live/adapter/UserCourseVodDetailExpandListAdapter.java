/*
 * Feeds an ExpandableListView with a two-level course video outline. Each group is either a
 * playable video (type 1), drawn with a progress ring, a cache label and a play button, or a
 * section header whose children are playable entries drawn the same way. A JSON configuration
 * given to the constructor supplies the play icon URL and two subtitle texts, and Glide fetches
 * the icon and tints it for each row. Tapping a play button reports the position and the current
 * cache label to the PlayBtnListener set from outside, and setNewData swaps the whole list.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_live.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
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
import cn.net.eldatia.dratelix.futures.model.UserCourseVodDetailBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.download_my.util.CacheVideoUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.widgets.DonutProgress;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.util.List;

public class UserCourseVodDetailExpandListAdapter extends BaseExpandableListAdapter {

    private Activity activity;
    private List<UserCourseVodDetailBean> list;
    private String iconUrl;
    private PlayBtnListener playBtnListener;
    private String text1;
    private String text2;

    /**
     * Reads the keys icon, text1 and text2 from the json config once, and passes the icon value
     * through SkbApp.style.iconStr before use. text1 is the subtitle when progress is 0; text2
     * prefixes the percentage otherwise.
     */
    public UserCourseVodDetailExpandListAdapter(List<UserCourseVodDetailBean> list, Activity activity, String json) {
        this.list = list;
        this.activity = activity;
        JSONObject jsonObject = JsonUtil.toJSONObject(json);
        iconUrl=JsonUtil.getJsonData(jsonObject,"icon");
        iconUrl=SkbApp.style.iconStr(iconUrl);
        text1=JsonUtil.getJsonData(jsonObject,"text1");
        text2=JsonUtil.getJsonData(jsonObject,"text2");
    }
    /**
     * Returns options with the node at path options.constructParam.id set to id, via
     * Pdu.dp.updateNode.
     */
    private String genParam(String options, String id){
        return Pdu.dp.updateNode(options, "options.constructParam.id", id);
    }
    @Override
    public int getGroupCount() {
        // A null list counts as empty, so the list view asks for no groups or children.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group without a child list has zero children, and getChild returns null for it.
        List<UserCourseVodDetailBean.ChildBean> child = list.get(groupPosition).child;
        return child == null ? 0 : child.size();
    }

    @Override
    public UserCourseVodDetailBean getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public UserCourseVodDetailBean.ChildBean getChild(int groupPosition, int childPosition) {
        List<UserCourseVodDetailBean.ChildBean> child = list.get(groupPosition).child;
        return child == null ? null : child.get(childPosition);
    }

    /**
     * Ids are the positions themselves: group ids count groups, and child ids count only within
     * one group.
     */
    @Override
    public long getGroupId(int groupPosition) {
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
        // Views are inflated once, and their lookups are cached in a ViewHolder stored as the tag.
        // Recycled rows reuse it, so every branch below has to set each view it touches again.
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_vod_lv0, null);
            holder = new ViewHolder();
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_subtitle = convertView.findViewById(R.id.tv_subtitle);
            holder.tv_cache = convertView.findViewById(R.id.tv_cache);
            holder.iv_dot = convertView.findViewById(R.id.iv_dot);
            holder.iv_dot2 = convertView.findViewById(R.id.iv_dot2);
            holder.ll_dot = convertView.findViewById(R.id.ll_dot);
            holder.bottom_line = convertView.findViewById(R.id.bottom_line);
            holder.iv_doexercise = convertView.findViewById(R.id.iv_doexercise);
            holder.donut_process = convertView.findViewById(R.id.donut_process);
            holder.fl_exercise = convertView.findViewById(R.id.fl_exercise);
            holder.underline = convertView.findViewById(R.id.underline);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final UserCourseVodDetailBean vodBean = getGroup(groupPosition);
        holder.tv_title.setTextSize(SkbApp.style.fontsize(30,false));
        holder.tv_title.setText(vodBean.name);
        holder.tv_subtitle.setTextColor(Style.gray2);
        holder.tv_subtitle.setTextSize(SkbApp.style.fontsize(24,false));
        holder.tv_cache.setTextColor(Style.themeA1);
        holder.tv_cache.setTextSize(SkbApp.style.fontsize(24,false));
        holder.underline.setBackgroundColor(Style.gray4);
        // Final copy so the anonymous Glide target and the click listener can reach the holder.
        final ViewHolder holder2 = holder;
        if (vodBean.type == 1) {
            // The label is set only when checkVideoCache returns 2 for the row's folder and is
            // cleared otherwise; the same text is later handed to the listener as downTip.
            if (CacheVideoUtil.getInstance().checkVideoCache(String.valueOf(vodBean.folder)) == 2) {
                holder.tv_cache.setText("已缓存");
            } else {
                holder.tv_cache.setText("");
            }
            holder.iv_dot2.setVisibility(View.VISIBLE);
            holder.ll_dot.setVisibility(View.INVISIBLE);
            String cehngdu="";
            // Non-zero progress shows ':' + text2 + the percentage, so process 45 gives ':' +
            // text2 + '45%'; zero shows text1 alone. The subtitle is the time, two spaces, then
            // this text.
            if(vodBean.process != 0){
                cehngdu=":"+text2+vodBean.process+"%";
            }else {
                cehngdu=text1;
            }
            holder.tv_subtitle.setText(vodBean.time + "  " +cehngdu);
            holder.fl_exercise.setVisibility(View.VISIBLE);
            Drawable drawable= DrawableUtil.genRoundDrawable(Style.themeA1, DensityUtil.dp2px(SkbApp.getmContext(), 3));
            holder.iv_dot2.setImageDrawable(drawable);
            holder.underline.setVisibility(View.VISIBLE);
            holder.bottom_line.setVisibility(View.INVISIBLE);
           holder.donut_process.setProgress(vodBean.process);
            holder.donut_process.setFinishedStrokeColor(Style.themeA1);
            // The icon loads asynchronously; when it is ready, it is tinted gray2 if this video's
            // button is already used and themeA1 otherwise, then put into the captured holder.
            Glide.with(SkbApp.getmContext()).load(iconUrl)
            .asBitmap().into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                    Drawable  drawableNew = DrawableUtil.tintDrawable(DrawableUtil.bitmap2drawable(bitmap), vodBean.btnPlayIsUsed? Style.gray2:Style.themeA1);
                    holder2.iv_doexercise.setImageDrawable(drawableNew);
                }
            });
            // A used button is disabled and its title turns themeA1; an unused one stays clickable
            // with a gray1 title.
            holder.fl_exercise.setEnabled(!vodBean.btnPlayIsUsed);
                if (vodBean.btnPlayIsUsed) {
                    holder.tv_title.setTextColor(Style.themeA1);
                } else {
                    holder.tv_title.setTextColor(Style.gray1);
                }
                // The click passes the group position and whatever cache label the row shows at
                // click time.
                holder.fl_exercise.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (playBtnListener != null) {
                            playBtnListener.groupClick(groupPosition,  holder2.tv_cache.getText().toString());
                        }
                    }
                });

        } else {
            // Section-header group: the round_add or round_sub dot replaces the play controls, and
            // number_text becomes the subtitle.
            holder.iv_dot2.setVisibility(View.INVISIBLE);
            holder.ll_dot.setVisibility(View.VISIBLE);
            holder.tv_title.setTextColor(Style.gray1);
            holder.tv_subtitle.setText(vodBean.number_text);
            holder.fl_exercise.setVisibility(View.INVISIBLE);
            // Expanded headers show round_sub and a themed bottom line and hide the underline;
            // collapsed headers show round_add and the underline.
            if (isExpanded) {
                Drawable drawable = DrawableUtil.tintDrawable(ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.round_sub, null), Style.themeA1);
                holder.iv_dot.setImageDrawable(drawable);
                holder.bottom_line.setBackgroundColor(Style.themeA1);
                holder.bottom_line.setVisibility(View.VISIBLE);
                holder.underline.setVisibility(View.GONE);
            } else {
                Drawable drawable = DrawableUtil.tintDrawable(ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.round_add, null), Style.themeA1);
                holder.iv_dot.setImageDrawable(drawable);
                holder.bottom_line.setVisibility(View.INVISIBLE);
                holder.underline.setVisibility(View.VISIBLE);
            }
        }


        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            // Child rows use their own layout and a ChildViewHolder cached on the tag, the same
            // way as group rows.
            convertView = View.inflate(activity, R.layout.item_vod_lv1, null);
            holder = new ChildViewHolder();
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_subtitle = convertView.findViewById(R.id.tv_subtitle);
            holder.tv_cache = convertView.findViewById(R.id.tv_cache);
            holder.bottom_line = convertView.findViewById(R.id.bottom_line);
            holder.top_line = convertView.findViewById(R.id.top_line);
            holder.ll_container = convertView.findViewById(R.id.fl_container);
            holder.iv_dot = convertView.findViewById(R.id.iv_dot);
            holder.iv_doexercise = convertView.findViewById(R.id.iv_doexercise);
            holder.donut_process = convertView.findViewById(R.id.donut_process);
            holder.fl_exercise = convertView.findViewById(R.id.fl_exercise);
            holder.underline = convertView.findViewById(R.id.underline);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Assumes the group has a child list; getChildrenCount returns 0 otherwise, so this view
        // is not requested for such a group.
        final UserCourseVodDetailBean.ChildBean childBean = getChild(groupPosition, childPosition);
        holder.tv_title.setText(childBean.name);
        holder.tv_title.setTextSize(SkbApp.style.fontsize(30,false));
        // Child rows differ from playable groups by the gray6 background and a themed top line
        // with a round dot; they always get the play controls.
        holder.ll_container.setBackgroundColor(Style.gray6);
        Drawable drawable= DrawableUtil.genRoundDrawable(Style.themeA1, DensityUtil.dp2px(SkbApp.getmContext(), 3));
        holder.iv_dot.setImageDrawable(drawable);
        holder.top_line.setBackgroundColor(Style.themeA1);
        String text = "";
        // Same subtitle rule as playable groups: non-zero progress gives ':' + text2 + the
        // percentage, and zero gives text1.
        if(childBean.process != 0){
            text=":"+text2+childBean.process+"%";
        }else {
            text=text1;
        }
        holder.tv_subtitle.setText(childBean.time + "  "+text);
        holder.tv_subtitle.setTextColor(Style.gray2);
        holder.tv_subtitle.setTextSize(SkbApp.style.fontsize(24,false));
        holder.underline.setBackgroundColor(Style.gray4);
     holder.tv_cache.setTextColor(Style.themeA1);
                holder.tv_cache.setTextSize(SkbApp.style.fontsize(24,false));
                if (CacheVideoUtil.getInstance().checkVideoCache(String.valueOf(childBean.folder)) == 2) {
                    holder.tv_cache.setText("已缓存");
                } else {
                    holder.tv_cache.setText("");
                }
            holder.donut_process.setProgress(childBean.process);
            holder.donut_process.setFinishedStrokeColor(Style.themeA1);
        final ChildViewHolder holder2 =holder;
        // Same tinting as the group icon, keyed on this child's btnPlayIsUsed.
        Glide.with(SkbApp.getmContext()).load(iconUrl)
                .asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                Drawable  drawableNew = DrawableUtil.tintDrawable(DrawableUtil.bitmap2drawable(bitmap), childBean.btnPlayIsUsed? Style.gray2:Style.themeA1);
                holder2.iv_doexercise.setImageDrawable(drawableNew);
            }
        });
        // The last child hides its bottom line and underline, so the themed line ends at that
        // entry; the other children keep both visible.
        if (isLastChild) {
            holder.bottom_line.setVisibility(View.INVISIBLE);
            holder.underline.setVisibility(View.INVISIBLE);
        } else {
            holder.bottom_line.setVisibility(View.VISIBLE);
            holder.bottom_line.setBackgroundColor(Style.themeA1);
            holder.underline.setVisibility(View.VISIBLE);
        }
        // Same enable and title-color rule as playable groups.
        holder.fl_exercise.setEnabled(!childBean.btnPlayIsUsed);
            if (childBean.btnPlayIsUsed) {
                holder.tv_title.setTextColor(Style.themeA1);
            } else {
                holder.tv_title.setTextColor(Style.gray1);
            }
            // Reports both positions and the cache label the row shows when it is tapped.
            holder.fl_exercise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (playBtnListener != null) {
                        playBtnListener.childClick(groupPosition, childPosition,  holder2.tv_cache.getText().toString());
                    }
                }
            });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Replaces the list reference itself and redraws; passing null empties the view.
     */
    public void setNewData(List<UserCourseVodDetailBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setPlayBtnListener(PlayBtnListener playBtnListener) {
        this.playBtnListener = playBtnListener;
    }

    /**
     * Implemented by the host: groupClick fires for playable groups and childClick for child rows.
     * downTip is the cache label text, which is empty when the cache check did not return 2.
     */
    public interface PlayBtnListener {
        void groupClick(int groupPosition,String downTip);

        void childClick(int groupPosition, int childPosition,String downTip);
    }

    /**
     * Cached view lookups for group rows; some fields are bound only by one of the two group
     * kinds.
     */
    static class ViewHolder {
        TextView tv_title;
        TextView tv_subtitle;
        TextView tv_cache;
        View bottom_line;
        ImageView iv_dot;
        ImageView iv_dot2;
        ImageView iv_doexercise;
        DonutProgress donut_process;
        FrameLayout fl_exercise;
        LinearLayout ll_dot;
        View underline;
    }

    /**
     * Cached view lookups for child rows; ll_container is bound to the fl_container view id.
     */
    static class ChildViewHolder {
        TextView tv_title;
        TextView tv_subtitle;
        TextView tv_cache;
        View bottom_line;
        View top_line;
        ImageView iv_dot;
        ImageView iv_doexercise;
        DonutProgress donut_process;
        FrameLayout fl_exercise;
        LinearLayout ll_container;
        View underline;
    }
}
