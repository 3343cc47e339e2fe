/*
 * Shows one image full screen; its path arrives as the "image" extra bound to imagePath. initData
 * loads it with Glide as a bitmap without disk caching, shrinks it through zoomBitmap when a side
 * exceeds 4096 pixels, and passes it to setBitmap. setBitmap compares the bitmap's aspect ratio
 * with the view's. Tall images get CENTER_CROP plus a downward shift from adjustOffset so their
 * top meets the view top; other images are fitted and centred.
 */
package cn.net.sylera.shikaobang.syn.ui.exercise.widget

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.animation.GlideAnimation
import com.github.chrisbanes.photoview.PhotoView
import com.github.chrisbanes.photoview.PhotoViewAttacher
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import kotlin.math.min

class ImagePreviewActivity : LeftClickCallback() {

    companion object {
        @JvmStatic
        fun start(context: Context, img: String) {
            val intent = Intent(context, ImagePreviewActivity::class.java)
            intent.putExtra("image", img)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.image_preview_activity;

    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * Shifts the displayed image vertically by offset pixels. It reads the attacher's private
     * field k as a Matrix and post-translates it, then invokes the private method T. Any
     * reflection failure is printed and ignored, so the image stays where CENTER_CROP placed it.
     */
    private fun adjustOffset(view: PhotoView, offset: Float) {
        val attacher = view.attacher
        try {
            val m = PhotoViewAttacher::class.java.getDeclaredField("k")
            m.isAccessible = true
            val p = m.get(attacher) as Matrix
            p.postTranslate(0f, offset)

            val k = PhotoViewAttacher::class.java.getDeclaredMethod("T")

            k.isAccessible = true
            k.invoke(attacher)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @BindKey("image")
    var imagePath: String? = null

    private fun setBitmap(imageView: PhotoView, bitmap: Bitmap?) {
        imageView.setImageBitmap(bitmap)
        bitmap?.let {
            val bmpW = bitmap.width
            val bmpH = bitmap.height
            val iW = imageView.width
            val iH = imageView.height

            // The view may not be laid out yet and may report zero size. In that case only the
            // bitmap is set and the scale type is left unchanged.
            if (bmpW != 0 && bmpH != 0 && iW != 0 && iH != 0) {

                val factor =
                    (bmpH * 1.0f / bmpW) / (iH * 1.0f / iW) // 图片高宽比/控件高宽比 >1 说明图片比较偏长
                // Example: a 1000x3000 bitmap in a 1080x1920 view gives factor 3.0/1.78 ≈ 1.69.
                // Scaled to full width, the bitmap is 3240 high, so the offset (3240-1920)/2 = 660
                // moves the centred crop down to show the top.
                if (factor > 1.0f) {
                    // 图片比较偏长，我们保持显示全宽度，顶部对齐控件顶部
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP;
                    adjustOffset(
                        imageView,
                        (bmpH.toFloat() * iW / bmpW - iH) / 2
                    );
                } else {
                    // 图片比较偏扁，居中显示
                    imageView.scaleType = ImageView.ScaleType.FIT_CENTER;
                }
            }
        }
    }

    override fun initData() {
        // Tapping the background container closes the preview.
        findViewById<LinearLayout>(R.id.llBackground).setOnClickListener {
            finish()
        }
        val imageView = findViewById<PhotoView>(R.id.ivPreview)
        Glide.with(this)
            .load(imagePath)
            .asBitmap()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(object : SimpleTarget<Bitmap>(720, 1080) {

                override
                fun onResourceReady(
                    resource: Bitmap,
                    glideAnimation: GlideAnimation<in Bitmap>?
                ) {
                    val width = resource.width
                    val height = resource.height

                    // Each side is capped at 4096; a bitmap over that on either side is scaled
                    // down before display.
                    if (width <= 4096 && height <= 4096) {
                        setBitmap(imageView, resource)
                    } else {
                        val bitmap = zoomBitmap(resource, 4096, 4096)
                        setBitmap(imageView, bitmap);
                    }
                }

            })
    }

    /**
     * 生成缩放后的图片
     *
     * @return 生成的缩放图片
     */
    fun zoomBitmap(bm: Bitmap, reqWidth: Int, reqHeight: Int): Bitmap? {
        // 获得图片的宽、高
        val bitmapWidth = bm.width
        val bitmapHeight = bm.height
        // 计算压缩的比率
        val b = min(
            reqHeight / bitmapHeight.toFloat(), reqWidth / bitmapWidth
                .toFloat()
        )
        // 缩放图片用matrix
        val matrix = Matrix()
        // The smaller ratio scales both axes, keeping the aspect ratio while both sides fit. For
        // example, 8000x2000 gives min(2.048, 0.512) = 0.512, which produces 4096x1024.
        matrix.postScale(b, b)
        // 新生成图片
        return Bitmap.createBitmap(
            bm, 0, 0, bitmapWidth, bitmapHeight,
            matrix, true
        )

    }
}
