/*
 * Binds JsMajorActivity's view fields to views in its layout and routes clicks from five views to
 * the activity's single onClick. Each required view is looked up by id, and the constructor throws
 * if one is missing or has another type. unbind nulls the fields, removes the five click listeners
 * and may run only once.
 */
package cn.net.eldatia.dratelix.futures.units.js_major.page;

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

public class JsMajorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeat unbind is detected.
   */
  private JsMajorActivity target;

  /**
   * The five click views are kept here because unbind must remove their listeners. Two of them
   * have no activity field to reach them through.
   */
  private View queryClickView;

  private View backlistClickView;

  private View leftClickView;

  private View topLinearClickView;

  private View recordLinearClickView;

  @UiThread
  public JsMajorActivity_ViewBinding(JsMajorActivity target) {
    // The decor view holds the whole window, so the content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JsMajorActivity_ViewBinding(final JsMajorActivity target, View source) {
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
    // This view is both stored as a field and made clickable. The description text is what appears
    // in the exception if the view is missing.
    view = Utils.findRequiredView(source, R.id.jsmajor_query, "field 'query' and method 'onClick'");
    target.query = Utils.castView(view, R.id.jsmajor_query, "field 'query'", TextView.class);
    queryClickView = view;
    // Debouncing listeners let one click through and drop further clicks until the listener is
    // re-enabled, so quick double taps call onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two line views are bound as plain View because only View methods are needed on them.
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
    // Like query, backlist is both a field and a click source. Both clicks go to the same onClick,
    // which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.jsmajor_backlist, "field 'backlist' and method 'onClick'");
    target.backlist = Utils.castView(view, R.id.jsmajor_backlist, "field 'backlist'", TextView.class);
    backlistClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clickable only: no activity field is bound to this view, so only leftClickView holds a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.jsll_lefttopbar_Left, "method 'onClick'");
    leftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The top and record containers are click targets only. Their text and icon children are bound
    // separately above.
    view = Utils.findRequiredView(source, R.id.jsmajor_toplinear, "method 'onClick'");
    topLinearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jsmajor_recordlinear, "method 'onClick'");
    recordLinearClickView = view;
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
    JsMajorActivity target = this.target;
    // unbind clears target, so calling it twice throws here rather than failing later on the
    // nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views it no longer shows.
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

    // Each listener is removed before its reference is dropped, so a late click cannot call
    // onClick on an unbound activity.
    queryClickView.setOnClickListener(null);
    queryClickView = null;
    backlistClickView.setOnClickListener(null);
    backlistClickView = null;
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    topLinearClickView.setOnClickListener(null);
    topLinearClickView = null;
    recordLinearClickView.setOnClickListener(null);
    recordLinearClickView = null;
  }
}
