/*
 * Drives a two-level expandable list where each group row and each child row shows a name, two
 * counters, a rounded percentage donut and a tinted exercise button that runs a command. The
 * constructor reads the two labels, the button icon, the command type and a parameter template
 * once from a JSON string, and both row builders reuse them. Groups of type 1 or with no children
 * are drawn like leaves with their own button, while other groups show a plus or minus marker that
 * follows their expansion. Every button click rewrites the shared param field with that row's no
 * before it runs the command, and setNewData swaps the list and triggers a redraw.
 */
package cn.net.eldatia.dratelix.futures.ui.adapter;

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

import java.util.List;

/**
 * 功能:练习卷
 */
public class QuestionSetDetailExpandListAdapter extends BaseExpandableListAdapter {
  private Activity                    activity;
  private List<QVArrangeBean>         qvArrangeList;
  private final String                label1;
  private final String                label2;
  /**
   * Icon reference from the JSON after SkbApp.style.iconStr maps it, loaded by Glide for every row
   * that shows the exercise button.
   */
  private       String                doexercise_url;
  private final String                cmdType;
  /**
   * Not final because each click replaces it with the output of genParam, so the next click starts
   * from the string the previous click produced.
   */
  private       String                param;

  /**
   * left_tag must be JSON holding area_left.label1, area_left.label2 and
   * area_right.btn_doexercise, each read through the dotted paths passed to JsonUtil.getJsonData.
   */
  public QuestionSetDetailExpandListAdapter(Activity activity, List<QVArrangeBean> qvArrays, String left_tag) {
    this.activity = activity;
    qvArrangeList = qvArrays;
    JSONObject jsonObject = JsonUtil.toJSONObject(left_tag);
    label1 = JsonUtil.getJsonData(jsonObject, "area_left.label1");
    label2 = JsonUtil.getJsonData(jsonObject, "area_left.label2");
    // The button node is fetched as a value and parsed again, so icon and the cmd_click fields are
    // looked up relative to that node, not the root.
    JSONObject btn_doexercise = JsonUtil.toJSONObject(JsonUtil.getJsonData(jsonObject, "area_right.btn_doexercise"));
    doexercise_url = JsonUtil.getJsonData(btn_doexercise, "icon");
    doexercise_url = SkbApp.style.iconStr(doexercise_url);
    this.cmdType = JsonUtil.getJsonData(btn_doexercise, "cmd_click.cmdType");
    this.param = JsonUtil.getJsonData(btn_doexercise, "cmd_click.param");
  }

  /**
   * Hands paramStr to Pdu.dp.updateNode with path options.constructParam.qvid and value no, and
   * returns its result; both click listeners call this.
   */
  private String genParam(String paramStr, String no) {
    return Pdu.dp.updateNode(paramStr, "options.constructParam.qvid", no);
  }

  @Override
  public int getGroupCount() {
    // A null list counts as zero groups, so the list never asks getChildrenCount for a group while
    // the list is unset.
    return qvArrangeList == null ? 0 : qvArrangeList.size();
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    // A group whose child list is null reports zero children, which getGroupView also treats as a
    // leaf group.
    List<QVArrangeBean.ChildBean> second_lists = qvArrangeList.get(groupPosition).child;
    return second_lists == null ? 0 : second_lists.size();
  }

  @Override
  public QVArrangeBean getGroup(int groupPosition) {
    return qvArrangeList.get(groupPosition);
  }

  /**
   * Returns null if the list, the group entry or its child list is null; an index out of range
   * still throws from List.get.
   */
  @Override
  public QVArrangeBean.ChildBean getChild(int groupPosition, int childPosition) {
    if (qvArrangeList == null) {
      return null;
    }
    QVArrangeBean firstBean = qvArrangeList.get(groupPosition);
    if (firstBean == null) {
      return null;
    }
    if (firstBean.child == null) {
      return null;
    }
    return firstBean.child.get(childPosition);
  }

