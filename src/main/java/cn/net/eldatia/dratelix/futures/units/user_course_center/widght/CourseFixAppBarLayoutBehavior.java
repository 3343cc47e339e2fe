/*
 * Makes an AppBarLayout fling that starts in a RecyclerView carry on to the app bar after the list
 * stops. onNestedPreScroll records the drag direction. onNestedPreFling attaches a shared scroll
 * listener and hands it the fling values. onNestedFling corrects the velocity sign and resets the
 * listener's distance counter. The listener sums the list's dy while it scrolls; when the list
 * goes idle with its first item on top, it calls the base fling again with a velocity reduced by
 * that distance, then detaches itself and clears its state.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_center.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class CourseFixAppBarLayoutBehavior extends AppBarLayout.Behavior {
    //  实现思路：在重写onNestedFling方法 需要将最大滑动距离 减去手指滑动期间滚动出去的距离。
//         重写onNestedPreFling方法，添加RecyclerView滚动监听 每次滚动一段距离会回调onScrolled方法 计算当前滑动总距离 totalDy。
//         在RecyclerView滑动停止时 remove掉滚动监听。
    AppBarLayoutScrollListem appBarLayoutScrollListem;

    public CourseFixAppBarLayoutBehavior(Context context) {
        appBarLayoutScrollListem = new AppBarLayoutScrollListem(context);
    }

    public CourseFixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        appBarLayoutScrollListem = new AppBarLayoutScrollListem(context);
    }

    /**
     * Direction of the latest nested pre-scroll, true when dy > 0; onNestedFling uses it to fix
     * the velocity sign.
     */
    private boolean isPositive;

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY) {
        if (target instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) target;
            // Removing first keeps the listener registered at most once across repeated flings on
            // the same list.
            recyclerView.removeOnScrollListener(appBarLayoutScrollListem);
            recyclerView.addOnScrollListener(appBarLayoutScrollListem);
            appBarLayoutScrollListem.coordinatorLayout = coordinatorLayout;
            appBarLayoutScrollListem.child = child;
            appBarLayoutScrollListem.target = target;
            appBarLayoutScrollListem.velocityX = velocityX;
            appBarLayoutScrollListem.velocityY = velocityY;
            appBarLayoutScrollListem.consumed = false;
        }

        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // Gives velocityY the sign of the last drag: 2000 after a drag with dy <= 0 becomes -2000,
        // and -2000 after a drag with dy > 0 becomes 2000; zero is left unchanged.
        if ((velocityY > 0 && !isPositive) || (velocityY < 0 && isPositive)) {
            velocityY = velocityY * -1;
        }
        // Only flings that end up negative refresh the listener and reset totalDy; otherwise the
        // listener keeps what onNestedPreFling stored.
        if (target instanceof RecyclerView && velocityY < 0) {
            appBarLayoutScrollListem.coordinatorLayout = coordinatorLayout;
            appBarLayoutScrollListem.child = child;
            appBarLayoutScrollListem.target = target;
            appBarLayoutScrollListem.velocityX = velocityX;
            appBarLayoutScrollListem.velocityY = velocityY;
            appBarLayoutScrollListem.consumed = consumed;
            appBarLayoutScrollListem.totalDy = 0;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    /**
     * Goes straight to the base fling, so the replay from the listener skips the sign correction
     * and listener setup in the override above.
     */
    public boolean onNestedFlingEx(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        isPositive = dy > 0;
    }

    public class AppBarLayoutScrollListem extends RecyclerView.OnScrollListener {
        CoordinatorLayout coordinatorLayout;
        AppBarLayout child;
        View target;
        float velocityX;
        float velocityY;
        boolean consumed;
        int totalDy = 0;

        public AppBarLayoutScrollListem(Context context) {
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == 0) {
                if (child != null && target != null && coordinatorLayout != null && target instanceof RecyclerView) {
                    RecyclerView mRecyclerView = (RecyclerView) target;
                    // The replay runs only when the topmost attached child is at adapter position
                    // 0.
                    int firstVisiblePosition = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
                    if (firstVisiblePosition == 0) {
                        // Scales the velocity by height / (|totalDy| + height): velocityY -3000,
                        // totalDy -500 and a 500 px app bar give -3000 / 1000 * 500 = -1500. The
                        // quotient is float and is truncated to int.
                        int newDy = (int) (velocityY / (Math.abs(totalDy) + child.getMeasuredHeight()) * child.getMeasuredHeight());
                        onNestedFlingEx(coordinatorLayout, child, target, velocityX, newDy, false);

                    }
                    mRecyclerView.removeOnScrollListener(this);
                }
                // Runs on every idle state, even when the checks above fail, so no views are held
                // past the idle state.
                clear();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            totalDy += dy;
        }

        public void clear() {
            totalDy = 0;
            child = null;
            target = null;
            coordinatorLayout = null;
            velocityX = 0;
            velocityY = 0;
            consumed = false;
        }
    }
}
