/*
 * Connects a JsCvChooseActivity to the views of its layout and sends clicks from five of those
 * views to the activity's onClick. Either constructor looks up each required id under a source
 * view, casts it to the declared widget type and stores it in the activity's public fields. Views
 * that take clicks are also kept in private fields here. unbind later nulls the activity's fields
 * and detaches every listener, and it may run only once per instance.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.page;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class JsCvChooseActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private JsCvChooseActivity target;

  /**
   * Clickable view kept only so unbind can remove its listener; the four view fields below serve
   * the same role for the other clickable views.
   */
  private View view2131298056;

  private View view2131296988;

  private View view2131297420;

  private View view2131296749;

  private View view2131296746;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found; the content view must already be set, or the required lookups throw.
   */
  @UiThread
  public JsCvChooseActivity_ViewBinding(JsCvChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the quoted field or method if the id is absent from
   * source or the view has another type, so the layout must contain every id used here.
   */
  @UiThread
  public JsCvChooseActivity_ViewBinding(final JsCvChooseActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.jsiv_lefttopbar_left, "field 'ivTopbarLeft'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.jstv_lefttopbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarbg = Utils.findRequiredViewAsType(source, R.id.jsmajor_topbglinear, "field 'ivTopbarbg'", LinearLayout.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.jsmajor_ll, "field 'barLayout'", LinearLayout.class);
    target.topinfo = Utils.findRequiredViewAsType(source, R.id.jsmajor_topinfo, "field 'topinfo'", TextView.class);
    target.topicon = Utils.findRequiredViewAsType(source, R.id.jsmajor_topicon, "field 'topicon'", ImageView.class);
    target.record = Utils.findRequiredViewAsType(source, R.id.jsmajor_record, "field 'record'", TextView.class);
    target.recordicon = Utils.findRequiredViewAsType(source, R.id.jsmajor_recordicon, "field 'recordicon'", ImageView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.jsmajor_edit, "field 'edit'", EditText.class);
    // The query view both fills a field and takes clicks, so it is found once as a plain View,
    // cast for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.jsmajor_query, "field 'query' and method 'onClick'");
    target.query = Utils.castView(view, R.id.jsmajor_query, "field 'query'", TextView.class);
    view2131298056 = view;
    // Every listener in this constructor calls the same target.onClick, so the activity must tell
    // the views apart by the View it receives; the debouncing base class ignores repeat clicks
    // that arrive before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // line and line2 are stored as plain View because their fields declare no narrower type.
    target.line = Utils.findRequiredView(source, R.id.jsmajor_line, "field 'line'");
    target.line2 = Utils.findRequiredView(source, R.id.jsmajor_line2, "field 'line2'");
    target.tabbaer = Utils.findRequiredViewAsType(source, R.id.jsmajor_smart, "field 'tabbaer'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.jsmajor_viewpager, "field 'viewpager'", ViewPager.class);
    target.tabll = Utils.findRequiredViewAsType(source, R.id.jsmajor_tabll, "field 'tabll'", LinearLayout.class);
    target.relat = Utils.findRequiredViewAsType(source, R.id.jsmajor_brelat, "field 'relat'", RelativeLayout.class);
    target.btext = Utils.findRequiredViewAsType(source, R.id.jsmajor_btext, "field 'btext'", TextView.class);
    target.btext2 = Utils.findRequiredViewAsType(source, R.id.jsmajor_btext2, "field 'btext2'", TextView.class);
    target.btext3 = Utils.findRequiredViewAsType(source, R.id.jsmajor_btext3, "field 'btext3'", TextView.class);
    target.btext4 = Utils.findRequiredViewAsType(source, R.id.jsmajor_btext4, "field 'btext4'", TextView.class);
    target.mlist = Utils.findRequiredViewAsType(source, R.id.jsmajor_mlist, "field 'mlist'", ListView.class);
    view = Utils.findRequiredView(source, R.id.jsmajor_backlist, "field 'backlist' and method 'onClick'");
    target.backlist = Utils.castView(view, R.id.jsmajor_backlist, "field 'backlist'", TextView.class);
    view2131296988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and the two below only take clicks; the activity gets no field for them, so the
    // private field is their only reference here.
    view = Utils.findRequiredView(source, R.id.jsll_lefttopbar_Left, "method 'onClick'");
    view2131297420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jsmajor_toplinear, "method 'onClick'");
    view2131296749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jsmajor_recordlinear, "method 'onClick'");
    view2131296746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the rest of the method can
    // still reach the activity.
    JsCvChooseActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.ivTopbarbg = null;
    target.barLayout = null;
    target.topinfo = null;
    target.topicon = null;
    target.record = null;
    target.recordicon = null;
    target.edit = null;
    target.query = null;
    target.line = null;
    target.line2 = null;
    target.tabbaer = null;
    target.viewpager = null;
    target.tabll = null;
    target.relat = null;
    target.btext = null;
    target.btext2 = null;
    target.btext3 = null;
    target.btext4 = null;
    target.mlist = null;
    target.backlist = null;

    // Each anonymous listener holds the activity, so leaving the listeners set would keep the
    // activity reachable from its views after unbinding.
    view2131298056.setOnClickListener(null);
    view2131298056 = null;
    view2131296988.setOnClickListener(null);
    view2131296988 = null;
    view2131297420.setOnClickListener(null);
    view2131297420 = null;
    view2131296749.setOnClickListener(null);
    view2131296749 = null;
    view2131296746.setOnClickListener(null);
    view2131296746 = null;
  }
}
