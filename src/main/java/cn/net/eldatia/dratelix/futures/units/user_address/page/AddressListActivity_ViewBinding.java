/*
 * Binds the views of an address-list screen into the activity's fields and sends clicks from two
 * of them to the activity's onClick, then undoes all of it in unbind. The constructor looks up
 * each view by id under the source view and casts it to the field's type. A missing or mistyped
 * view throws at once rather than leaving a null field. The two clickable views are also kept
 * here, so unbind can detach their listeners after the activity's fields have been nulled. unbind
 * works once per binding and throws on a second call.
 */
package cn.net.eldatia.dratelix.futures.units.user_address.page;

import android.view.View;
import android.widget.FrameLayout;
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
import cn.net.eldatia.dratelix.futures.widgets.StateButton;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class AddressListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, where null marks the bindings as cleared.
   */
  private AddressListActivity target;

  /**
   * The clickable views kept apart from the activity's fields, so their listeners can still be
   * removed after those fields are set to null.
   */
  private View llTopbarLeftView;
  private View btnAddView;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    // Looked up as a plain View first, then cast, because the uncast view is also stored and given
    // a click listener.
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
    target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
    llTopbarLeftView = view;
    // The debouncing listener filters quick repeat taps; both clickable views call the same
    // onClick, so the activity must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.ivTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_middle, "field 'ivTopbarMiddle'", ImageView.class);
    target.llMiddleType1 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type1, "field 'llMiddleType1'", LinearLayout.class);
    target.stlMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.stl_middle, "field 'stlMiddle'", SmartTabLayout.class);
    target.llMiddleType2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type2, "field 'llMiddleType2'", LinearLayout.class);
    target.flTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.fl_topbar_middle, "field 'flTopbarMiddle'", FrameLayout.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.tvTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    target.llTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "field 'llTopbarRight'", LinearLayout.class);
    // Bound as a plain View with no type cast, so any view class in the layout is accepted.
    target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
    target.barLayout = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
    target.ervAddress = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.erv_address, "field 'ervAddress'", EasyRecyclerView.class);
    // Follows the same lookup, cast, store and listen steps as the left topbar view.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.btn_add, "field 'btnAdd'", StateButton.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.activityAddressList = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.activity_address_list, "field 'activityAddressList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    // A second unbind, or one after the target was cleared, fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any repeat call is rejected by the check above.
    this.target = null;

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
    target.ervAddress = null;
    target.btnAdd = null;
    target.activityAddressList = null;

    // Uses the saved views, because the matching activity fields were already nulled above.
    llTopbarLeftView.setOnClickListener(null);
    llTopbarLeftView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
