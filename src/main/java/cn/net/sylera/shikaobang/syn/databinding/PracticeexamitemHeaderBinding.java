/*
 * Binds a header layout with a ConstraintLayout root, one TikuImageView and three TikuTextView
 * children. inflate builds the tree detached, optionally adds it to the given parent, and
 * delegates to bind. bind looks up the four children in declaration order and throws
 * NullPointerException naming the first one absent, so a returned instance has every field set.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PracticeexamitemHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuImageView ivExamItemHeader;

  @NonNull
  public final TikuTextView tvExamItemHeaderDesc;

  @NonNull
  public final TikuTextView tvExamItemHeaderDescLabel;

  @NonNull
  public final TikuTextView tvExamItemHeaderTitle;

  public PracticeexamitemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuImageView ivExamItemHeader, @NonNull TikuTextView tvExamItemHeaderDesc,
      @NonNull TikuTextView tvExamItemHeaderDescLabel, @NonNull TikuTextView tvExamItemHeaderTitle) {
    this.rootView = rootView;
    this.ivExamItemHeader = ivExamItemHeader;
    this.tvExamItemHeaderDesc = tvExamItemHeaderDesc;
    this.tvExamItemHeaderDescLabel = tvExamItemHeaderDescLabel;
    this.tvExamItemHeaderTitle = tvExamItemHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeexamitemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PracticeexamitemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; the inflater itself never attaches, so the
    // root is added at most once, by addView.
    View root = inflater.inflate(R.layout.practiceexamitem_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracticeexamitemHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run image first, then desc, descLabel and title. If both desc and title were
    // missing, the error would name only the desc id, because the block exits at the first null.
    missingId: {
      id = R.id.ivExamItemHeader;
      TikuImageView ivExamItemHeader = rootView.findViewById(id);
      if (ivExamItemHeader == null) {
        break missingId;
      }

      id = R.id.tvExamItemHeader_desc;
      TikuTextView tvExamItemHeaderDesc = rootView.findViewById(id);
      if (tvExamItemHeaderDesc == null) {
        break missingId;
      }

      id = R.id.tvExamItemHeader_descLabel;
      TikuTextView tvExamItemHeaderDescLabel = rootView.findViewById(id);
      if (tvExamItemHeaderDescLabel == null) {
        break missingId;
      }

      id = R.id.tvExamItemHeader_title;
      TikuTextView tvExamItemHeaderTitle = rootView.findViewById(id);
      if (tvExamItemHeaderTitle == null) {
        break missingId;
      }

      // Reaching here means all four lookups returned non-null views; the cast requires the root
      // to be a ConstraintLayout.
      return new PracticeexamitemHeaderBinding((ConstraintLayout) rootView, ivExamItemHeader,
          tvExamItemHeaderDesc, tvExamItemHeaderDescLabel, tvExamItemHeaderTitle);
    }
    // Runs only after a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
