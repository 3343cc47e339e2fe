/*
 * Binds the views of the address edit screen onto fields of an AddressEditActivity, sends taps on
 * five of them to its onClick, and undoes all of this in unbind. The constructor looks up each id
 * under a root view and stores the view on the activity. For each clickable view it also keeps its
 * own reference, so the listener can be removed later. unbind clears the activity's fields and
 * those listeners, must come after construction, and may run only once per binding.
 */
package cn.net.eldatia.dratelix.futures.units.user_address.page;

import android.view.View;
import android.widget.EditText;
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
import cn.net.eldatia.dratelix.futures.widgets.switchbutton.SwitchButton;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class AddressEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and nulled by unbind, which treats null
   * as the sign that the bindings were already cleared.
   */
  private AddressEditActivity target;

  /**
   * The clicked views are held here as well as on the activity because unbind nulls the activity's
   * fields before it detaches the listeners. These references are how it still reaches the views
   * afterwards.
   */
  private View boundLlTopbarLeft;

  private View boundEtRegion;

  private View boundLlRegion;

  private View boundLlDefault;

  private View boundBtnSave;

  @UiThread
  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window. The window must already hold the content view, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
    this.target = target;

    // The three top-bar ids here resolve through the imported R class, while the later ids use the
    // fully qualified futures R. Both must match ids present in the inflated layout.
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    // A reused scratch variable: each clickable view is first fetched untyped, so the same
    // instance can be cast into the activity field and also given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
    target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
    boundLlTopbarLeft = view;
    // The debouncing listener filters rapid repeat taps before doClick runs. doClick passes the
    // tapped view on, so the activity's single onClick tells the five sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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
    // topbarUnderline and the other underline fields are taken as plain View with no cast, so any
    // view class in the layout is accepted.
    target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
    target.barLayout = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
    target.tvConsigneeDes = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_consignee_des, "field 'tvConsigneeDes'", TextView.class);
    target.etConsignee = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.et_consignee, "field 'etConsignee'", EditText.class);
    target.underline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.underline, "field 'underline'");
    target.tvPhoneDes = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_phone_des, "field 'tvPhoneDes'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.et_phone, "field 'etPhone'", EditText.class);
    target.underline2 = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.underline2, "field 'underline2'");
    target.tvRegionDes = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_region_des, "field 'tvRegionDes'", TextView.class);
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.et_region, "field 'etRegion' and method 'onClick'");
    // etRegion is bound as TextView, and castView accepts any TextView subclass here, EditText
    // included.
    target.etRegion = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.et_region, "field 'etRegion'", TextView.class);
    boundEtRegion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llRegion and etRegion both forward to onClick, so a tap on either view reaches the activity,
    // each with a different view id.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.ll_region, "field 'llRegion' and method 'onClick'");
    target.llRegion = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.ll_region, "field 'llRegion'", LinearLayout.class);
    boundLlRegion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.underline3 = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.underline3, "field 'underline3'");
    target.tvAddressDes = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_address_des, "field 'tvAddressDes'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.et_address, "field 'etAddress'", EditText.class);
    target.underline4 = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.underline4, "field 'underline4'");
    target.tvDefaultDes = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_default_des, "field 'tvDefaultDes'", TextView.class);
    // The field tvdescribe binds to the id tv_default_describe. Field and id names differ, so a
    // rename of either must keep this pair in step.
    target.tvdescribe = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_default_describe, "field 'tvdescribe'", TextView.class);
    target.switchDefaultAddress = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.switch_default_address, "field 'switchDefaultAddress'", SwitchButton.class);
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.ll_default, "field 'llDefault' and method 'onClick'");
    target.llDefault = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    boundLlDefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.underline5 = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.underline5, "field 'underline5'");
    // btnSave is cast to the project's StateButton, so a layout that puts another view class under
    // btn_save fails the cast.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.btn_save, "field 'btnSave'", StateButton.class);
    boundBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityAddressEdit = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.activity_address_edit, "field 'activityAddressEdit'", LinearLayout.class);
    target.llConsignee = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_consignee, "field 'llConsignee'", LinearLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_address, "field 'llAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released with the binding. Any activity code
    // that runs after unbind sees these fields as null.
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
    target.tvConsigneeDes = null;
    target.etConsignee = null;
    target.underline = null;
    target.tvPhoneDes = null;
    target.etPhone = null;
    target.underline2 = null;
    target.tvRegionDes = null;
    target.etRegion = null;
    target.llRegion = null;
    target.underline3 = null;
    target.tvAddressDes = null;
    target.etAddress = null;
    target.underline4 = null;
    target.tvDefaultDes = null;
    target.tvdescribe = null;
    target.switchDefaultAddress = null;
    target.llDefault = null;
    target.underline5 = null;
    target.btnSave = null;
    target.activityAddressEdit = null;
    target.llConsignee = null;
    target.llPhone = null;
    target.llAddress = null;

    // Removing each listener drops the anonymous listener, which holds the activity, from its
    // view; then the kept reference is cleared too.
    boundLlTopbarLeft.setOnClickListener(null);
    boundLlTopbarLeft = null;
    boundEtRegion.setOnClickListener(null);
    boundEtRegion = null;
    boundLlRegion.setOnClickListener(null);
    boundLlRegion = null;
    boundLlDefault.setOnClickListener(null);
    boundLlDefault = null;
    boundBtnSave.setOnClickListener(null);
    boundBtnSave = null;
  }
}
