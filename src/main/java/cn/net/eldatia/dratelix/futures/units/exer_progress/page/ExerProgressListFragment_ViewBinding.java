/*
 * Binds the exercise-progress fragment's views. The constructor looks up thirteen views by id in
 * the inflated source, casts each one to its declared type and writes it into the fragment's
 * field, then wires the clear button to the fragment's onClick. unbind reverses this by setting
 * the same fields to null and removing the listener. It works only once; a second call throws.
 */
package cn.net.eldatia.dratelix.futures.units.exer_progress.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.units.home.widght.CircleProgressView;
import cn.net.eldatia.dratelix.futures.widgets.MyGridView;

public class ExerProgressListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private ExerProgressListFragment target;

  /**
   * Kept apart from target.clear so unbind can still remove the listener after the fragment's
   * fields have been cleared.
   */
  private View clearView;

  @UiThread
  public ExerProgressListFragment_ViewBinding(final ExerProgressListFragment target, View
      source) {
    this.target = target;

    View view;
    // Each lookup fails at once, naming the quoted field, if the id is missing from the layout or
    // the view has another type, so the layout and these fields must stay in step.
    target.dashView = Utils.findRequiredViewAsType(source, R.id.newdash_view, "field 'dashView'",
        CircleProgressView.class);
    target.pross = Utils.findRequiredViewAsType(source, R.id.newport_progress, "field 'pross'",
        TextView.class);
    target.prosslabel = Utils.findRequiredViewAsType(source, R.id.newport_progresslabel, "field 'prosslabel'",
        TextView.class);
    // One lookup serves both the field and the click binding, and the cast is done separately so a
    // wrong type is reported for the field alone.
    view = Utils.findRequiredView(source, R.id.newport_clear, "field 'clear' and method 'onClick'");
    target.clear = Utils.castView(view, R.id.newport_clear, "field 'clear'", TextView.class);
    clearView = view;
    // Debounced, so a rapid repeat click does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nummark = Utils.findRequiredViewAsType(source, R.id.newport_nummark, "field 'nummark'",
        ImageView.class);
    target.numlabel = Utils.findRequiredViewAsType(source, R.id.newport_numlabel, "field 'numlabel'",
        TextView.class);
    target.nums = Utils.findRequiredViewAsType(source, R.id.newport_nums, "field 'nums'",
        TextView.class);
    // Kept as a plain View because this field needs no more specific type.
    target.lines = Utils.findRequiredView(source, R.id.newport_line, "field 'lines'");
    target.correctmark = Utils.findRequiredViewAsType(source, R.id.newport_correctmark, "field 'correctmark'",
        ImageView.class);
    target.correctlabel = Utils.findRequiredViewAsType(source, R.id.newport_correctlabel, "field 'correctlabel'",
        TextView.class);
    target.corrects = Utils.findRequiredViewAsType(source, R.id.newport_corrects, "field 'corrects'",
        TextView.class);
    target.correctstext = Utils.findRequiredViewAsType(source, R.id.newport_correctstext, "field 'correctstext'",
        TextView.class);
    target.mgrid = Utils.findRequiredViewAsType(source, R.id.newport_grid, "field 'mgrid'",
        MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerProgressListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dashView = null;
    target.pross = null;
    target.prosslabel = null;
    target.clear = null;
    target.nummark = null;
    target.numlabel = null;
    target.nums = null;
    target.lines = null;
    target.correctmark = null;
    target.correctlabel = null;
    target.corrects = null;
    target.correctstext = null;
    target.mgrid = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
