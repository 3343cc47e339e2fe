// Stand-in for com.github.chrisbanes.photoview.OnOutsidePhotoTapListener (PhotoView 2.x, not served): a tap beside the image.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
