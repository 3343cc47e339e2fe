/*
 * Gathers the views of the jobserach_cvsetting_activity layout into final fields: a card list, a
 * nested scroll view, a top bar background image and the toolbar. The inflate methods create the
 * tree and hand it to bind, which checks four child ids in order. The LinearLayout root serves
 * both as rootView and as jscvsettingLl. bind stops at the first view it cannot find.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;

import com.jude.easyrecyclerview.EasyRecyclerView;

public final class JobserachCvsettingActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EasyRecyclerView jscvsettingCardeasy;

  @NonNull
  public final LinearLayout jscvsettingLl;

  @NonNull
  public final NestedScrollView jscvsettingScrollview;

  @NonNull
  public final ImageView jscvsettingTopbarBgicon;

  @NonNull
  public final NormalToolbar normalToolbar;

  /**
   * Stores the references as given; rootView and jscvsettingLl refer to the same object when the
   * instance comes from bind.
   */
  public JobserachCvsettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EasyRecyclerView jscvsettingCardeasy, @NonNull LinearLayout jscvsettingLl,
      @NonNull NestedScrollView jscvsettingScrollview, @NonNull ImageView jscvsettingTopbarBgicon,
      @NonNull NormalToolbar normalToolbar) {
    this.rootView = rootView;
    this.jscvsettingCardeasy = jscvsettingCardeasy;
    this.jscvsettingLl = jscvsettingLl;
    this.jscvsettingScrollview = jscvsettingScrollview;
    this.jscvsettingTopbarBgicon = jscvsettingTopbarBgicon;
    this.normalToolbar = normalToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobserachCvsettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are set on the root, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobserachCvsettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the shikaobang R class, while bind's ids come from the imported R.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.jobserach_cvsetting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobserachCvsettingActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.jscvsetting_cardeasy;
      // The result of findViewById is assigned to EasyRecyclerView without an explicit cast, so a
      // view of another class under this id throws ClassCastException here.
      EasyRecyclerView jscvsettingCardeasy = rootView.findViewById(id);
      if (jscvsettingCardeasy == null) {
        break missingId;
      }

      // The root cast sits between lookups. If jscvsetting_cardeasy is missing, the missing-view
      // exception is thrown first. If it is present and the root is not a LinearLayout,
      // ClassCastException is thrown before the last three ids are checked.
      LinearLayout jscvsettingLl = (LinearLayout) rootView;

      id = R.id.jscvsetting_scrollview;
      NestedScrollView jscvsettingScrollview = rootView.findViewById(id);
      if (jscvsettingScrollview == null) {
        break missingId;
      }

      id = R.id.jscvsetting_topbar_bgicon;
      ImageView jscvsettingTopbarBgicon = rootView.findViewById(id);
      if (jscvsettingTopbarBgicon == null) {
        break missingId;
      }

      // The toolbar is checked last, so its absence is reported only when every view before it
      // exists.
      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      // The same cast root is passed twice, as rootView and as jscvsettingLl.
      return new JobserachCvsettingActivityBinding((LinearLayout) rootView, jscvsettingCardeasy,
          jscvsettingLl, jscvsettingScrollview, jscvsettingTopbarBgicon, normalToolbar);
    }
    // For example, if the card list and scroll view are found but jscvsetting_topbar_bgicon is
    // not, id holds that id, and its "package:id/name" form ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
