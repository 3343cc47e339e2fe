/*
 * Sets the activity's ivPic field from its layout and clears it again on unbind.
 */
package cn.net.eldatia.dratelix.futures.units.js_exam.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.github.chrisbanes.photoview.PhotoView;

public class WebBigImagePreviewActivity_ViewBinding implements Unbinder {

    private WebBigImagePreviewActivity target;

    @UiThread
    public WebBigImagePreviewActivity_ViewBinding(WebBigImagePreviewActivity target) {
        // The decor view is used as the search root, so this constructor only works after the
        // activity has set its content view.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public WebBigImagePreviewActivity_ViewBinding(WebBigImagePreviewActivity target, View source) {
        this.target = target;

        target.ivPic = Utils.findRequiredViewAsType(source,R.id.iv_webpic,"field 'ivPic'", PhotoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebBigImagePreviewActivity target = this.target;
        // A second unbind throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPic = null;
    }
}
