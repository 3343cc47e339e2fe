/*
 * Binds the note_fragment layout: a TikuTablayout and a ViewPager2 under a LinearLayout root.
 * inflate builds the tree and passes its root to bind, which looks up the tab layout first and the
 * pager second. Either lookup failing stops bind with a NullPointerException naming that view;
 * otherwise both are kept in final fields.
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
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;

public final class NoteFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TikuTablayout tabProgress;

  @NonNull
  public final ViewPager2 viewPagerProgress;

  /**
   * Keeps the views as given; the constructor itself does not verify that they belong to rootView.
   */
  public NoteFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TikuTablayout tabProgress, @NonNull ViewPager2 viewPagerProgress) {
    this.rootView = rootView;
    this.tabProgress = tabProgress;
    this.viewPagerProgress = viewPagerProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; when attachToParent is true, addView
    // needs a non-null parent.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.note_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteFragmentBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The tab layout is checked first, so if both views are missing the error names tabProgress.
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

      // The cast requires the layout root to be a LinearLayout.
      return new NoteFragmentBinding((LinearLayout) rootView, tabProgress, viewPagerProgress);
    }
    // Only reached after a break, with id set to the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
