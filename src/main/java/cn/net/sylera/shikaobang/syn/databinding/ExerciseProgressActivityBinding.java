/*
 * Gives typed access to the progress screen's toolbar, tab layout and ViewPager2, all held under a
 * LinearLayout root. inflate creates the tree and passes it to bind, which resolves the three
 * children by id and throws if any is missing. Otherwise the constructor stores them unchanged.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;

public final class ExerciseProgressActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final TikuTablayout tabProgress;

  @NonNull
  public final ViewPager2 viewPagerProgress;

  public ExerciseProgressActivityBinding(@NonNull LinearLayout rootView,
      @NonNull NormalToolbar normalToolbar, @NonNull TikuTablayout tabProgress,
      @NonNull ViewPager2 viewPagerProgress) {
    this.rootView = rootView;
    this.normalToolbar = normalToolbar;
    this.tabProgress = tabProgress;
    this.viewPagerProgress = viewPagerProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseProgressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseProgressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the optional attach below keeps the binding's root equal to the inflated
    // view, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.exercise_progress_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseProgressActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.tabProgress;
      TikuTablayout tabProgress = rootView.findViewById(id);
      if (tabProgress == null) {
        break missingId;
      }

      id = R.id.viewPagerProgress;
      ViewPager2 viewPagerProgress = rootView.findViewById(id);
      if (viewPagerProgress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new ExerciseProgressActivityBinding((LinearLayout) rootView, normalToolbar, tabProgress,
          viewPagerProgress);
    }
    // Builds the message from the resource name of the missing id; for example, if only the tab
    // layout is absent, the name ends in id/tabProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
