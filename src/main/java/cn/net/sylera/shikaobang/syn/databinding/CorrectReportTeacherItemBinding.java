/*
 * Binds the correct_report_teacher_item layout, keeping its ConstraintLayout root and eleven
 * further fields: image views, a line layout, a recycler view and text views, plus
 * mvCorrectGradeReport. The inflate methods create the view tree and pass its root to bind. bind
 * looks up ten children by id in field order and builds the binding, or throws a
 * NullPointerException naming the first missing id. mvCorrectGradeReport is the root itself rather
 * than a looked-up child.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

/**
 * A view binding for the {@link android.view.View} {@link R.layout#correct_report_teacher_item}
 * file.
 */
public final class CorrectReportTeacherItemBinding implements ViewBinding {
  /**
   * The root view that this binding represents.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Like each view field, set once in the constructor; the binding holds references and does no
   * lookups after bind.
   */
  @NonNull
  public final TikuImageView ivCorrectReportIcon;

  @NonNull
  public final TikuImageView ivCorrectReportTypeBg;

  @NonNull
  public final TikuLineLayout llCorrectReportMenu;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout mvCorrectGradeReport;

  @NonNull
  public final RecyclerView rvCorrectReportImgList;

  @NonNull
  public final TikuTextView tvCorrectReportAverage;

  @NonNull
  public final TikuTextView tvCorrectReportContent;

  @NonNull
  public final TikuTextView tvCorrectReportDefeated;

  @NonNull
  public final TikuTextView tvCorrectReportNum;

  @NonNull
  public final TikuTextView tvCorrectReportScore;

  @NonNull
  public final TikuTextView tvCorrectReportStatus;

  /**
   * Assigns each argument as given; bind passes the root both as rootView and as
   * mvCorrectGradeReport.
   */
  public CorrectReportTeacherItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuImageView ivCorrectReportIcon, @NonNull TikuImageView ivCorrectReportTypeBg,
      @NonNull TikuLineLayout llCorrectReportMenu, @NonNull ConstraintLayout mvCorrectGradeReport,
      @NonNull RecyclerView rvCorrectReportImgList, @NonNull TikuTextView tvCorrectReportAverage,
      @NonNull TikuTextView tvCorrectReportContent, @NonNull TikuTextView tvCorrectReportDefeated,
      @NonNull TikuTextView tvCorrectReportNum, @NonNull TikuTextView tvCorrectReportScore,
      @NonNull TikuTextView tvCorrectReportStatus) {
    this.rootView = rootView;
    this.ivCorrectReportIcon = ivCorrectReportIcon;
    this.ivCorrectReportTypeBg = ivCorrectReportTypeBg;
    this.llCorrectReportMenu = llCorrectReportMenu;
    this.mvCorrectGradeReport = mvCorrectGradeReport;
    this.rvCorrectReportImgList = rvCorrectReportImgList;
    this.tvCorrectReportAverage = tvCorrectReportAverage;
    this.tvCorrectReportContent = tvCorrectReportContent;
    this.tvCorrectReportDefeated = tvCorrectReportDefeated;
    this.tvCorrectReportNum = tvCorrectReportNum;
    this.tvCorrectReportScore = tvCorrectReportScore;
    this.tvCorrectReportStatus = tvCorrectReportStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectReportTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectReportTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root itself; when attachToParent is true it is
    // added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.correct_report_teacher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectReportTeacherItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id first, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.ivCorrectReportIcon;
      TikuImageView ivCorrectReportIcon = rootView.findViewById(id);
      if (ivCorrectReportIcon == null) {
        break missingId;
      }

      id = R.id.ivCorrectReportTypeBg;
      TikuImageView ivCorrectReportTypeBg = rootView.findViewById(id);
      if (ivCorrectReportTypeBg == null) {
        break missingId;
      }

      id = R.id.llCorrectReportMenu;
      TikuLineLayout llCorrectReportMenu = rootView.findViewById(id);
      if (llCorrectReportMenu == null) {
        break missingId;
      }

      // Taken from the root by cast with no lookup, so it cannot fail with a missing id, but the
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mvCorrectGradeReport = (ConstraintLayout) rootView;
      id = R.id.rvCorrectReportImgList;
      RecyclerView rvCorrectReportImgList = rootView.findViewById(id);
      if (rvCorrectReportImgList == null) {
        break missingId;
      }

      id = R.id.tvCorrectReportAverage;
      TikuTextView tvCorrectReportAverage = rootView.findViewById(id);
      if (tvCorrectReportAverage == null) {
        break missingId;
      }

      id = R.id.tvCorrectReportContent;
      TikuTextView tvCorrectReportContent = rootView.findViewById(id);
      if (tvCorrectReportContent == null) {
        break missingId;
      }

      id = R.id.tvCorrectReportDefeated;
      TikuTextView tvCorrectReportDefeated = rootView.findViewById(id);
      if (tvCorrectReportDefeated == null) {
        break missingId;
      }

      id = R.id.tvCorrectReportNum;
      TikuTextView tvCorrectReportNum = rootView.findViewById(id);
      if (tvCorrectReportNum == null) {
        break missingId;
      }

      id = R.id.tvCorrectReportScore;
      TikuTextView tvCorrectReportScore = rootView.findViewById(id);
      if (tvCorrectReportScore == null) {
        break missingId;
      }

      // Last of the ten id lookups; passing it means every view the constructor needs is in hand.
      id = R.id.tvCorrectReportStatus;
      TikuTextView tvCorrectReportStatus = rootView.findViewById(id);
      if (tvCorrectReportStatus == null) {
        break missingId;
      }

      return new CorrectReportTeacherItemBinding((ConstraintLayout) rootView, ivCorrectReportIcon,
          ivCorrectReportTypeBg, llCorrectReportMenu, mvCorrectGradeReport, rvCorrectReportImgList,
          tvCorrectReportAverage, tvCorrectReportContent, tvCorrectReportDefeated,
          tvCorrectReportNum, tvCorrectReportScore, tvCorrectReportStatus);
    }
    // Example: a tree with no tvCorrectReportDefeated passes six lookups and the root cast, leaves
    // id at R.id.tvCorrectReportDefeated, and the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
