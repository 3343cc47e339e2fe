/*
 * Wires JsExamlistActivity's annotated fields and its click handler to views found by id, and
 * undoes that wiring in unbind. Every lookup uses the required-view helpers, so a missing view or
 * a view of the wrong type fails at bind time, with the field name in the message.
 */
package cn.net.eldatia.dratelix.futures.units.js_examlist.page;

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

public class JsExamlistActivity_ViewBinding implements Unbinder {
    private JsExamlistActivity target;

    private View view7f090523;

    @UiThread
    public JsExamlistActivity_ViewBinding(JsExamlistActivity target) {
        // With no explicit root, the window's decor view is searched, so the whole activity layout
        // is covered.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JsExamlistActivity_ViewBinding(final JsExamlistActivity target, View source) {
        this.target = target;

        View view;
        target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.jsiv_lefttopbar_left, "field 'ivTopbarLeft'", ImageView.class);
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.jstv_lefttopbar_title2, "field 'tvTopbarTitle'", TextView.class);
        target.llTopbar = Utils.findRequiredViewAsType(source, R.id.jsll_lefttopbar_right, "field 'llTopbar'", LinearLayout.class);
        target.tabbar = Utils.findRequiredViewAsType(source, R.id.jsst_list, "field 'tabbar'", SmartTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.jsvp_viewpager, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.jsll_lefttopbar_Left, "method 'onClick'");
        // Held so that unbind can detach the listener from this view.
        view7f090523 = view;
        // The debouncing listener drops clicks that arrive too close together before it forwards
        // to onClick.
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
        JsExamlistActivity target = this.target;
        // A second unbind throws, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTopbarLeft = null;
        target.tvTopbarTitle = null;
        target.llTopbar = null;
        target.tabbar = null;
        target.viewpager = null;

        // Clearing the listener releases the anonymous listener, which holds a reference to the
        // activity.
        view7f090523.setOnClickListener(null);
        view7f090523 = null;
    }
}
