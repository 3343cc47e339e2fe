/*
 * Binds the toolbar layout: a RelativeLayout root holding a back ImageView, left, center and right
 * containers, a title and right-hand TikuTextView, and a TikuView underline. bind looks up nine
 * children in a fixed order, stopping at the first absent one and naming it in a
 * NullPointerException. The root is stored twice, as rootView and as rlBarRoot. Both inflate
 * overloads delegate to bind, so the checks apply whichever way the binding is created.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

public final class LayoutNormalToolbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTopBarCenter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBarLeft;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llMiddleType;

  @NonNull
  public final LinearLayout llTopBarRight;

  /**
   * Same object as rootView; bind fills both from the root view.
   */
  @NonNull
  public final RelativeLayout rlBarRoot;

  @NonNull
  public final TikuView topBarUnderLine;

  @NonNull
  public final TikuTextView tvBarTitle;

  @NonNull
  public final TikuTextView tvRightTitle;

  /**
   * Arguments are stored without checks, so code calling this directly instead of bind must supply
   * all ten non-null views in this exact order.
   */
  public LayoutNormalToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTopBarCenter, @NonNull ImageView ivBack, @NonNull LinearLayout llBarLeft,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llMiddleType, @NonNull LinearLayout llTopBarRight,
      @NonNull RelativeLayout rlBarRoot, @NonNull TikuView topBarUnderLine,
      @NonNull TikuTextView tvBarTitle, @NonNull TikuTextView tvRightTitle) {
    this.rootView = rootView;
    this.flTopBarCenter = flTopBarCenter;
    this.ivBack = ivBack;
    this.llBarLeft = llBarLeft;
    this.llLeft = llLeft;
    this.llMiddleType = llMiddleType;
    this.llTopBarRight = llTopBarRight;
    this.rlBarRoot = rlBarRoot;
    this.topBarUnderLine = topBarUnderLine;
    this.tvBarTitle = tvBarTitle;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachToParent true adds the view
    // manually and therefore requires a non-null parent.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.layout_normal_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id in id before searching, so a break leaves the id of the first
    // missing view, checked in the order flTopBarCenter, ivBack, llBarLeft, llLeft, llMiddleType,
    // llTopBarRight, topBarUnderLine, tvBarTitle, tvRightTitle.
    missingId: {
      id = R.id.flTopBarCenter;
      FrameLayout flTopBarCenter = rootView.findViewById(id);
      if (flTopBarCenter == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llBarLeft;
      LinearLayout llBarLeft = rootView.findViewById(id);
      if (llBarLeft == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.llMiddleType;
      LinearLayout llMiddleType = rootView.findViewById(id);
      if (llMiddleType == null) {
        break missingId;
      }

      id = R.id.llTopBarRight;
      LinearLayout llTopBarRight = rootView.findViewById(id);
      if (llTopBarRight == null) {
        break missingId;
      }

      // The root serves as rlBarRoot without a lookup; this step leaves id unchanged, and a root
      // that is not a RelativeLayout throws ClassCastException instead of the missing-view error.
      RelativeLayout rlBarRoot = (RelativeLayout) rootView;

      id = R.id.topBarUnderLine;
      TikuView topBarUnderLine = rootView.findViewById(id);
      if (topBarUnderLine == null) {
        break missingId;
      }

      id = R.id.tvBarTitle;
      TikuTextView tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      TikuTextView tvRightTitle = rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter list; swapping two views of the same
      // type, such as the LinearLayouts, would compile and bind the wrong containers.
      return new LayoutNormalToolbarBinding((RelativeLayout) rootView, flTopBarCenter, ivBack,
          llBarLeft, llLeft, llMiddleType, llTopBarRight, rlBarRoot, topBarUnderLine, tvBarTitle,
          tvRightTitle);
    }
    // The resource name of the saved id goes into the exception text, so the message names the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
