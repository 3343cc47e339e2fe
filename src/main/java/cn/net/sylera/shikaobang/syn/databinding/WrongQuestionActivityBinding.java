/*
 * Binds the wrong-question screen: a LinearLayout root holding a toolbar, a tab layout and a
 * ViewPager2. inflate creates the layout and passes it to bind. bind finds the three children by
 * id in order and builds the holder only when all are present.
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

public final class WrongQuestionActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final TikuTablayout tabProgress;

  @NonNull
  public final ViewPager2 viewPagerProgress;

  public WrongQuestionActivityBinding(@NonNull LinearLayout rootView,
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
  public static WrongQuestionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrongQuestionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. Ids are read through the imported R class, while the
    // layout is read through the fully qualified one.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.wrong_question_activity, parent,
        false);
    // The explicit addView replaces the inflater's own attaching. parent must be non-null in this
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrongQuestionActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first of the three lookups to return null breaks out, leaving its id for the error
    // message.
    missingId: {
      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      // The tab layout and pager are found separately. Linking them is left to the code that uses
      // this binding.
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

      // Built only after all three lookups succeeded. The root must be a LinearLayout, or the cast
      // throws.
      return new WrongQuestionActivityBinding((LinearLayout) rootView, normalToolbar, tabProgress,
          viewPagerProgress);
    }
    // id names the view whose lookup failed. getResourceName turns it into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
