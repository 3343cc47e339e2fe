/*
 * Binds the five views of one download list row (progress wheel, status icon, status text, name
 * and size) from question_download_item. inflate builds the row and hands its root to bind. bind
 * resolves every child by id before it constructs anything, so a caller either gets all five
 * references or an exception naming the first view that was not found.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.ProgressWheel;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class QuestionDownloadItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressWheel downloadProgress;

  @NonNull
  public final TikuImageView ivvDownloadStatus;

  @NonNull
  public final TikuTextView tvDownloadStatus;

  @NonNull
  public final TikuTextView tvName;

  @NonNull
  public final TikuTextView tvSize;

  public QuestionDownloadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressWheel downloadProgress, @NonNull TikuImageView ivvDownloadStatus,
      @NonNull TikuTextView tvDownloadStatus, @NonNull TikuTextView tvName,
      @NonNull TikuTextView tvSize) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.ivvDownloadStatus = ivvDownloadStatus;
    this.tvDownloadStatus = tvDownloadStatus;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the row's root layout params are not resolved against a container, which
   * matters for rows placed in a list.
   */
  @NonNull
  public static QuestionDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the row root itself rather than the
    // parent, so bind receives the right view. Attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.question_download_item, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionDownloadItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks are ordered to match the constructor arguments. For example, if the row lacks
    // tvName, the first three lookups succeed, id is set to R.id.tvName, the null result breaks
    // the block, and the exception names tvName.
    missingId: {
      id = R.id.downloadProgress;
      ProgressWheel downloadProgress = rootView.findViewById(id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.ivvDownloadStatus;
      TikuImageView ivvDownloadStatus = rootView.findViewById(id);
      if (ivvDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tvDownloadStatus;
      TikuTextView tvDownloadStatus = rootView.findViewById(id);
      if (tvDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tvName;
      TikuTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TikuTextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // Casting the root means the row layout's top element must be a ConstraintLayout.
      return new QuestionDownloadItemBinding((ConstraintLayout) rootView, downloadProgress,
          ivvDownloadStatus, tvDownloadStatus, tvName, tvSize);
    }
    // Reached only through a break, when id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
