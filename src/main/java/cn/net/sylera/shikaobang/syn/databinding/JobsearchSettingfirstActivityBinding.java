/*
 * Binds the five child views of the jobsearch_settingfirst_activity layout to final fields. The
 * inflate methods load that layout and pass its root to bind. bind finds the icon, start button,
 * title, toolbar and rvSettingList in that order, throws a NullPointerException naming the first
 * one that is missing, and otherwise casts the root to TikuConstraintLayout for the new instance.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

public final class JobsearchSettingfirstActivityBinding implements ViewBinding {
  @NonNull
  public final TikuConstraintLayout rootView;

  @NonNull
  public final TikuImageView jssetingIcon;

  @NonNull
  public final TikuTextView jssetingStartbtn;

  @NonNull
  public final TikuTextView jssetingTitle;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final EmptyFragment rvSettingList;

  /**
   * Keeps the views exactly as passed, without null checks, so instances made outside bind can
   * break the non-null promise on the fields.
   */
  public JobsearchSettingfirstActivityBinding(@NonNull TikuConstraintLayout rootView,
      @NonNull TikuImageView jssetingIcon, @NonNull TikuTextView jssetingStartbtn,
      @NonNull TikuTextView jssetingTitle, @NonNull NormalToolbar normalToolbar,
      @NonNull EmptyFragment rvSettingList) {
    this.rootView = rootView;
    this.jssetingIcon = jssetingIcon;
    this.jssetingStartbtn = jssetingStartbtn;
    this.jssetingTitle = jssetingTitle;
    this.normalToolbar = normalToolbar;
    this.rvSettingList = rvSettingList;
  }

  @Override
  @NonNull
  public TikuConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller has to attach getRoot() and accept default layout params.
   */
  @NonNull
  public static JobsearchSettingfirstActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsearchSettingfirstActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root, not parent, which
    // is the view bind has to search.
    View root = inflater.inflate(
        cn.net.sylera.shikaobang.syn.R.layout.jobsearch_settingfirst_activity, parent, false);
    // A null parent with attachToParent true fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsearchSettingfirstActivityBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control leaves this block and reaches the throw with id naming the
    // missing view.
    missingId: {
      // Order matters for the error: if both jsseting_title and rvSettingList are absent, lookups
      // stop at jsseting_title and only that one is reported.
      id = R.id.jsseting_icon;
      TikuImageView jssetingIcon = (TikuImageView) rootView.findViewById(id);
      if (jssetingIcon == null) {
        break missingId;
      }

      id = R.id.jsseting_startbtn;
      TikuTextView jssetingStartbtn = (TikuTextView) rootView.findViewById(id);
      if (jssetingStartbtn == null) {
        break missingId;
      }

      id = R.id.jsseting_title;
      TikuTextView jssetingTitle = (TikuTextView) rootView.findViewById(id);
      if (jssetingTitle == null) {
        break missingId;
      }

      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = (NormalToolbar) rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.rvSettingList;
      EmptyFragment rvSettingList = (EmptyFragment) rootView.findViewById(id);
      if (rvSettingList == null) {
        break missingId;
      }

      // This cast runs only after all five lookups succeed, so a root of the wrong type shows up
      // as a ClassCastException, not as a missing-view error.
      return new JobsearchSettingfirstActivityBinding((TikuConstraintLayout) rootView, jssetingIcon,
          jssetingStartbtn, jssetingTitle, normalToolbar, rvSettingList);
    }
    // getResourceName gives the id's full "package:type/entry" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
