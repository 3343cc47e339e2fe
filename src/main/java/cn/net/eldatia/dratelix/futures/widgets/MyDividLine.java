/*
 * A plain view in one flat colour whose measured height is a hairline scaled by screen density and
 * whose width takes what the parent allows.
 */
package cn.net.eldatia.dratelix.futures.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/** A thin grey divider line. */
public class MyDividLine extends View {

    public MyDividLine(Context context) {
        this(context, null);
    }

    public MyDividLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#EEEEEF"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Half the density, rounded down, at least 1 px: density 2 or 3 gives 1 px, density 4
        // gives 2 px; resolveSize still honours an exact height from the layout.
        int line = Math.max(1, (int) (getResources().getDisplayMetrics().density / 2));
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(line, heightMeasureSpec));
    }
}
