/*
 * Connects each view field of ExamItemAdapter.ListViewHolder to its view in an inflated row, and
 * later breaks those links. The constructor looks up every view by id in the row and writes it
 * into the holder. unbind nulls the same fields and may run only once.
 */
package cn.net.eldatia.dratelix.futures.units.exam_item.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class ExamItemAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private ExamItemAdapter.ListViewHolder target;

  @UiThread
  public ExamItemAdapter$ListViewHolder_ViewBinding(ExamItemAdapter.ListViewHolder target, View source) {
    this.target = target;

    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.vDot = Utils.findRequiredViewAsType(source, R.id.v_dot, "field 'vDot'", ImageView.class);
    target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
    target.tvExamTime = Utils.findRequiredViewAsType(source, R.id.tv_exam_time, "field 'tvExamTime'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvRecommendBtn = Utils.findRequiredViewAsType(source, R.id.tv_recommend_btn, "field 'tvRecommendBtn'", TextView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.tvExamName = Utils.findRequiredViewAsType(source, R.id.tv_exam_name, "field 'tvExamName'", TextView.class);
    target.tvExamStatus = Utils.findRequiredViewAsType(source, R.id.tv_exam_status, "field 'tvExamStatus'", TextView.class);
    target.tvStartExam = Utils.findRequiredViewAsType(source, R.id.tv_start_exam, "field 'tvStartExam'", TextView.class);
    // The field name differs from its id. tvExamDown is bound to R.id.tv_start_examdown, so
    // renaming the id in the layout means changing this lookup too.
    target.tvExamDown = Utils.findRequiredViewAsType(source, R.id.tv_start_examdown, "field 'tvExamDown'", TextView.class);
    target.ll_course = Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'll_course'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamItemAdapter.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v1 = null;
    target.vDot = null;
    target.v2 = null;
    target.tvExamTime = null;
    target.ivHead = null;
    target.tvRecommend = null;
    target.tvRecommendBtn = null;
    target.llRecommend = null;
    target.tvExamName = null;
    target.tvExamStatus = null;
    target.tvStartExam = null;
    target.tvExamDown = null;
    target.ll_course = null;
  }
}
