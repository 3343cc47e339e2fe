/*
 * Binds the correctmy_activity layout. Its ConstraintLayout root holds another ConstraintLayout, a
 * status image, a toolbar, a ViewPager2, a tab layout and an empty-state text. The inflate
 * overloads build the tree and pass it to bind, which resolves the six children one after another.
 * bind constructs the binding only when every lookup returns a view, and otherwise throws naming
 * the first absent id. The fields are final and point into that one tree, whose root getRoot
 * returns.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class CorrectmyActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id inside the tree, so this is a view separate from rootView, unless the root itself
   * carries this id, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TikuImageView ivStatus;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final ViewPager2 pagerEssayMy;

  @NonNull
  public final TikuTablayout tabEssayMy;

  @NonNull
  public final TikuTextView tvEmpty;

  public CorrectmyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TikuImageView ivStatus,
      @NonNull NormalToolbar normalToolbar, @NonNull ViewPager2 pagerEssayMy,
      @NonNull TikuTablayout tabEssayMy, @NonNull TikuTextView tvEmpty) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivStatus = ivStatus;
    this.normalToolbar = normalToolbar;
    this.pagerEssayMy = pagerEssayMy;
    this.tabEssayMy = tabEssayMy;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectmyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectmyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and the ivStatus and tvEmpty ids come from cn.net.sylera.shikaobang.syn.R, the
    // other ids from the imported R. Each id must be the one this layout actually assigns, or bind
    // reports it missing.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.correctmy_activity, parent, false);
    // parent must be non-null whenever attachToParent is true; the one-argument overload passes
    // null with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectmyActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This is the first lookup, so a null here breaks out with id still set to the imported R's
      // clRoot value.
      id = R.id.clRoot;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      // Switches to the fully qualified R for this lookup, and the next lookup switches back;
      // either way the failing numeric id is the one resolved in the message.
      id = cn.net.sylera.shikaobang.syn.R.id.ivStatus;
      TikuImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.pagerEssayMy;
      ViewPager2 pagerEssayMy = rootView.findViewById(id);
      if (pagerEssayMy == null) {
        break missingId;
      }

      id = R.id.tabEssayMy;
      TikuTablayout tabEssayMy = rootView.findViewById(id);
      if (tabEssayMy == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvEmpty;
      TikuTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root cast requires the top view to be a ConstraintLayout, independent of clRoot's own
      // type.
      return new CorrectmyActivityBinding((ConstraintLayout) rootView, clRoot, ivStatus,
          normalToolbar, pagerEssayMy, tabEssayMy, tvEmpty);
    }
    // getResourceName resolves the failing id. An id that is absent from the app's resources
    // raises Resources.NotFoundException here instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
