/*
 * A Glide bitmap transformation that redraws a loaded image with rounded corners of a fixed
 * radius. The radius is given in dp when the transformation is built. transform ignores the
 * requested output size and passes the source to roundCrop, and getId adds the radius to the cache
 * key.
 */
package cn.net.eldatia.dratelix.futures.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import cn.net.eldatia.dratelix.futures.utils.DensityUtil;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class GlideRoundTransform extends BitmapTransformation {


    private float radius;

    public GlideRoundTransform(Context context, int dp) {
        super(context);
        // Converted from dp to pixels once. Each instance keeps its own value.
        this.radius = DensityUtil.dp2px(context,dp);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, toTransform);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // Reuses a pooled ARGB_8888 bitmap of the source's size when one is free, and allocates
        // one otherwise; the result always keeps the source's width and height.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The clamped shader paints source pixels only inside the rounded rectangle drawn below,
        // so the corners outside it are left unpainted.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The radius is rounded to whole pixels, so 10.5 px gives the suffix 11, and transforms
        // with different radii get different cache keys.
        return getClass().getName() + Math.round(radius);
    }
}
