// Stand-in for com.handmark.pulltorefresh.library.PullToRefreshBase (Android-PullToRefresh, not served): wraps a view; pulling past its start or end edge and letting go calls the refresh listener.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    private static final float FRICTION = 2f;

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public enum Orientation {
        VERTICAL, HORIZONTAL
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;
    private final int mTouchSlop;
    private Mode mMode = Mode.PULL_FROM_START;
    private Mode mCurrentMode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> mOnRefreshListener;
    private boolean mIsBeingDragged;
    private boolean mRefreshing;
    private float mInitialMotion, mLastMotion, mLastCross;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    /**
     * Reads none of the pull-to-refresh attributes in attrs, so a mode set in XML has no effect
     * here, unlike the library. No loading header or footer is added, so a pull only scrolls the
     * wrapped view and leaves blank space behind it.
     */
    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(getPullToRefreshScrollDirection() == Orientation.HORIZONTAL ? HORIZONTAL : VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public abstract Orientation getPullToRefreshScrollDirection();

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final Mode getCurrentMode() {
        return mCurrentMode;
    }

    public final void onRefreshComplete() {
        mRefreshing = false;
        scrollTo(0, 0);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (mMode == Mode.DISABLED) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(event);
                break;
            case MotionEvent.ACTION_MOVE:
                checkDrag(event);
                break;
            default:
                mIsBeingDragged = false;
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (mMode == Mode.DISABLED) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            startGesture(event);
            return true;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            checkDrag(event);
        }
        if (!mIsBeingDragged) {
            return true;
        }
        int offset = Math.round((mInitialMotion - along(event)) / FRICTION);
        offset = mCurrentMode == Mode.PULL_FROM_START ? Math.min(0, offset) : Math.max(0, offset);
        if (action == MotionEvent.ACTION_MOVE) {
            scrollBy(offset);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mIsBeingDragged = false;
            // Here a pull counts once the offset passes an eighth of the view's length: over 100
            // px on an 800 px view, which is a drag of more than 200 px after the friction halves
            // it. The library waits until the pull passes its header's size, then scrolls to show
            // the header while refreshing; this stub leaves the view at its released offset.
            if (action == MotionEvent.ACTION_UP && Math.abs(offset) > size() / 8 && mOnRefreshListener != null) {
                mRefreshing = true;
                mOnRefreshListener.onRefresh(this);
            } else {
                scrollTo(0, 0);
            }
        }
        return true;
    }

    private void startGesture(MotionEvent event) {
        mInitialMotion = mLastMotion = along(event);
        mLastCross = across(event);
        mIsBeingDragged = false;
    }

    // Starts a pull once the finger has moved past the touch slop, along the pull axis, off an edge the view is ready at.
    private void checkDrag(MotionEvent event) {
        if (mIsBeingDragged || mRefreshing) {
            return;
        }
        float diff = along(event) - mLastMotion;
        if (Math.abs(diff) > mTouchSlop && Math.abs(diff) > Math.abs(across(event) - mLastCross)) {
            if (diff > 0 && mMode.permitsPullFromStart() && isReadyForPullStart()) {
                mCurrentMode = Mode.PULL_FROM_START;
                mIsBeingDragged = true;
            } else if (diff < 0 && mMode.permitsPullFromEnd() && isReadyForPullEnd()) {
                mCurrentMode = Mode.PULL_FROM_END;
                mIsBeingDragged = true;
            }
            mLastMotion = along(event);
        }
    }

    private void scrollBy(int offset) {
        if (getPullToRefreshScrollDirection() == Orientation.HORIZONTAL) {
            scrollTo(offset, 0);
        } else {
            scrollTo(0, offset);
        }
    }

    private int size() {
        return getPullToRefreshScrollDirection() == Orientation.HORIZONTAL ? getWidth() : getHeight();
    }

    private float along(MotionEvent e) {
        return getPullToRefreshScrollDirection() == Orientation.HORIZONTAL ? e.getX() : e.getY();
    }

    private float across(MotionEvent e) {
        return getPullToRefreshScrollDirection() == Orientation.HORIZONTAL ? e.getY() : e.getX();
    }
}
