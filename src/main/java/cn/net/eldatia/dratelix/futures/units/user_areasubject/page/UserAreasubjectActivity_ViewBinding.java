/*
 * Connects a UserAreasubjectActivity's layout to its view fields and routes seven clickable views
 * to the activity's single onClick, then undoes both in unbind. The constructor finds each view by
 * resource id under source. A missing view or a wrong type makes ButterKnife's Utils throw at
 * once, and the description string names the field in that error. Each clickable view is also kept
 * in this object's own ...ClickView field, so unbind can detach the listeners after it has cleared
 * the activity's fields. One binding supports a single unbind; a second call throws.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.utils.MyListView;

public class UserAreasubjectActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and a null here is how a
   * repeated unbind is detected.
   */
  private UserAreasubjectActivity target;

  /**
   * This and the six ...ClickView fields below keep the clickable views apart from the activity's
   * fields, so unbind can still reach them after the activity's own references are nulled.
   */
  private View llTopbarRightClickView;

  private View llSubjectBottomClickView;

  private View sbtschooseClickView;

  private View cityrelatClickView;

  private View examlatClickView;

  private View addlinearClickView;

  private View addlinear2ClickView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity window. The content view must already be set, or the required lookups fail.
   */
  @UiThread
  public UserAreasubjectActivity_ViewBinding(UserAreasubjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written, and the first missing or mistyped view stops construction.
   * Bindings made before that point stay in place on the target.
   */
  @UiThread
  public UserAreasubjectActivity_ViewBinding(final UserAreasubjectActivity target,
      View source) {
    this.target = target;

    // A scratch variable that is reused for each clickable view. The view is found untyped first,
    // so the same instance can be cast for the field, stored for unbind and given its listener.
    View view;
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.tvTopbarRight = Utils.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    // This description names both the field and the click method, so a lookup failure reports both
    // uses of this id.
    view = Utils.findRequiredView(source, R.id.ll_topbar_right, "field 'llTopbarRight' and method 'onClick'");
    target.llTopbarRight = Utils.castView(view, R.id.ll_topbar_right, "field 'llTopbarRight'", LinearLayout.class);
    llTopbarRightClickView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before an earlier debounced click
    // has been handled, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners forward to the same target.onClick. The activity must therefore tell
        // the views apart by the id of the passed view. The captured final parameter still points
        // at the activity after unbind nulls this.target, which is why unbind also removes the
        // listeners.
        target.onClick(p0);
      }
    });
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
    target.activityUserSubject = Utils.findRequiredViewAsType(source, R.id.activity_user_areasubject, "field 'activityUserSubject'", RelativeLayout.class);
    target.areasub = Utils.findRequiredViewAsType(source, R.id.ll_subject_areasubtext, "field 'areasub'", TextView.class);
    target.arealabel = Utils.findRequiredViewAsType(source, R.id.ll_subject_areasublabel, "field 'arealabel'", TextView.class);
    target.topbg = Utils.findRequiredViewAsType(source, R.id.ll_subject_areatobg, "field 'topbg'", LinearLayout.class);
    // The field is filled from the id ll_subject_areaname. The id in the call is what decides
    // which view is bound.
    view = Utils.findRequiredView(source, R.id.ll_subject_areaname, "field 'llSubjectBottom' and method 'onClick'");
    target.llSubjectBottom = Utils.castView(view, R.id.ll_subject_areaname, "field 'llSubjectBottom'", RelativeLayout.class);
    llSubjectBottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottomArea = Utils.findRequiredViewAsType(source, R.id.ll_bottom_areaarea, "field 'llBottomArea'", LinearLayout.class);
    target.areachoose = Utils.findRequiredViewAsType(source, R.id.ll_subject_areachoose, "field 'areachoose'", LinearLayout.class);
    target.keychoose = Utils.findRequiredViewAsType(source, R.id.ll_bottom_areachoose, "field 'keychoose'", LinearLayout.class);
    target.examchoose = Utils.findRequiredViewAsType(source, R.id.ll_subject_examchoose, "field 'examchoose'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_subject_sbtschoose, "field 'sbtschoose' and method 'onClick'");
    target.sbtschoose = Utils.castView(view, R.id.ll_subject_sbtschoose, "field 'sbtschoose'", LinearLayout.class);
    sbtschooseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.menulinear = Utils.findRequiredViewAsType(source, R.id.rv_subject_menulinear, "field 'menulinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_subject_areakey, "field 'cityrelat' and method 'onClick'");
    target.cityrelat = Utils.castView(view, R.id.ll_subject_areakey, "field 'cityrelat'", RelativeLayout.class);
    cityrelatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_subject_areasub, "field 'examlat' and method 'onClick'");
    target.examlat = Utils.castView(view, R.id.ll_subject_areasub, "field 'examlat'", RelativeLayout.class);
    examlatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sbtslat = Utils.findRequiredViewAsType(source, R.id.ll_subject_areasbts, "field 'sbtslat'", RelativeLayout.class);
    // The list is bound as the project's MyListView type, so the layout must declare that exact
    // class or a subclass of it.
    target.mylist = Utils.findRequiredViewAsType(source, R.id.rv_subject_mylist, "field 'mylist'", MyListView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.ll_subject_areasubscroll, "field 'scroll'", ScrollView.class);
    target.scrolinear = Utils.findRequiredViewAsType(source, R.id.ll_subject_areasublinear, "field 'scrolinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rv_subject_addlinear, "field 'addlinear' and method 'onClick'");
    target.addlinear = Utils.castView(view, R.id.rv_subject_addlinear, "field 'addlinear'", LinearLayout.class);
    addlinearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addmark = Utils.findRequiredViewAsType(source, R.id.rv_subject_addmark, "field 'addmark'", ImageView.class);
    target.addlabel = Utils.findRequiredViewAsType(source, R.id.rv_subject_addlabel, "field 'addlabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_subject_addlinear2, "field 'addlinear2' and method 'onClick'");
    target.addlinear2 = Utils.castView(view, R.id.rv_subject_addlinear2, "field 'addlinear2'", LinearLayout.class);
    addlinear2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addmark2 = Utils.findRequiredViewAsType(source, R.id.rv_subject_addmark2, "field 'addmark2'", ImageView.class);
    target.addlabel2 = Utils.findRequiredViewAsType(source, R.id.rv_subject_addlabel2, "field 'addlabel2'", TextView.class);
    target.cityname = Utils.findRequiredViewAsType(source, R.id.ll_subject_cityname, "field 'cityname'", TextView.class);
    target.areaname = Utils.findRequiredViewAsType(source, R.id.ll_subject_areatextt, "field 'areaname'", TextView.class);
    target.examname = Utils.findRequiredViewAsType(source, R.id.ll_subject_examname, "field 'examname'", TextView.class);
    target.sbtsname = Utils.findRequiredViewAsType(source, R.id.ll_subject_sbtsname, "field 'sbtsname'", TextView.class);
    target.citytext = Utils.findRequiredViewAsType(source, R.id.ll_subject_areactext, "field 'citytext'", TextView.class);
    target.examtext = Utils.findRequiredViewAsType(source, R.id.ll_subject_examtext, "field 'examtext'", TextView.class);
    target.sbtstext = Utils.findRequiredViewAsType(source, R.id.ll_subject_sbtstext, "field 'sbtstext'", TextView.class);
    target.citymark = Utils.findRequiredViewAsType(source, R.id.ll_subject_citymark, "field 'citymark'", ImageView.class);
    target.areamark = Utils.findRequiredViewAsType(source, R.id.ll_subject_areamark, "field 'areamark'", ImageView.class);
    target.exammark = Utils.findRequiredViewAsType(source, R.id.ll_subject_exammark, "field 'exammark'", ImageView.class);
    target.sbsmark = Utils.findRequiredViewAsType(source, R.id.ll_subject_sbtsmark, "field 'sbsmark'", ImageView.class);
    target.cmarks = Utils.findRequiredViewAsType(source, R.id.ll_subject_citymarks, "field 'cmarks'", ImageView.class);
    target.amarks = Utils.findRequiredViewAsType(source, R.id.ll_subject_areamarks, "field 'amarks'", ImageView.class);
    target.emarks = Utils.findRequiredViewAsType(source, R.id.ll_subject_exammarks, "field 'emarks'", ImageView.class);
    // The three separator views are bound as plain View with no cast, so any widget type in the
    // layout is accepted for them.
    target.subline1 = Utils.findRequiredView(source, R.id.ll_subject_line1, "field 'subline1'");
    target.subline2 = Utils.findRequiredView(source, R.id.ll_subject_line2, "field 'subline2'");
    target.subline3 = Utils.findRequiredView(source, R.id.ll_subject_line3, "field 'subline3'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAreasubjectActivity target = this.target;
    // A second unbind, or an unbind after a failed clear, fails here before anything is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is nulled first. Even if a later step throws, the guard above then rejects
    // another attempt.
    this.target = null;

    // The activity's fields are nulled so it no longer holds view references after unbind. Code in
    // the activity that reads these fields afterwards will see null.
    target.ivTopbarRight = null;
    target.tvTopbarRight = null;
    target.llTopbarRight = null;
    target.barLayout = null;
    target.activityUserSubject = null;
    target.areasub = null;
    target.arealabel = null;
    target.topbg = null;
    target.llSubjectBottom = null;
    target.llBottomArea = null;
    target.areachoose = null;
    target.keychoose = null;
    target.examchoose = null;
    target.sbtschoose = null;
    target.menulinear = null;
    target.cityrelat = null;
    target.examlat = null;
    target.sbtslat = null;
    target.mylist = null;
    target.scroll = null;
    target.scrolinear = null;
    target.addlinear = null;
    target.addmark = null;
    target.addlabel = null;
    target.addlinear2 = null;
    target.addmark2 = null;
    target.addlabel2 = null;
    target.cityname = null;
    target.areaname = null;
    target.examname = null;
    target.sbtsname = null;
    target.citytext = null;
    target.examtext = null;
    target.sbtstext = null;
    target.citymark = null;
    target.areamark = null;
    target.exammark = null;
    target.sbsmark = null;
    target.cmarks = null;
    target.amarks = null;
    target.emarks = null;
    target.subline1 = null;
    target.subline2 = null;
    target.subline3 = null;

    // None of these are null here: construction either assigned all seven or threw. Removing each
    // listener ends its hold on the captured activity.
    llTopbarRightClickView.setOnClickListener(null);
    llTopbarRightClickView = null;
    llSubjectBottomClickView.setOnClickListener(null);
    llSubjectBottomClickView = null;
    sbtschooseClickView.setOnClickListener(null);
    sbtschooseClickView = null;
    cityrelatClickView.setOnClickListener(null);
    cityrelatClickView = null;
    examlatClickView.setOnClickListener(null);
    examlatClickView = null;
    addlinearClickView.setOnClickListener(null);
    addlinearClickView = null;
    addlinear2ClickView.setOnClickListener(null);
    addlinear2ClickView = null;
  }
}
