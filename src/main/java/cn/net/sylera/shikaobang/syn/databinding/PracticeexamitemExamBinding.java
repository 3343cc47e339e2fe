/*
 * Binds a list-row layout made of thirteen child views under a ConstraintLayout root, exposing
 * each as a public final field. inflate creates the view tree detached and then hands it to bind,
 * which resolves the children with findViewById in a fixed order. The first child not found stops
 * the search, and its resource name is reported in a NullPointerException. An instance exists only
 * when all thirteen were found.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PracticeexamitemExamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuView itemExamBomline;

  @NonNull
  public final TikuView itemExamTopline;

  @NonNull
  public final TikuImageView ivItemExamPoint;

  @NonNull
  public final TikuLineLayout llItemExamArea;

  @NonNull
  public final TikuLineLayout llItemExamBg;

  @NonNull
  public final TikuLineLayout llItemExamCourseArea;

  @NonNull
  public final TikuTextView tvItemExamBtn;

  @NonNull
  public final TikuTextView tvItemExamData;

  @NonNull
  public final TikuTextView tvItemExamDown;

  @NonNull
  public final TikuTextView tvItemExamName;

  @NonNull
  public final TikuTextView tvItemExamStatus;

  @NonNull
  public final TikuTextView tvItemExamTime;

  /**
   * Unlike the other text fields this one is a plain TextView, so callers get only TextView
   * methods on it.
   */
  @NonNull
  public final TextView tvItemExamTypeName;

  public PracticeexamitemExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuView itemExamBomline, @NonNull TikuView itemExamTopline,
      @NonNull TikuImageView ivItemExamPoint, @NonNull TikuLineLayout llItemExamArea,
      @NonNull TikuLineLayout llItemExamBg, @NonNull TikuLineLayout llItemExamCourseArea,
      @NonNull TikuTextView tvItemExamBtn, @NonNull TikuTextView tvItemExamData,
      @NonNull TikuTextView tvItemExamDown, @NonNull TikuTextView tvItemExamName,
      @NonNull TikuTextView tvItemExamStatus, @NonNull TikuTextView tvItemExamTime,
      @NonNull TextView tvItemExamTypeName) {
    this.rootView = rootView;
    this.itemExamBomline = itemExamBomline;
    this.itemExamTopline = itemExamTopline;
    this.ivItemExamPoint = ivItemExamPoint;
    this.llItemExamArea = llItemExamArea;
    this.llItemExamBg = llItemExamBg;
    this.llItemExamCourseArea = llItemExamCourseArea;
    this.tvItemExamBtn = tvItemExamBtn;
    this.tvItemExamData = tvItemExamData;
    this.tvItemExamDown = tvItemExamDown;
    this.tvItemExamName = tvItemExamName;
    this.tvItemExamStatus = tvItemExamStatus;
    this.tvItemExamTime = tvItemExamTime;
    this.tvItemExamTypeName = tvItemExamTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeexamitemExamBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form for callers with no container; the root gets no layout params from a
    // parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PracticeexamitemExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that container while leaving attachment to the addView below. That addView needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.practiceexamitem_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracticeexamitemExamBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming exactly
    // the view that was missing. For example, if ll_item_exam_bg is absent, the first four lookups
    // succeed and the fifth returns null. The exception message then ends with that id's resource
    // name, and views after it are never searched.
    missingId: {
      id = R.id.item_exam_bomline;
      TikuView itemExamBomline = rootView.findViewById(id);
      if (itemExamBomline == null) {
        break missingId;
      }

      id = R.id.item_exam_topline;
      TikuView itemExamTopline = rootView.findViewById(id);
      if (itemExamTopline == null) {
        break missingId;
      }

      id = R.id.iv_item_exam_point;
      TikuImageView ivItemExamPoint = rootView.findViewById(id);
      if (ivItemExamPoint == null) {
        break missingId;
      }

      id = R.id.ll_item_exam_area;
      TikuLineLayout llItemExamArea = rootView.findViewById(id);
      if (llItemExamArea == null) {
        break missingId;
      }

      id = R.id.ll_item_exam_bg;
      TikuLineLayout llItemExamBg = rootView.findViewById(id);
      if (llItemExamBg == null) {
        break missingId;
      }

      id = R.id.ll_item_exam_course_area;
      TikuLineLayout llItemExamCourseArea = rootView.findViewById(id);
      if (llItemExamCourseArea == null) {
        break missingId;
      }

      id = R.id.tv_item_exam_btn;
      TikuTextView tvItemExamBtn = rootView.findViewById(id);
      if (tvItemExamBtn == null) {
        break missingId;
      }

      id = R.id.tv_item_exam_data;
      TikuTextView tvItemExamData = rootView.findViewById(id);
      if (tvItemExamData == null) {
        break missingId;
      }

      id = R.id.tv_item_exam_down;
      TikuTextView tvItemExamDown = rootView.findViewById(id);
      if (tvItemExamDown == null) {
        break missingId;
      }

      id = R.id.tv_item_exam_name;
      TikuTextView tvItemExamName = rootView.findViewById(id);
      if (tvItemExamName == null) {
        break missingId;
      }

      id = R.id.tv_item_exam_status;
      TikuTextView tvItemExamStatus = rootView.findViewById(id);
      if (tvItemExamStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_exam_time;
      TikuTextView tvItemExamTime = rootView.findViewById(id);
      if (tvItemExamTime == null) {
        break missingId;
      }

      id = R.id.tv_item_exam_type_name;
      // The generic findViewById result is cast to the local's declared type, so a view with this
      // id but an unrelated class would throw ClassCastException rather than reach the null check.
      TextView tvItemExamTypeName = rootView.findViewById(id);
      if (tvItemExamTypeName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind only accepts a view tree whose root is one;
      // the found views are passed in the constructor's parameter order.
      return new PracticeexamitemExamBinding((ConstraintLayout) rootView, itemExamBomline,
          itemExamTopline, ivItemExamPoint, llItemExamArea, llItemExamBg, llItemExamCourseArea,
          tvItemExamBtn, tvItemExamData, tvItemExamDown, tvItemExamName, tvItemExamStatus,
          tvItemExamTime, tvItemExamTypeName);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
