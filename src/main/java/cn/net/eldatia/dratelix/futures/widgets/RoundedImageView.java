/*
 * Clips the image so its top two corners are rounded by 12dp and its bottom corners stay square.
 */
package cn.net.eldatia.dratelix.futures.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.net.eldatia.dratelix.futures.utils.DensityUtil;

public class RoundedImageView extends AppCompatImageView {
    /**
     * Radii come as x,y pairs per corner. getContext() works here because field initializers run
     * after the superclass constructor has stored the context.
     */
    private float[] rids ={DensityUtil.dp2px(getContext(),12.0f),DensityUtil.dp2px(getContext(),12.0f),
            DensityUtil.dp2px(getContext(),12.0f),DensityUtil.dp2px(getContext(),12.0f),
            0.0f,0.0f,0.0f,0.0f};
    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip path is rebuilt from the current size on every draw and applied before
        // super.onDraw, so the image is painted only inside it.
        Path path = new Path();
        int width = getWidth();
        int height = getHeight();
        RectF rect = new RectF(0, 0, width, height);
        // 左上，右上，右下，左下
        path.addRoundRect(rect,rids, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
