/*
 * Fills MyQuestionSetListActivity's view fields from a source view and sends taps on the top bar's
 * left area to the activity's onClick. The bare R here is the imported gpjiaoshi.syn one and is
 * used for the top-bar ids, while the other ids are fully qualified with the app's own R. unbind
 * nulls every field and detaches the click listener, and throws if it is called a second time.
 */
package cn.net.eldatia.dratelix.futures.units.user_question_set_list.page;

import android.view.View;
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

public class MyQuestionSetListActivity_ViewBinding implements Unbinder {
  private MyQuestionSetListActivity target;

  /**
   * Kept so unbind can remove the listener it set on this view.
   */
  private View llTopbarLeftClickView;

  @UiThread
  public MyQuestionSetListActivity_ViewBinding(MyQuestionSetListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQuestionSetListActivity_ViewBinding(final MyQuestionSetListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
    target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
    llTopbarLeftClickView = view;
    // The debouncing listener drops repeat taps that come too quickly, so a double tap runs
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
    target.barLayout = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
    target.llHeaderContainer = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_header_container, "field 'llHeaderContainer'", LinearLayout.class);
    target.ervQs = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.erv_qs, "field 'ervQs'", EasyRecyclerView.class);
    target.activityUserQuestionSetList = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.activity_user_question_set_list, "field 'activityUserQuestionSetList'", LinearLayout.class);
    target.underline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.underline, "field 'underline'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQuestionSetListActivity target = this.target;
    // Setting target to null right after this check makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopbarLeft = null;
    target.llTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.topbarUnderline = null;
    target.barLayout = null;
    target.llHeaderContainer = null;
    target.ervQs = null;
    target.activityUserQuestionSetList = null;
    target.underline = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    llTopbarLeftClickView.setOnClickListener(null);
    llTopbarLeftClickView = null;
  }
}
