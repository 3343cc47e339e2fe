/*
 * Draws its own underline at the bottom of the visible area after the text, in place of the
 * removed background. Focus changes both the colour and the thickness: 2 dp when focused, 1 dp
 * otherwise.
 */
package cn.net.eldatia.dratelix.futures.widgets.edittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** An edit text with an underline: the underline colour, or the primary colour while it has focus. */
public class MaterialEditText extends AppCompatEditText {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int underlineColor = Color.LTGRAY;
    private int primaryColor = Color.DKGRAY;

    public MaterialEditText(Context context) {
        this(context, null);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Removing the platform background leaves the line drawn in onDraw as the only underline.
        setBackground(null);
    }

    public void setUnderlineColor(int color) {
        underlineColor = color;
        invalidate();
    }

    public void setPrimaryColor(int color) {
        primaryColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float height = (hasFocus() ? 2 : 1) * density;
        paint.setColor(hasFocus() ? primaryColor : underlineColor);
        // Adding the scroll offsets keeps the line at the visible bottom while the text is
        // scrolled, since canvas coordinates move with the content.
        float bottom = getHeight() + getScrollY();
        canvas.drawRect(getScrollX(), bottom - height, getScrollX() + getWidth(), bottom, paint);
    }
}
