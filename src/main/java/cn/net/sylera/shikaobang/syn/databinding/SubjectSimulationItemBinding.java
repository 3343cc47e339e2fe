/*
 * Holds typed references to the twelve child views of the subject_simulation_item layout and to
 * its ConstraintLayout root, so callers reach them through fields instead of repeated lookups.
 * Either inflate overload inflates the layout and hands the root to bind. bind looks up every
 * child by id in a fixed order and passes them to the constructor, and it can also be called
 * directly on a view inflated elsewhere. All fields are final and set once, so a binding keeps
 * referring to the views found at bind time. A missing child stops the binding with a
 * NullPointerException that names that view's resource.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class SubjectSimulationItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the root to ConstraintLayout, so
   * any other root type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TikuImageView ivSimIcon;

  @NonNull
  public final TikuImageView ivSimulationImg;

  @NonNull
  public final TikuImageView ivSimulationRightStatus;

  @NonNull
  public final TikuImageView ivSimulationStatusIcon;

  @NonNull
  public final RelativeLayout rlSimulationRightStatus;

  @NonNull
  public final TikuTextView tvSimulationRightStatus;

  @NonNull
  public final TikuTextView tvSimulationStatus;

  @NonNull
  public final TikuTextView tvSimulationTime;

  @NonNull
  public final TikuTextView tvSimulationTitle;

  @NonNull
  public final TikuTextView tvSimulationTotal;

  @NonNull
  public final TikuTextView tvStatusTag;

  /**
   * Stores the views exactly as given and does no lookup or null check of its own, so the non-null
   * guarantee comes from going through bind.
   */
  public SubjectSimulationItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
      @NonNull TikuImageView ivSimIcon, @NonNull TikuImageView ivSimulationImg,
      @NonNull TikuImageView ivSimulationRightStatus, @NonNull TikuImageView ivSimulationStatusIcon,
      @NonNull RelativeLayout rlSimulationRightStatus, @NonNull TikuTextView tvSimulationRightStatus,
      @NonNull TikuTextView tvSimulationStatus, @NonNull TikuTextView tvSimulationTime,
      @NonNull TikuTextView tvSimulationTitle, @NonNull TikuTextView tvSimulationTotal,
      @NonNull TikuTextView tvStatusTag) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.ivSimIcon = ivSimIcon;
    this.ivSimulationImg = ivSimulationImg;
    this.ivSimulationRightStatus = ivSimulationRightStatus;
    this.ivSimulationStatusIcon = ivSimulationStatusIcon;
    this.rlSimulationRightStatus = rlSimulationRightStatus;
    this.tvSimulationRightStatus = tvSimulationRightStatus;
    this.tvSimulationStatus = tvSimulationStatus;
    this.tvSimulationTime = tvSimulationTime;
    this.tvSimulationTitle = tvSimulationTitle;
    this.tvSimulationTotal = tvSimulationTotal;
    this.tvStatusTag = tvStatusTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static SubjectSimulationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false and added with addView afterwards, because
   * inflating with true would return the parent rather than the item root that bind needs. Passing
   * parent still lets the inflater build layout params for the root. When attachToParent is true,
   * parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static SubjectSimulationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subject_simulation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectSimulationItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the
      // earliest one. For example, with bgImage present and ivSimIcon absent, id still holds
      // R.id.ivSimIcon at the break.
      id = R.id.bgImage;
      // findViewById searches rootView and its descendants. A view that has the id but a different
      // class fails the cast with ClassCastException and never reaches the null check.
      ImageView bgImage = (ImageView) rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.ivSimIcon;
      TikuImageView ivSimIcon = (TikuImageView) rootView.findViewById(id);
      if (ivSimIcon == null) {
        break missingId;
      }

      id = R.id.ivSimulationImg;
      TikuImageView ivSimulationImg = (TikuImageView) rootView.findViewById(id);
      if (ivSimulationImg == null) {
        break missingId;
      }

      id = R.id.ivSimulationRightStatus;
      TikuImageView ivSimulationRightStatus = (TikuImageView) rootView.findViewById(id);
      if (ivSimulationRightStatus == null) {
        break missingId;
      }

      id = R.id.ivSimulationStatusIcon;
      TikuImageView ivSimulationStatusIcon = (TikuImageView) rootView.findViewById(id);
      if (ivSimulationStatusIcon == null) {
        break missingId;
      }

      id = R.id.rlSimulationRightStatus;
      RelativeLayout rlSimulationRightStatus = (RelativeLayout) rootView.findViewById(id);
      if (rlSimulationRightStatus == null) {
        break missingId;
      }

      id = R.id.tvSimulationRightStatus;
      TikuTextView tvSimulationRightStatus = (TikuTextView) rootView.findViewById(id);
      if (tvSimulationRightStatus == null) {
        break missingId;
      }

      id = R.id.tvSimulationStatus;
      TikuTextView tvSimulationStatus = (TikuTextView) rootView.findViewById(id);
      if (tvSimulationStatus == null) {
        break missingId;
      }

      id = R.id.tvSimulationTime;
      TikuTextView tvSimulationTime = (TikuTextView) rootView.findViewById(id);
      if (tvSimulationTime == null) {
        break missingId;
      }

      id = R.id.tvSimulationTitle;
      TikuTextView tvSimulationTitle = (TikuTextView) rootView.findViewById(id);
      if (tvSimulationTitle == null) {
        break missingId;
      }

      id = R.id.tvSimulationTotal;
      TikuTextView tvSimulationTotal = (TikuTextView) rootView.findViewById(id);
      if (tvSimulationTotal == null) {
        break missingId;
      }

      id = R.id.tvStatusTag;
      TikuTextView tvStatusTag = (TikuTextView) rootView.findViewById(id);
      if (tvStatusTag == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new SubjectSimulationItemBinding((ConstraintLayout) rootView, bgImage, ivSimIcon,
          ivSimulationImg, ivSimulationRightStatus, ivSimulationStatusIcon, rlSimulationRightStatus,
          tvSimulationRightStatus, tvSimulationStatus, tvSimulationTime, tvSimulationTitle,
          tvSimulationTotal, tvStatusTag);
    }
    // getResourceName turns the last assigned id, which is the missing view's id, into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
