/*
 * Builds one ImageView per page in initView and moves the focus drawable between them in
 * setCurrent, remembering the focused index. Subclasses supply the two drawables, made once per
 * initView call and shared by all dots.
 */
package cn.net.eldatia.dratelix.futures.widgets.banner.hintview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.net.eldatia.dratelix.futures.widgets.banner.HintView;

/** A row of dots, one a page: the current page's dot is the focus drawable, the others the normal one. */
public abstract class ShapeHintView extends LinearLayout implements HintView {

    private ImageView[] dots = new ImageView[0];
    private Drawable focus;
    private Drawable normal;
    /**
     * -1 means no dot is focused yet.
     */
    private int current = -1;

    public ShapeHintView(Context context) {
        super(context);
    }

    public ShapeHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract Drawable makeFocusDrawable();

    public abstract Drawable makeNormalDrawable();

    @Override
    public void initView(int length, int gravity) {
        removeAllViews();
        setOrientation(HORIZONTAL);
        // Any gravity other than 0 or 2 centres the dots.
        setGravity(Gravity.CENTER_VERTICAL | (gravity == 0 ? Gravity.LEFT : gravity == 2 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL));
        focus = makeFocusDrawable();
        normal = makeNormalDrawable();
        dots = new ImageView[length];
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < length; i++) {
            dots[i] = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(gap, 0, gap, 0);
            dots[i].setImageDrawable(normal);
            addView(dots[i], params);
        }
        // Resetting to -1 before setCurrent(0) keeps it from using an index from the old array;
        // with length 0, setCurrent returns and nothing is focused.
        current = -1;
        setCurrent(0);
    }

    @Override
    public void setCurrent(int current) {
        // Out-of-range indices are ignored, leaving the current dot as it is.
        if (current < 0 || current >= dots.length) return;
        if (this.current >= 0 && this.current < dots.length) dots[this.current].setImageDrawable(normal);
        dots[current].setImageDrawable(focus);
        this.current = current;
    }
}
