/*
 * Binds the views of UserPortfolioActivity's layout to that activity's fields and wires three of
 * them to its onClick, following ButterKnife's Unbinder contract. The constructors look up every
 * view by id under a given root and fail at once if a required view is missing or has the wrong
 * type. They also keep their own references to the three clickable views. unbind may run only
 * once: it nulls the activity's bound fields and removes those listeners, and a second call
 * throws.
 */
package cn.net.eldatia.dratelix.futures.units.user_portfolio.page;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.sylera.gpjiaoshi.syn.R;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class UserPortfolioActivity_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind; unbind treats null here as a sign it has already run.
   */
  private UserPortfolioActivity target;

  /**
   * Held apart from the activity's fields so unbind can still remove their listeners after those
   * fields are nulled.
   */
  private View llTopbarLeftView;
  private View flTopbarMiddleView;
  private View tvclearView;

  @UiThread
  public UserPortfolioActivity_ViewBinding(UserPortfolioActivity target) {
    // With only the activity given, the search root is its window's decor view. The activity's
    // content must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPortfolioActivity_ViewBinding(final UserPortfolioActivity target, View source) {
    this.target = target;

    View view;

    // The top bar's left part and title come from the host app's resources, the rest from this module's
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    // findRequiredView throws when the id is absent, using the description string in its message
    // to name the field and method involved.
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
    // castView then checks that the found view is a LinearLayout and fails with the field
    // description otherwise.
    target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
    llTopbarLeftView = view;
    // A DebouncingOnClickListener ignores a click that comes too soon after one it has just
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onClick, which has to tell them apart by the
        // view passed in, for example by its id.
        target.onClick(p0);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    // Each remaining id is written with its full package, so changing the R import above does not
    // affect them.
    target.ivTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_middle, "field 'ivTopbarMiddle'", ImageView.class);
    target.llMiddleType1 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type1, "field 'llMiddleType1'", LinearLayout.class);
    target.stlMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.stl_middle, "field 'stlMiddle'", SmartTabLayout.class);
    target.llMiddleType2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type2, "field 'llMiddleType2'", LinearLayout.class);
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.fl_topbar_middle, "field 'flTopbarMiddle' and method 'onClick'");
    target.flTopbarMiddle = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.fl_topbar_middle, "field 'flTopbarMiddle'", FrameLayout.class);
    flTopbarMiddleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.tvTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    target.llTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "field 'llTopbarRight'", LinearLayout.class);
    // A view bound without a type only has to exist; no cast check is made.
    target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
    target.barLayout = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvDays1 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_days1, "field 'tvDays1'", TextView.class);
    target.tvDays2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_days2, "field 'tvDays2'", TextView.class);
    target.tvQuestions1 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_questions1, "field 'tvQuestions1'", TextView.class);
    target.tvQuestions2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_questions2, "field 'tvQuestions2'", TextView.class);
    target.tvTimes1 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_times1, "field 'tvTimes1'", TextView.class);
    target.tvTimes2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_times2, "field 'tvTimes2'", TextView.class);
    target.underline1 = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.underline1, "field 'underline1'");
    target.ivLeft2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_left2, "field 'ivLeft2'", ImageView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.gridProgress = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.grid_progress, "field 'gridProgress'", GridView.class);
    // The view is found by id port_clear even though the field is named tvclear. It is cast to
    // TextView and also wired to onClick.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.port_clear, "field 'tvclear' and method 'onClick'");
    target.tvclear = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.port_clear, "field 'tvclear'", TextView.class);
    tvclearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.underline2 = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.underline2, "field 'underline2'");
    target.ivLeft3 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_left3, "field 'ivLeft3'", ImageView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.ervCourse = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.erv_course, "field 'ervCourse'", EasyRecyclerView.class);
    // The root layout is bound last. Lookup order has no effect, since every search starts again
    // at source.
    target.activityUserPortfolio = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.activity_user_portfolio, "field 'activityUserPortfolio'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field once and nulling it before anything else makes a second unbind throw
    // instead of clearing again.
    UserPortfolioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views of a layout that is
    // going away; reading any of them afterwards yields null.
    target.ivTopbarLeft = null;
    target.llTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.ivTopbarMiddle = null;
    target.llMiddleType1 = null;
    target.stlMiddle = null;
    target.llMiddleType2 = null;
    target.flTopbarMiddle = null;
    target.ivTopbarRight = null;
    target.tvTopbarRight = null;
    target.llTopbarRight = null;
    target.topbarUnderline = null;
    target.barLayout = null;
    target.tvTitle1 = null;
    target.tvDays1 = null;
    target.tvDays2 = null;
    target.tvQuestions1 = null;
    target.tvQuestions2 = null;
    target.tvTimes1 = null;
    target.tvTimes2 = null;
    target.underline1 = null;
    target.ivLeft2 = null;
    target.tvTitle2 = null;
    target.ivRight2 = null;
    target.gridProgress = null;
    target.tvclear = null;
    target.underline2 = null;
    target.ivLeft3 = null;
    target.tvTitle3 = null;
    target.ivRight3 = null;
    target.ervCourse = null;
    target.activityUserPortfolio = null;

    // Listeners are removed through the saved references because the activity's fields were nulled
    // above. This also drops the anonymous listeners, which each hold the target.
    llTopbarLeftView.setOnClickListener(null);
    llTopbarLeftView = null;
    flTopbarMiddleView.setOnClickListener(null);
    flTopbarMiddleView = null;
    tvclearView.setOnClickListener(null);
    tvclearView = null;
  }

}
