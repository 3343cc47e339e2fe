/*
 * Binds the common list item layout, whose root is a TikuConstraintLayout holding three
 * TikuTextView children and two RecyclerViews. Both inflate overloads end in bind. bind finds each
 * child by ID in a fixed order and throws a NullPointerException naming the first ID it cannot
 * find. On success every view is stored in a final field, and getRoot returns the same root the
 * lookups searched.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseDetailCommonListItemBinding implements ViewBinding {
  @NonNull
  public final TikuConstraintLayout rootView;

  @NonNull
  public final TikuTextView btnMoreList;

  /**
   * The binding sets no adapter or layout manager on either RecyclerView; without a layout manager
   * a RecyclerView lays out no items, so both must be configured outside this class.
   */
  @NonNull
  public final RecyclerView rvCommonList;

  @NonNull
  public final RecyclerView rvSeriesCommonList;

  @NonNull
  public final TikuTextView tvGroupCount;

  @NonNull
  public final TikuTextView tvGroupTitle;

  public CourseDetailCommonListItemBinding(@NonNull TikuConstraintLayout rootView,
      @NonNull TikuTextView btnMoreList, @NonNull RecyclerView rvCommonList,
      @NonNull RecyclerView rvSeriesCommonList, @NonNull TikuTextView tvGroupCount,
      @NonNull TikuTextView tvGroupTitle) {
    this.rootView = rootView;
    this.btnMoreList = btnMoreList;
    this.rvCommonList = rvCommonList;
    this.rvSeriesCommonList = rvSeriesCommonList;
    this.tvGroupCount = tvGroupCount;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public TikuConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailCommonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailCommonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent's type decide the root's layout params
    // without adding it; the explicit addView then follows only when requested, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.course_detail_common_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailCommonListItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID set for the error below.
    int id;
    // Order matters only for the error: with btnMoreList and tvGroupTitle both absent, the block
    // is left at btnMoreList and only that name is reported.
    missingId: {
      id = R.id.btnMoreList;
      TikuTextView btnMoreList = rootView.findViewById(id);
      if (btnMoreList == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.rvCommonList;
      RecyclerView rvCommonList = rootView.findViewById(id);
      if (rvCommonList == null) {
        break missingId;
      }

      id = R.id.rvSeriesCommonList;
      RecyclerView rvSeriesCommonList = rootView.findViewById(id);
      if (rvSeriesCommonList == null) {
        break missingId;
      }

      id = R.id.tvGroupCount;
      TikuTextView tvGroupCount = rootView.findViewById(id);
      if (tvGroupCount == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.tvGroupTitle;
      TikuTextView tvGroupTitle = rootView.findViewById(id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a TikuConstraintLayout; a root of another type
      // passes all five lookups and then throws ClassCastException here.
      return new CourseDetailCommonListItemBinding((TikuConstraintLayout) rootView, btnMoreList,
          rvCommonList, rvSeriesCommonList, tvGroupCount, tvGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
