/*
 * Sets a custom drawable as a view's background that paints a rounded rectangle twice: first with
 * a shadow layer, then plain on top, so only the blurred shadow shows around the edges. The view
 * is switched to a software layer first, because Paint shadow layers on shapes are not drawn under
 * hardware acceleration on older Android versions.
 */
package cn.net.eldatia.dratelix.futures.widgets;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/** Gives a view a rounded background in bgColor that casts a soft shadow in shadowColor. */
public class ShadowUtils {

    /** radius: the corner radius (px); offsetX / offsetY move the shadow. */
    public static void GetShaDow(View view, int bgColor, int shadowColor, int radius, int offsetX, int offsetY) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(new ShadowDrawable(bgColor, shadowColor, radius, offsetX, offsetY));
    }

    private static class ShadowDrawable extends Drawable {
        private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float radius;
        private final float blur;
        private final int offsetX;
        private final int offsetY;
        private final RectF rect = new RectF();

        ShadowDrawable(int bgColor, int shadowColor, int radius, int offsetX, int offsetY) {
            this.radius = radius;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            // Blur grows with the largest offset: offsets 0 and 3 give max(4, 3 + 6) = 9; with no
            // offset it is 6.
            blur = Math.max(4, Math.max(Math.abs(offsetX), Math.abs(offsetY)) + 6);
            bgPaint.setColor(bgColor);
            shadowPaint.setColor(bgColor);
            shadowPaint.setShadowLayer(blur, offsetX, offsetY, shadowColor);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            // The rect shrinks by blur on every side and by any offset on the side it points to,
            // so the shifted shadow stays inside the bounds; e.g. offsetY 3 takes 3 more off the
            // bottom, offsetX -2 takes 2 more off the left.
            float inset = blur;
            rect.set(bounds.left + inset - Math.min(0, offsetX), bounds.top + inset - Math.min(0, offsetY),
                    bounds.right - inset - Math.max(0, offsetX), bounds.bottom - inset - Math.max(0, offsetY));
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawRoundRect(rect, radius, radius, shadowPaint);
            canvas.drawRoundRect(rect, radius, radius, bgPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            bgPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            bgPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
