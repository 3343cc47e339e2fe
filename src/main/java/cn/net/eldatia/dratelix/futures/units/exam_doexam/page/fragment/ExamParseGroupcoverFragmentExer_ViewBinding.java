/*
 * Assigns the view fields of ExamParseGroupcoverFragmentExer from its inflated layout and nulls
 * them in unbind. Each lookup throws if the id is missing or the view cannot be cast, and the
 * quoted field text appears in the message. No listeners are set, so unbind only clears fields.
 */
package cn.net.eldatia.dratelix.futures.units.exam_doexam.page.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class ExamParseGroupcoverFragmentExer_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws IllegalStateException.
   */
  private ExamParseGroupcoverFragmentExer target;

  @UiThread
  public ExamParseGroupcoverFragmentExer_ViewBinding(ExamParseGroupcoverFragmentExer target,
      View source) {
    this.target = target;

    // line stays a plain View, because only its background color is used.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    // tvAnswerCode and llCode are bound even though the fragment hides llCode once its data is
    // bound.
    target.tvAnswerCode = Utils.findRequiredViewAsType(source, R.id.tv_answer_code, "field 'tvAnswerCode'", TextView.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.grid_question_number = Utils.findRequiredViewAsType(source, R.id.grid_question_number, "field 'grid_question_number'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamParseGroupcoverFragmentExer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that re-entry is caught by the guard.
    this.target = null;

    target.line = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.flContainer = null;
    target.flLoading = null;
    target.tvAnswerCode = null;
    target.llCode = null;
    target.grid_question_number = null;
  }
}
