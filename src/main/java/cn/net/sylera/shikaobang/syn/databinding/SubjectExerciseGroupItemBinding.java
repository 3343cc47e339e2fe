/*
 * Binds the subject_exercise_group_item layout, whose root is a LinearLayout, to three required
 * children: a RecyclerView and two TikuTextViews. The inflate overloads end in bind. bind finds
 * each child in order and throws naming the first missing one, or returns an instance holding all
 * of them.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

/**
 * <b>专业相关练习列表</b>
 */
public final class SubjectExerciseGroupItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only located here. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvExerciseList;

  @NonNull
  public final TikuTextView tvExercise;

  @NonNull
  public final TikuTextView tvTitle;

  public SubjectExerciseGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvExerciseList, @NonNull TikuTextView tvExercise,
      @NonNull TikuTextView tvTitle) {
    this.rootView = rootView;
    this.rvExerciseList = rvExerciseList;
    this.tvExercise = tvExercise;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectExerciseGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectExerciseGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root and uses parent only for
    // layout params. addView below attaches it when requested and needs a non-null parent then.
    View root = inflater.inflate(R.layout.subject_exercise_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectExerciseGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. rvExerciseList
    // is checked first, then tvExercise, then tvTitle.
    missingId: {
      id = R.id.rvExerciseList;
      RecyclerView rvExerciseList = rootView.findViewById(id);
      if (rvExerciseList == null) {
        break missingId;
      }

      id = R.id.tvExercise;
      TikuTextView tvExercise = rootView.findViewById(id);
      if (tvExercise == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TikuTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new SubjectExerciseGroupItemBinding((LinearLayout) rootView, rvExerciseList,
          tvExercise, tvTitle);
    }
    // The missing id is converted to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
