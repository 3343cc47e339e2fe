/*
 * Links each view field of PracticeParseGroupcoverFragmentExer to its view in the inflated layout,
 * and clears those links again. The constructor looks up every id under source and fails if one is
 * missing or has the wrong type. unbind sets the same eight fields to null and may run only once.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page.fragment;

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

/**
 * @Description 练习 试卷 套题说明页
 */

public class PracticeParseGroupcoverFragmentExer_ViewBinding implements Unbinder {

  private PracticeParseGroupcoverFragmentExer target;

  @UiThread
  public PracticeParseGroupcoverFragmentExer_ViewBinding(PracticeParseGroupcoverFragmentExer target,
      View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the id is not found under source.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
        TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'",
        TextView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'",
        FrameLayout.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'",
        FrameLayout.class);
    target.tvAnswerCode = Utils.findRequiredViewAsType(source, R.id.tv_answer_code, "field 'tvAnswerCode'",
        TextView.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'",
        LinearLayout.class);
    target.grid_question_number = Utils.findRequiredViewAsType(source, R.id.grid_question_number, "field 'grid_question_number'",
            GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is set to null first, so a second unbind
    // throws IllegalStateException instead of clearing twice.
    PracticeParseGroupcoverFragmentExer target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // From here on, the fragment's view fields are null, so its initView and initData, and its
    // grid click listener, must not touch them until the views are bound again.
    target.line = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.flContainer = null;
    target.flLoading = null;
    target.tvAnswerCode = null;
    target.llCode = null;
      target.grid_question_number= null;
  }
}
