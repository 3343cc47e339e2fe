/*
 * Gives typed access to the exam-list screen: a NormalToolbar, a TikuTablayout and a ViewPager2
 * under a LinearLayout root. Both inflate overloads end in bind, and callers with an already
 * inflated view can call bind directly. bind looks up each child by id and throws on the first one
 * it cannot find, so every field of a finished binding is non-null.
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

public final class JsexamlistActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final ViewPager2 pagerExamList;

  @NonNull
  public final TikuTablayout tabExamList;

  /**
   * The constructor stores its arguments without checking them; bind is the path that guarantees
   * they are present.
   */
  public JsexamlistActivityBinding(@NonNull LinearLayout rootView,
      @NonNull NormalToolbar normalToolbar, @NonNull ViewPager2 pagerExamList,
      @NonNull TikuTablayout tabExamList) {
    this.rootView = rootView;
    this.normalToolbar = normalToolbar;
    this.pagerExamList = pagerExamList;
    this.tabExamList = tabExamList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JsexamlistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JsexamlistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.jsexamlist_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JsexamlistActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so breaking out of this block leaves id
    // holding the first missing view, in the order toolbar, pager, tabs.
    missingId: {
      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.pagerExamList;
      ViewPager2 pagerExamList = rootView.findViewById(id);
      if (pagerExamList == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tabExamList;
      TikuTablayout tabExamList = rootView.findViewById(id);
      if (tabExamList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new JsexamlistActivityBinding((LinearLayout) rootView, normalToolbar, pagerExamList,
          tabExamList);
    }
    // getResourceName turns the saved id into its resource name so the exception says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