  @Override
  public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  /**
   * Only childPosition is used, so children in different groups share the same ID values.
   */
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
    ViewHolder holder = null;
    // A new row inflates item_point_lv0 and caches its views in a ViewHolder tag; a recycled row
    // reuses that tag, so each call below must reset every view state the branches change.
    if (convertView == null) {
      convertView = View.inflate(activity, R.layout.item_point_lv0, null);
      holder = new ViewHolder();
      holder.title = convertView.findViewById(R.id.title);
      holder.iv_dot = convertView.findViewById(R.id.iv_dot);
      holder.iv_dot2 = convertView.findViewById(R.id.iv_dot2);
      holder.ll_dot = convertView.findViewById(R.id.ll_dot);
      holder.bottom_line = convertView.findViewById(R.id.bottom_line);
      holder.tv_done = convertView.findViewById(R.id.tv_done);
      holder.tv_consolidate = convertView.findViewById(R.id.tv_consolidate);
      holder.iv_doexercise = convertView.findViewById(R.id.iv_doexercise);
      holder.donut_process = convertView.findViewById(R.id.donut_process);
      holder.fl_exercise = convertView.findViewById(R.id.fl_exercise);
      holder.underline = convertView.findViewById(R.id.underline);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    final QVArrangeBean firstBean = qvArrangeList.get(groupPosition);
    holder.title.setText(firstBean.name);
    holder.title.setTextSize(SkbApp.style.fontsize(30, false));
    holder.title.setTextColor(Style.gray1);
    // Shows label1 and a full-width colon, then done over questiontotal, e.g. done 3 and total 10
    // give "：3/10".
    holder.tv_done.setText(label1 + "：" + firstBean.done + "/" + firstBean.questiontotal);
    holder.tv_done.setTextColor(Style.gray2);
    holder.tv_done.setTextSize(SkbApp.style.fontsize(24, false));
    // Same pattern with consolidate over wrong, e.g. consolidate 2 and wrong 5 give "：2/5".
    holder.tv_consolidate.setText(label2 + "：" + firstBean.consolidate + "/" + firstBean.wrong);
    holder.tv_consolidate.setTextColor(Style.gray2);
    holder.tv_consolidate.setTextSize(SkbApp.style.fontsize(24, false));
    holder.underline.setBackgroundColor(Style.gray4);
    // Type 1 or an empty or null child list makes the group a leaf: a solid dot replaces the
    // expand marker and the donut and exercise button are shown.
    if (firstBean.type == 1 || firstBean.child == null || firstBean.child.size() == 0) {
      holder.iv_dot2.setVisibility(View.VISIBLE);
      holder.ll_dot.setVisibility(View.INVISIBLE);
      // Round drawable in themeA1 built with 3 dp converted to pixels for the current screen
      // density.
      Drawable drawable = DrawableUtil.genRoundDrawable(Style.themeA1, DensityUtil.dp2px(SkbApp.getmContext(), 3));
      holder.iv_dot2.setImageDrawable(drawable);
      holder.underline.setVisibility(View.VISIBLE);
      holder.bottom_line.setVisibility(View.INVISIBLE);
      holder.fl_exercise.setVisibility(View.VISIBLE);
      // Percentage rounded half up: done 2 of total 3 gives 66.67, plus 0.5 is 67.17, cast to 67.
      holder.donut_process.setProgress((int) ((double) firstBean.done * 100 / firstBean.questiontotal + 0.5));
      holder.donut_process.setFinishedStrokeColor(Style.themeA1);
      final ViewHolder finalHolder = holder;
      // Glide loads the icon as a bitmap asynchronously; the callback tints it themeA1 and sets it
      // on the holder captured when the request was made.
      Glide.with(SkbApp.getmContext()).load(doexercise_url).asBitmap().into(new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
          Drawable d = DrawableUtil.bitmap2drawable(bitmap);
          d = DrawableUtil.tintDrawable(d, Style.themeA1);
          finalHolder.iv_doexercise.setImageDrawable(d);
        }
      });
    } else {
      // Parent groups hide the exercise button, and their marker and dividers depend on
      // isExpanded.
      holder.iv_dot2.setVisibility(View.INVISIBLE);
      holder.ll_dot.setVisibility(View.VISIBLE);
      holder.fl_exercise.setVisibility(View.INVISIBLE);
      // Expanded groups show the minus icon with bottom_line visible and underline removed;
      // collapsed groups show the plus icon with underline visible instead.
      if (isExpanded) {
        Drawable drawable = ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.round_sub, null);
        drawable = DrawableUtil.tintDrawable(drawable, Style.themeA1);
        holder.iv_dot.setImageDrawable(drawable);
        holder.bottom_line.setVisibility(View.VISIBLE);
        holder.underline.setVisibility(View.GONE);
      } else {
        Drawable drawable = ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.round_add, null);
        drawable = DrawableUtil.tintDrawable(drawable, Style.themeA1);
        holder.iv_dot.setImageDrawable(drawable);
        holder.bottom_line.setVisibility(View.INVISIBLE);
        holder.underline.setVisibility(View.VISIBLE);
      }
    }
    // Attached on every group row, including parents whose exercise frame is invisible.
    holder.fl_exercise.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The updated string is stored back into the field before the run, so the template carries
        // the last clicked no into later clicks.
        param = genParam(param, firstBean.no);
        Pdu.cmd.run(activity, cmdType, param);
      }
    });
    return convertView;
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
    // Child rows inflate item_point_lv1 and always show the dot, counters, donut and exercise
    // button, so only the dividers vary.
    ChildViewHolder holder = null;
    if (convertView == null) {
      convertView = View.inflate(activity, R.layout.item_point_lv1, null);
      holder = new ChildViewHolder();
      holder.title = convertView.findViewById(R.id.title);
      holder.bottom_line = convertView.findViewById(R.id.bottom_line);
      // The holder field ll_container is bound to the view with id fl_container.
      holder.ll_container = convertView.findViewById(R.id.fl_container);
      holder.iv_dot = convertView.findViewById(R.id.iv_dot);
      holder.tv_done = convertView.findViewById(R.id.tv_done);
      holder.tv_consolidate = convertView.findViewById(R.id.tv_consolidate);
      holder.iv_doexercise = convertView.findViewById(R.id.iv_doexercise);
      holder.donut_process = convertView.findViewById(R.id.donut_process);
      holder.fl_exercise = convertView.findViewById(R.id.fl_exercise);
      holder.underline = convertView.findViewById(R.id.underline);
      convertView.setTag(holder);
    } else {
      holder = (ChildViewHolder) convertView.getTag();
    }
    // Reads the child directly, without the null guards getChild applies.
    final QVArrangeBean.ChildBean secondBean = qvArrangeList.get(groupPosition).child.get(childPosition);
    holder.title.setText(secondBean.name);
    holder.title.setTextSize(SkbApp.style.fontsize(30, false));
    holder.title.setTextColor(Style.gray1);
    holder.ll_container.setBackgroundColor(Style.gray6);
    Drawable drawable = DrawableUtil.genRoundDrawable(Style.themeA1, DensityUtil.dp2px(SkbApp.getmContext(), 3));
    holder.iv_dot.setImageDrawable(drawable);
    holder.tv_done.setText(label1 + "：" + secondBean.done + "/" + secondBean.questiontotal);
    holder.tv_done.setTextColor(Style.gray2);
    holder.tv_done.setTextSize(SkbApp.style.fontsize(24, false));
    holder.tv_consolidate.setText(label2 + "：" + secondBean.consolidate + "/" + secondBean.wrong);
    holder.tv_consolidate.setTextColor(Style.gray2);
    holder.tv_consolidate.setTextSize(SkbApp.style.fontsize(24, false));
    holder.underline.setBackgroundColor(Style.gray4);
    // Same half-up rounding as group rows, e.g. done 1 of 4 gives 25.5, cast to 25.
    holder.donut_process.setProgress((int) ((double) secondBean.done * 100 / secondBean.questiontotal + 0.5));
    holder.donut_process.setFinishedStrokeColor(Style.themeA1);
    final ChildViewHolder finalHolder = holder;
    Glide.with(SkbApp.getmContext()).load(doexercise_url).asBitmap().into(new SimpleTarget<Bitmap>() {
      @Override
      public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
        Drawable d = DrawableUtil.bitmap2drawable(bitmap);
        d = DrawableUtil.tintDrawable(d, Style.themeA1);
        finalHolder.iv_doexercise.setImageDrawable(d);
      }
    });
    // The last child in a group hides both dividers; other children show both.
    if (isLastChild) {
      holder.bottom_line.setVisibility(View.INVISIBLE);
      holder.underline.setVisibility(View.INVISIBLE);
    } else {
      holder.bottom_line.setVisibility(View.VISIBLE);
      holder.underline.setVisibility(View.VISIBLE);
    }
    holder.fl_exercise.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Writes the shared param field the same way group clicks do, so group and child clicks
        // share one evolving template.
        param = genParam(param, secondBean.no);
        Pdu.cmd.run(activity, cmdType, param);
      }
    });
    return convertView;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }

  /**
   * Replaces the list reference and notifies; passing null makes getGroupCount return 0.
   */
  public void setNewData(List<QVArrangeBean> qvArrangeLists) {
    this.qvArrangeList = qvArrangeLists;
    notifyDataSetChanged();
  }

  /**
   * Cached views for a group row; iv_dot in ll_dot carries the plus or minus marker, and iv_dot2
   * is the solid dot used for leaf groups.
   */
  static class ViewHolder {
    TextView         title;
    TextView         tv_done;
    TextView         tv_consolidate;
    ImageView        iv_dot;
    View             bottom_line;
    DonutProgress    donut_process;
    FrameLayout      fl_exercise;
    ImageView        iv_doexercise;
    LinearLayout     ll_dot;
    ImageView        iv_dot2;
    public View      underline;
  }

  /**
   * Cached views for a child row; it has no expand marker, only the solid dot iv_dot.
   */
  static class ChildViewHolder {
    TextView         title;
    TextView         tv_done;
    TextView         tv_consolidate;
    View             bottom_line;
    public LinearLayout ll_container;
    DonutProgress    donut_process;
    FrameLayout      fl_exercise;
    ImageView        iv_doexercise;
    ImageView        iv_dot;
    public View      underline;
  }
}
