/*
 * Binds UserNoteListActivity's view fields to views found by id in a source view, routes taps on
 * the left top-bar container to onClick, and unbind releases them. The one-argument constructor
 * uses the activity window's decor view as the source. Each lookup is required, so a missing id or
 * a view of the wrong type fails during construction with a message naming the field. unbind works
 * once; a second call throws IllegalStateException.
 */
package cn.net.eldatia.dratelix.futures.units.user_note.page;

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

import com.jude.easyrecyclerview.EasyRecyclerView;

public class UserNoteListActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private UserNoteListActivity target;
    /**
     * Kept so unbind can remove the click listener from the same view.
     */
    private View llTopbarLeftView;

    @UiThread
    public UserNoteListActivity_ViewBinding(UserNoteListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserNoteListActivity_ViewBinding(final UserNoteListActivity target, View source) {
        this.target = target;

        View view;
        // R here is the cn.net.sylera class, matching the activity's annotations; the other ids
        // are fully qualified to the futures R.
        target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
        // Looked up once and used both for the field and for the click listener; the message names
        // both uses.
        view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
        target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
        llTopbarLeftView = view;
        // Repeated taps that arrive before the listener re-enables on the main thread are ignored,
        // so a double tap runs the left command once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        target.ivTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_middle, "field 'ivTopbarMiddle'", ImageView.class);
        target.llMiddleType1 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type1, "field 'llMiddleType1'", LinearLayout.class);
        target.llMiddleType2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type2, "field 'llMiddleType2'", LinearLayout.class);
        target.flTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.fl_topbar_middle, "field 'flTopbarMiddle'", FrameLayout.class);
        target.ivTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
        target.tvTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
        target.llTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "field 'llTopbarRight'", LinearLayout.class);
        // Bound as a plain View, so no type cast is checked.
        target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
        target.barLayout = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
        target.ervNoteList = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.erv_note_list, "field 'ervNoteList'", EasyRecyclerView.class);
        target.activityUserNoteList = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.activity_user_note_list, "field 'activityUserNoteList'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserNoteListActivity target = this.target;
        // Guards against a second unbind, since target is cleared right after.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every bound field so the activity no longer holds these views.
        target.ivTopbarLeft = null;
        target.llTopbarLeft = null;
        target.tvTopbarTitle = null;
        target.ivTopbarMiddle = null;
        target.llMiddleType1 = null;
        target.llMiddleType2 = null;
        target.flTopbarMiddle = null;
        target.ivTopbarRight = null;
        target.tvTopbarRight = null;
        target.llTopbarRight = null;
        target.topbarUnderline = null;
        target.barLayout = null;
        target.ervNoteList = null;
        target.activityUserNoteList = null;

        // Removes the listener so the view no longer references the activity through onClick.
        llTopbarLeftView.setOnClickListener(null);
        llTopbarLeftView = null;


    }
}
