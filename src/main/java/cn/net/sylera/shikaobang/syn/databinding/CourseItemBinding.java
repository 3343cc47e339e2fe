/*
 * Binds one course_item view: a TikuConstraintLayout root with a RecyclerView and six
 * TikuTextViews. inflate inflates the layout detached, optionally adds it to the parent, and
 * passes the root to bind. bind finds the seven children in order and either constructs the
 * binding or throws, naming the first missing id. The instance is immutable once built.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseItemBinding implements ViewBinding {
  @NonNull
  public final TikuConstraintLayout rootView;

  /**
   * The only list inside the item; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rlTeacherList;

  @NonNull
  public final TikuTextView tvCourseCount;

  @NonNull
  public final TikuTextView tvCourseFee;

  @NonNull
  public final TikuTextView tvCourseName;

  @NonNull
  public final TikuTextView tvCourseTag;

  @NonNull
  public final TikuTextView tvCourseTime;

  @NonNull
  public final TikuTextView tvSummaryName;

  /**
   * Stores the eight references unchanged and checks none of them.
   */
  public CourseItemBinding(@NonNull TikuConstraintLayout rootView, @NonNull RecyclerView rlTeacherList,
      @NonNull TikuTextView tvCourseCount, @NonNull TikuTextView tvCourseFee,
      @NonNull TikuTextView tvCourseName, @NonNull TikuTextView tvCourseTag,
      @NonNull TikuTextView tvCourseTime, @NonNull TikuTextView tvSummaryName) {
    this.rootView = rootView;
    this.rlTeacherList = rlTeacherList;
    this.tvCourseCount = tvCourseCount;
    this.tvCourseFee = tvCourseFee;
    this.tvCourseName = tvCourseName;
    this.tvCourseTag = tvCourseTag;
    this.tvCourseTime = tvCourseTime;
    this.tvSummaryName = tvSummaryName;
  }

  @Override
  @NonNull
  public TikuConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater returning the item root rather than the parent; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each findViewById, so a break leaves it holding the first id, in this
   * order, that the root does not contain.
   */
  @NonNull
  public static CourseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlTeacherList;
      RecyclerView rlTeacherList = rootView.findViewById(R.id.rlTeacherList);
      if (rlTeacherList == null) {
        break missingId;
      }

      id = R.id.tvCourseCount;
      TikuTextView tvCourseCount = rootView.findViewById(R.id.tvCourseCount);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = R.id.tvCourseFee;
      TikuTextView tvCourseFee = rootView.findViewById(R.id.tvCourseFee);
      if (tvCourseFee == null) {
        break missingId;
      }

      // Unlike the other six, this id comes from the gpjiaoshi R class, written out in full; it is
      // still just an int searched for under rootView.
      id = cn.net.sylera.gpjiaoshi.syn.R.id.tvCourseName;
      TikuTextView tvCourseName = rootView.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.tvCourseName);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvCourseTag;
      TikuTextView tvCourseTag = rootView.findViewById(R.id.tvCourseTag);
      if (tvCourseTag == null) {
        break missingId;
      }

      id = R.id.tvCourseTime;
      TikuTextView tvCourseTime = rootView.findViewById(R.id.tvCourseTime);
      if (tvCourseTime == null) {
        break missingId;
      }

      id = R.id.tvSummaryName;
      TikuTextView tvSummaryName = rootView.findViewById(R.id.tvSummaryName);
      if (tvSummaryName == null) {
        break missingId;
      }

      // Runs only once all seven children were found; the root must be a TikuConstraintLayout or
      // the cast throws ClassCastException.
      return new CourseItemBinding((TikuConstraintLayout) rootView, rlTeacherList, tvCourseCount,
          tvCourseFee, tvCourseName, tvCourseTag, tvCourseTime, tvSummaryName);
    }
    // Example: a root lacking tvCourseFee breaks at the third lookup, so the thrown message is the
    // fixed prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
