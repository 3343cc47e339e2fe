/*
 * Wires JsJoblistActivity's views and click handler in the ButterKnife Unbinder form. The
 * constructor finds each bound view under the given root and assigns it to the activity's fields,
 * then sets a debounced listener on the top-left container that forwards to onClick. unbind clears
 * those fields and the listener and may run only once.
 */
package cn.net.eldatia.dratelix.futures.units.js_joblist.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class JsJoblistActivity_ViewBinding implements Unbinder {
    private JsJoblistActivity target;

    private View leftView;

    @UiThread
    public JsJoblistActivity_ViewBinding(JsJoblistActivity target) {
        // Uses the window's decor view as root, so ids are searched across the whole activity
        // layout.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public JsJoblistActivity_ViewBinding(final JsJoblistActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
        // another type.
        target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.jsiv_lefttopbar_left, "field 'ivTopbarLeft'", ImageView.class);
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.jstv_lefttopbar_title2, "field 'tvTopbarTitle'",TextView.class);
        target.llTopbar = Utils.findRequiredViewAsType(source, R.id.jsll_lefttopbar_right, "field 'llTopbar'",LinearLayout.class);
        target.tabbar= Utils.findRequiredViewAsType(source, R.id.jsst_list, "field 'tabbar'",SmartTabLayout.class);
        target.viewpager= Utils.findRequiredViewAsType(source, R.id.jsvp_viewpager, "field 'viewpager'",ViewPager.class);

        View view;

        // The click target is the left container, not the icon image; it is kept so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.jsll_lefttopbar_Left, "method 'onClick'");
        leftView = view;
        // The debouncing listener ignores repeated clicks in quick succession, so a double tap
        // runs the command once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JsJoblistActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.ivTopbarLeft = null;
        target.tvTopbarTitle=null;
        target.llTopbar=null;
        target.tabbar=null;
        target.viewpager=null;

        leftView.setOnClickListener(null);
        leftView = null;


    }
}
