/*
 * Binds each view field of the adapter's list row holder to its child view in an inflated row,
 * looked up by resource ID, and clears those fields again on unbind. The constructor fills all
 * fifteen fields in one pass from the source view. unbind may run only once after that, because a
 * second call finds the target already null and throws.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_item.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class PracticeexamItemAdapter$ListViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. unbind sets it to null, and that null is what
   * marks the bindings as cleared.
   */
  private PracticeexamItemAdapter.ListViewHolder target;

  @UiThread
  public PracticeexamItemAdapter$ListViewHolder_ViewBinding(PracticeexamItemAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    // The first three are plain View dividers, so they need no type check. If a required ID is
    // missing from the layout, ButterKnife throws an exception that names the quoted field.
    target.topline = Utils.findRequiredView(source, R.id.item_exam_topline, "field 'topline'");
    target.bomline = Utils.findRequiredView(source, R.id.item_exam_bomline, "field 'bomline'");
    target.lastline = Utils.findRequiredView(source, R.id.item_exam_lastline, "field 'lastline'");
    // The typed lookups also cast the found view to the given class, so the bind fails if the
    // layout uses a different widget type for that ID.
    target.point = Utils.findRequiredViewAsType(source, R.id.iv_item_exam_point, "field 'point'", ImageView.class);
    target.llbg = Utils.findRequiredViewAsType(source, R.id.ll_item_exam_bg, "field 'llbg'", LinearLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.tv_item_exam_status, "field 'status'", TextView.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tv_item_exam_time, "field 'tvtime'", TextView.class);
    target.llarea = Utils.findRequiredViewAsType(source, R.id.ll_item_exam_area, "field 'llarea'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_item_exam_name, "field 'name'", TextView.class);
    target.tvdata = Utils.findRequiredViewAsType(source, R.id.tv_item_exam_data, "field 'tvdata'", TextView.class);
    target.examdown = Utils.findRequiredViewAsType(source, R.id.tv_item_exam_down, "field 'examdown'", TextView.class);
    target.startbtn = Utils.findRequiredViewAsType(source, R.id.tv_item_exam_btn, "field 'startbtn'", TextView.class);
    target.llcourse = Utils.findRequiredViewAsType(source, R.id.ll_item_exam_course_area, "field 'llcourse'", LinearLayout.class);
    target.course = Utils.findRequiredViewAsType(source, R.id.tv_item_exam_course, "field 'course'", TextView.class);
    target.courname = Utils.findRequiredViewAsType(source, R.id.tv_item_exam_course_name, "field 'courname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeexamItemAdapter.ListViewHolder target = this.target;
    // A null target means unbind already ran. Clearing this.target before the fields turns a
    // repeated call into an immediate exception instead of a second pass over the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null means the holder no longer references any view of the row it was
    // bound to.
    target.topline = null;
    target.bomline = null;
    target.lastline = null;
    target.point = null;
    target.llbg = null;
    target.status = null;
    target.tvtime = null;
    target.llarea = null;
    target.name = null;
    target.tvdata = null;
    
    target.examdown = null;
    target.startbtn = null;
    target.llcourse = null;
    target.course = null;
    target.courname = null;
  }
}
