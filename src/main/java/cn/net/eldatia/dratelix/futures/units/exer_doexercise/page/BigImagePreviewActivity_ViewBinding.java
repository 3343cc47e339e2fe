/*
 * Connects BigImagePreviewActivity's two @BindView fields to their views and later releases them.
 * The constructor looks up each id in a source view and stores the result in the target's fields.
 * unbind nulls those fields and marks the binding as used, so it can be cleared only once.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.page;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.github.chrisbanes.photoview.PhotoView;

public class BigImagePreviewActivity_ViewBinding implements Unbinder {
  private BigImagePreviewActivity target;

  @UiThread
  public BigImagePreviewActivity_ViewBinding(BigImagePreviewActivity target) {
    // Uses the window's decor view as the root, so both ids must be inside the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigImagePreviewActivity_ViewBinding(BigImagePreviewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not the expected type. The
    // quoted field name shows up in that error message.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", PhotoView.class);
    target.activityBigImagePreview = Utils.findRequiredViewAsType(source, R.id.activity_big_image_preview, "field 'activityBigImagePreview'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigImagePreviewActivity target = this.target;
    // A second unbind call throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.activityBigImagePreview = null;
  }
}
