/*
 * Binds the question list screen from question_list_activity: a LinearLayout root holding a tab
 * area, a subject image, a toolbar, a ViewPager2 and a tab layout. inflate creates the view tree
 * and passes its root to bind. bind finds the five children by id in a fixed order and throws on
 * the first one that is absent. Callers reach every view through the final fields, with no further
 * lookups.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;

/**
 * The fields are final and assigned once in the constructor, so a binding always points at the
 * same view instances.
 */
public final class QuestionListActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTabLayout;

  @NonNull
  public final TikuImageView ivSubjectShort;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final ViewPager2 pagerQuestion;

  @NonNull
  public final TikuTablayout tlQuestion;

  public QuestionListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTabLayout, @NonNull TikuImageView ivSubjectShort,
      @NonNull NormalToolbar normalToolbar, @NonNull ViewPager2 pagerQuestion,
      @NonNull TikuTablayout tlQuestion) {
    this.rootView = rootView;
    this.clTabLayout = clTabLayout;
    this.ivSubjectShort = ivSubjectShort;
    this.normalToolbar = normalToolbar;
    this.pagerQuestion = pagerQuestion;
    this.tlQuestion = tlQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree with no parent-derived layout params.
   */
  @NonNull
  public static QuestionListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which is what bind
    // and getRoot expect.
    View root = inflater.inflate(R.layout.question_list_activity, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionListActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before calling findViewById, so after a break the id names the
    // view that was missing.
    missingId: {
      id = R.id.clTabLayout;
      ConstraintLayout clTabLayout = rootView.findViewById(id);
      if (clTabLayout == null) {
        break missingId;
      }

      id = R.id.ivSubjectShort;
      TikuImageView ivSubjectShort = rootView.findViewById(id);
      if (ivSubjectShort == null) {
        break missingId;
      }

      // This id is read from the fully qualified gpjiaoshi R class rather than the imported one.
      // The lookup succeeds only when that value equals the id the toolbar carries in this layout.
      id = cn.net.sylera.gpjiaoshi.syn.R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.pagerQuestion;
      ViewPager2 pagerQuestion = rootView.findViewById(id);
      if (pagerQuestion == null) {
        break missingId;
      }

      id = R.id.tlQuestion;
      TikuTablayout tlQuestion = rootView.findViewById(id);
      if (tlQuestion == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new QuestionListActivityBinding((LinearLayout) rootView, clTabLayout, ivSubjectShort,
          normalToolbar, pagerQuestion, tlQuestion);
    }
    // Converts the numeric id into its resource name so the message reads as a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
