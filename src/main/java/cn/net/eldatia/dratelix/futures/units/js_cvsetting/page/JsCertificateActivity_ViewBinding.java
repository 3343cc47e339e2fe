/*
 * Connects JsCertificateActivity's annotated view fields and its onClick handler to the views of
 * its layout. The one-argument constructor searches the window's decor view. The two-argument one
 * stores the target and looks up 24 views by id into its fields. It also gives four views (add,
 * the top bar's left area, the type row and the name row) a debouncing listener that forwards to
 * target.onClick. The four clickable views are kept in fields so unbind can detach their listeners
 * after clearing every bound field.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsCertificateActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the binding as already cleared.
     */
    private JsCertificateActivity target;

    /**
     * Kept only so unbind can remove the click listeners installed on these views.
     */
    private View addClickView;
    private View topBarLeftClickView;
    private View typeLinearClickView;
    private View nameLinearClickView;

    @UiThread
    public JsCertificateActivity_ViewBinding(JsCertificateActivity target) {
        // The decor view is the root of the activity's whole window, so ids anywhere in its
        // content are found. The content must already be set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JsCertificateActivity_ViewBinding(final JsCertificateActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an IllegalStateException naming the field when the id is
        // missing from source or the view has another type, so the layout and these types must
        // stay in step.
        target.ivTopbarrebg = Utils.findRequiredViewAsType(source, R.id.jsll_topbar_llparent, "field 'ivTopbarrebg'", RelativeLayout.class);
        target.ivTopbarbg = Utils.findRequiredViewAsType(source, R.id.jsll_topbar_ebomybg, "field 'ivTopbarbg'", LinearLayout.class);
        target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.jsiv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.jstv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        target.barLayout = Utils.findRequiredViewAsType(source, R.id.jscvcertifi_ll, "field 'barLayout'", LinearLayout.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.jscvcertifi_icon, "field 'icon'", ImageView.class);
        target.label = Utils.findRequiredViewAsType(source, R.id.jscvcertifi_addlabel, "field 'label'", TextView.class);
        target.line = Utils.findRequiredView(source, R.id.jscvcertifi_line, "field 'line'");
        target.type = Utils.findRequiredViewAsType(source, R.id.jscvcertifi_type, "field 'type'", TextView.class);
        target.typeedit = Utils.findRequiredViewAsType(source, R.id.jscvcertifi_typeedit, "field 'typeedit'", TextView.class);
        target.typeicon = Utils.findRequiredViewAsType(source, R.id.jscvcertifi_typeicon, "field 'typeicon'", ImageView.class);
        target.line2 = Utils.findRequiredView(source, R.id.jscvcertifi_line2, "field 'line2'");
        target.name = Utils.findRequiredViewAsType(source, R.id.jscvcertifi_name, "field 'name'", TextView.class);
        target.nameedit = Utils.findRequiredViewAsType(source, R.id.jscvcertifi_nameedit, "field 'nameedit'", TextView.class);
        target.nameicon = Utils.findRequiredViewAsType(source, R.id.jscvcertifi_nameicon, "field 'nameicon'", ImageView.class);
        target.line3 = Utils.findRequiredView(source, R.id.jscvcertifi_line3, "field 'line3'");
        target.addll = Utils.findRequiredViewAsType(source, R.id.jscvcertifi_addllinear, "field 'addll'", LinearLayout.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.jscvcertifi_text, "field 'text'", TextView.class);
        target.texticon = Utils.findRequiredViewAsType(source, R.id.jscvcertifi_texticon, "field 'texticon'", ImageView.class);
        // The add view is both a bound field and a click source, so it is looked up once, cast for
        // the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.jscvcertifi_add, "field 'add' and method 'onClick'");
        target.add = Utils.castView(view, R.id.jscvcertifi_add, "field 'add'", TextView.class);
        addClickView = view;
        // DebouncingOnClickListener ignores clicks that arrive before a re-enable step, posted to
        // the main thread, has run. This holds across all such listeners, so a fast double tap
        // reaches onClick once. Each handler passes the clicked view so onClick can tell the
        // sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.geticon = Utils.findRequiredViewAsType(source, R.id.jscvcertifi_geticon, "field 'geticon'", ImageView.class);
        target.getlabel = Utils.findRequiredViewAsType(source, R.id.jscvcertifi_getlabel, "field 'getlabel'", TextView.class);
        target.line4 = Utils.findRequiredView(source, R.id.jscvcertifi_line4, "field 'line4'");
        target.mlist = Utils.findRequiredViewAsType(source, R.id.jscvcertifi_getlist, "field 'mlist'", ListView.class);
        // This view and the two below are click sources only, so no field receives them.
        view = Utils.findRequiredView(source, R.id.jsll_topbar_Left, "method 'onClick'");
        topBarLeftClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.jscvcertifi_typelinear, "method 'onClick'");
        typeLinearClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.jscvcertifi_namelinear, "method 'onClick'");
        nameLinearClickView = view;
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
        JsCertificateActivity target = this.target;
        // A second unbind fails here, since the first has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding views after unbinding; any later use
        // of them sees null.
        target.ivTopbarrebg = null;
        target.ivTopbarbg = null;
        target.ivTopbarLeft = null;
        target.tvTopbarTitle = null;
        target.barLayout = null;
        target.icon = null;
        target.label = null;
        target.line = null;
        target.type = null;
        target.typeedit = null;
        target.typeicon = null;
        target.line2 = null;
        target.name = null;
        target.nameedit = null;
        target.nameicon = null;
        target.line3 = null;
        target.addll = null;
        target.text = null;
        target.texticon = null;
        target.add = null;
        target.geticon = null;
        target.getlabel = null;
        target.line4 = null;
        target.mlist = null;

        // Detaching the listeners matters because each one captures the target activity.
        addClickView.setOnClickListener(null);
        addClickView = null;
        topBarLeftClickView.setOnClickListener(null);
        topBarLeftClickView = null;
        typeLinearClickView.setOnClickListener(null);
        typeLinearClickView = null;
        nameLinearClickView.setOnClickListener(null);
        nameLinearClickView = null;
    }
}
