/*
 * Lets a fling-driven nested scroll on an AppBarLayout be cut short. It creates its own
 * OverScroller and stores it by reflection in the inherited field named scroller. On each
 * non-touch pre-scroll it aborts that scroller's running animation and, when the bar's offset is
 * 0, stops the target's nested scroll. It then hands the event to the parent behavior.
 */
package cn.net.sylera.shikaobang.syn.ui.home.vm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;


import java.lang.reflect.Field;

@SuppressLint({"RestrictedApi"})
public class FixBounceV26Behavior extends AppBarLayout.Behavior {


    public FixBounceV26Behavior() {
        super();
    }

    public OverScroller overScroller;

    private void initScroller(Context context) {
        if (overScroller != null) return;
        overScroller = new OverScroller(context);
        //通过反射获取到HeaderBehaviour中的scroller，后面的版本不知道是否会被修改，需要注意
        try {
            // Walks two levels up from the runtime class to reach the class declaring scroller. If
            // the field is absent or cannot be written, the exception is swallowed and
            // overScroller stays a separate scroller that the parent never drives.
            Field fields = getClass().getSuperclass().getSuperclass().getDeclaredField("scroller");
            fields.setAccessible(true);
            fields.set(this, overScroller);
        } catch (Exception e) {

        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            // The no-argument constructor never calls initScroller, so this lazy call keeps
            // overScroller non-null before it is used below.
            initScroller(coordinatorLayout.getContext());
            //如果是fling过程中，并且Scroller还在动画中,并且展开了，就停止scroller的动画，不处理新的滚动
            if (overScroller.computeScrollOffset()) {
                overScroller.abortAnimation();
            }
            // An offset of 0 means the bar is fully expanded, and stopping the target's nested
            // scroll ends the fling at that point.
            if (getTopAndBottomOffset() == 0) {
                ViewCompat.stopNestedScroll(target, type);
            }
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }



    public FixBounceV26Behavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller(context);
    }
}
