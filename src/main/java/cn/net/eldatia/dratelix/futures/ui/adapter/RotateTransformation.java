/*
 * Rotates a Glide-loaded image by a fixed angle in degrees through a rotation Matrix. The same
 * angle also forms the cache id.
 */
package cn.net.eldatia.dratelix.futures.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/** Glide transformation: turns the image by the given degrees. */
public class RotateTransformation extends BitmapTransformation {

    private final float rotateRotationAngle;

    public RotateTransformation(Context context, float rotateRotationAngle) {
        super(context);
        this.rotateRotationAngle = rotateRotationAngle;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotateRotationAngle);
        // With a matrix, createBitmap sizes the result to the rotated bounds, so 90 degrees turns
        // a 200x100 image into 100x200. filter true smooths the resampling.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public String getId() {
        // Keyed by angle, so 90 and 180 are cached apart. The float prints with a decimal, so 90
        // gives "rotate90.0".
        return "rotate" + rotateRotationAngle;
    }
}
