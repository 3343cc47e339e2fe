/*
 * Binds the course search layout to typed, final fields, so callers get fifteen child views and
 * the root without looking them up again. Both inflate methods build the view tree and then call
 * bind. A caller can also pass a tree it has already inflated to bind directly. bind finds each
 * view by id under the root. It throws a NullPointerException that names the first id it cannot
 * find, so any binding it returns has every field set.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.CleanableEditText;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

public final class CourseSearchActivityBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the given root to LinearLayout, so a root of any
   * other type fails there.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CleanableEditText etSearch;

  @NonNull
  public final TikuImageView ivClearHistory;

  @NonNull
  public final TikuImageView ivSearchIcon;

  @NonNull
  public final TikuLineLayout llSearch;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final LinearLayout llSearchNone;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final EmptyFragment rvSearchHistoryList;

  @NonNull
  public final RecyclerView rvSearchHotList;

  @NonNull
  public final CommonRefreshRecyclerView rvSearchList;

  @NonNull
  public final TikuTextView tvCancel;

  @NonNull
  public final TikuTextView tvHistory;

  @NonNull
  public final TikuTextView tvHotSearch;

  @NonNull
  public final TikuView tvSearchLine;

  @NonNull
  public final View viewTopLine;

  /**
   * Stores the views as given and checks nothing. Only bind guarantees that each view was found,
   * so code calling this constructor directly must supply non-null views itself.
   */
  public CourseSearchActivityBinding(@NonNull LinearLayout rootView, @NonNull CleanableEditText etSearch,
      @NonNull TikuImageView ivClearHistory, @NonNull TikuImageView ivSearchIcon,
      @NonNull TikuLineLayout llSearch, @NonNull LinearLayout llSearchHistory,
      @NonNull LinearLayout llSearchNone, @NonNull NormalToolbar normalToolbar,
      @NonNull EmptyFragment rvSearchHistoryList, @NonNull RecyclerView rvSearchHotList,
      @NonNull CommonRefreshRecyclerView rvSearchList, @NonNull TikuTextView tvCancel,
      @NonNull TikuTextView tvHistory, @NonNull TikuTextView tvHotSearch, @NonNull TikuView tvSearchLine,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClearHistory = ivClearHistory;
    this.ivSearchIcon = ivSearchIcon;
    this.llSearch = llSearch;
    this.llSearchHistory = llSearchHistory;
    this.llSearchNone = llSearchNone;
    this.normalToolbar = normalToolbar;
    this.rvSearchHistoryList = rvSearchHistoryList;
    this.rvSearchHotList = rvSearchHotList;
    this.rvSearchList = rvSearchList;
    this.tvCancel = tvCancel;
    this.tvHistory = tvHistory;
    this.tvHotSearch = tvHotSearch;
    this.tvSearchLine = tvSearchLine;
    this.viewTopLine = viewTopLine;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static CourseSearchActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.etSearch;
      CleanableEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClearHistory;
      TikuImageView ivClearHistory = rootView.findViewById(id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      TikuImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.llSearch;
      TikuLineLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llSearchHistory;
      LinearLayout llSearchHistory = rootView.findViewById(id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.llSearchNone;
      LinearLayout llSearchNone = rootView.findViewById(id);
      if (llSearchNone == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.rvSearchHistoryList;
      EmptyFragment rvSearchHistoryList = rootView.findViewById(id);
      if (rvSearchHistoryList == null) {
        break missingId;
      }

      id = R.id.rvSearchHotList;
      RecyclerView rvSearchHotList = rootView.findViewById(id);
      if (rvSearchHotList == null) {
        break missingId;
      }

      id = R.id.rvSearchList;
      CommonRefreshRecyclerView rvSearchList = rootView.findViewById(id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TikuTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TikuTextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvHotSearch;
      TikuTextView tvHotSearch = rootView.findViewById(id);
      if (tvHotSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchLine;
      TikuView tvSearchLine = rootView.findViewById(id);
      if (tvSearchLine == null) {
        break missingId;
      }

      id = R.id.viewTopLine;
      View viewTopLine = rootView.findViewById(id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The cast runs only after every child is found. A root that is not a LinearLayout therefore
      // throws ClassCastException even when no view is missing.
      return new CourseSearchActivityBinding((LinearLayout) rootView, etSearch, ivClearHistory,
          ivSearchIcon, llSearch, llSearchHistory, llSearchNone, normalToolbar,
          rvSearchHistoryList, rvSearchHotList, rvSearchList, tvCancel, tvHistory, tvHotSearch,
          tvSearchLine, viewTopLine);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, for
    // example ending in id/etSearch. It throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
