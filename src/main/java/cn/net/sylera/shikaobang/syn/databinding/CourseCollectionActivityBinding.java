/*
 * Holds typed references to the course_collection_activity layout: the LinearLayoutCompat root, an
 * app bar, a coordinator layout, a toolbar, a recycler view and two text views. The inflate
 * overloads inflate that layout and hand the result to bind. bind finds six children by id, casts
 * the root, and returns the holder. The first absent child raises a NullPointerException naming
 * its id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 课程收藏页的数据绑定类
 */
public final class CourseCollectionActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayoutCompat, so the layout's top
   * element must have that type.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final CoordinatorLayout layoutTop;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final RecyclerView rvCollectionList;

  @NonNull
  public final TikuTextView tvCollectionCount;

  @NonNull
  public final TikuTextView tvCollectionName;

  /**
   * Only stores the seven views in order and validates nothing, so consistency depends on bind or
   * on the caller.
   */
  public CourseCollectionActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appLayout, @NonNull CoordinatorLayout layoutTop,
      @NonNull NormalToolbar normalToolbar, @NonNull RecyclerView rvCollectionList,
      @NonNull TikuTextView tvCollectionCount, @NonNull TikuTextView tvCollectionName) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.layoutTop = layoutTop;
    this.normalToolbar = normalToolbar;
    this.rvCollectionList = rvCollectionList;
    this.tvCollectionCount = tvCollectionCount;
    this.tvCollectionName = tvCollectionName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the fully qualified R class, while most ids in bind use the imported
    // one. Attaching is done below by addView, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.course_collection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCollectionActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first; if rvCollectionList is missing, the block exits with id
    // equal to R.id.rvCollectionList, and the text views after it are not searched.
    missingId: {
      id = R.id.appLayout;
      AppBarLayout appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        break missingId;
      }

      // Unlike its neighbours, this id comes from the fully qualified R class.
      id = cn.net.sylera.shikaobang.syn.R.id.layoutTop;
      CoordinatorLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.rvCollectionList;
      RecyclerView rvCollectionList = rootView.findViewById(id);
      if (rvCollectionList == null) {
        break missingId;
      }

      id = R.id.tvCollectionCount;
      TikuTextView tvCollectionCount = rootView.findViewById(id);
      if (tvCollectionCount == null) {
        break missingId;
      }

      id = R.id.tvCollectionName;
      TikuTextView tvCollectionName = rootView.findViewById(id);
      if (tvCollectionName == null) {
        break missingId;
      }

      // The root cast comes last here, so a wrongly typed root is reported only after all six
      // children are found.
      return new CourseCollectionActivityBinding((LinearLayoutCompat) rootView, appLayout,
          layoutTop, normalToolbar, rvCollectionList, tvCollectionCount, tvCollectionName);
    }
    // Names the view from the failed step, using the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
