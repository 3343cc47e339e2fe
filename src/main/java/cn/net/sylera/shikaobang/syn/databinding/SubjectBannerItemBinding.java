/*
 * Binds the subject_banner_item layout to its ConstraintLayout root plus two required children, a
 * Banner and a BaseIndicator. Both inflate overloads delegate to bind. bind finds both children or
 * throws, naming the first missing one.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.BaseIndicator;

import com.youth.banner.Banner;

/**
 * <b>专业Banner轮播</b>
 */
public final class SubjectBannerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Carousel view from the com.youth.banner library. This class only locates it and sets nothing
   * on it.
   */
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final BaseIndicator baseIndicatorBanner;

  public SubjectBannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerView,
      @NonNull BaseIndicator baseIndicatorBanner) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.baseIndicatorBanner = baseIndicatorBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only provides layout params. addView below attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.subject_banner_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on break it holds the id of the absent view.
    // bannerView is checked first, so it is reported when both are missing.
    missingId: {
      id = R.id.bannerView;
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.baseIndicatorBanner;
      BaseIndicator baseIndicatorBanner = rootView.findViewById(id);
      if (baseIndicatorBanner == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SubjectBannerItemBinding((ConstraintLayout) rootView, bannerView,
          baseIndicatorBanner);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
