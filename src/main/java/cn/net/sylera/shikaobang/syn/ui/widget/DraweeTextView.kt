/*
 * A TextView subclass that shows DraweeSpan images inside its text, keeps those spans attached
 * only while the view is in a window, and makes each image tappable. setContent gathers the image
 * URLs from the builder and wraps each image span in a ClickableSpan before setting the text. The
 * overridden setText records whether the new text holds DraweeSpans, and detaches and re-attaches
 * the spans around the text swap. The window and temporary-detach callbacks share the
 * isSpanAttached flag by calling onAttach and onDetach.
 */
package cn.net.sylera.shikaobang.syn.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.collection.ArrayMap

import cn.net.evtavik.pdu.cmd.Cmd

class DraweeTextView(context: Context?, attrs: AttributeSet?) : TikuTextView(context!!, attrs!!) {
    private var hasDraweeInText = false

    private var isSpanAttached = false

    private var imageSpans = arrayOf<DraweeSpan>()

    private var imageUrls = arrayOf<String?>()

    private var imageClickListener: ImageClickListener? = null

    private var stringBuilder: SpannableStringBuilder? = null

    /**
     * While the text holds image spans, any drawable invalidation redraws the whole view instead
     * of going through the TextView handling.
     */
    override fun invalidateDrawable(dr: Drawable) {
        if (hasDraweeInText) {
            invalidate()
        } else {
            super.invalidateDrawable(dr)
        }
    }

    fun onAttach() {
        images.forEach {
            it!!.attach(this@DraweeTextView)
        }
        isSpanAttached = true
    }

    /**
     * Unscheduling before detach stops pending callbacks of a span drawable from running against
     * this view after it leaves the window.
     */
    fun onDetach() {
        images.forEach {
            val drawable = it!!.drawable
            if (drawable != null) {
                this@DraweeTextView.unscheduleDrawable(drawable)
            }
            it.detach()
        }
        isSpanAttached = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onAttach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onDetach()
    }

    override fun onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach()
        onAttach()
    }

    override fun onStartTemporaryDetach() {
        super.onStartTemporaryDetach()
        onDetach()
    }

    /**
     * The spans are read from the current text, so they are empty when the flag is false or the
     * text is empty, and attach and detach then do nothing.
     */
    private val images: Array<DraweeSpan?>
        get() = if (hasDraweeInText && length() > 0) {
            (text as Spanned).getSpans(0, length(), DraweeSpan::class.java)
        } else {
            arrayOf()
        }

    override fun verifyDrawable(who: Drawable): Boolean {
        // Accepts every drawable while images are present, so that the span drawables' scheduling
        // and invalidation requests reach this view.
        return super.verifyDrawable(who) || hasDraweeInText
    }

    override fun setText(text: CharSequence, type: TextView.BufferType) {

        // spans are re-attached after the new text is set if they were attached before
        val wasAttached = isSpanAttached
        // The old spans must be detached before super.setText, because the images getter reads the
        // current text and cannot reach them afterwards.
        if (hasDraweeInText && wasAttached) {
            onDetach()
            hasDraweeInText = false
        }

        hasDraweeInText = text is Spanned &&
                text.getSpans(0, text.length, DraweeSpan::class.java).isNotEmpty()
        super.setText(text, type)
        // Re-attaches only when the spans were attached before, that is, while the view is in a
        // window.
        if (hasDraweeInText && wasAttached) {
            onAttach()
        }
    }

    fun setContent(content: SpannableStringBuilder?) {
        stringBuilder = content
        // Runs before setText so that the text being set already carries the clickable spans.
        setImageClickable(content)
        setText(stringBuilder)
    }

    interface ImageClickListener {
        fun onImageClick(view: View?, url: String?, urls: Array<String?>?, position: Int)
    }

    fun setOnImageClickListener(l: ImageClickListener?) {
        imageClickListener = l
    }

    // Wraps every image span in a clickable span that reports the image url and its position
    private fun setImageClickable(content: SpannableStringBuilder?) {
        imageSpans = content!!.getSpans(0, content.length, DraweeSpan::class.java)
        imageUrls = arrayOfNulls(imageSpans.size)
        for (i in imageSpans.indices) {
            imageUrls[i] = imageSpans[i].getUrl()
        }
        // Each span's lambda captures its own index b, so a tap on the third image reports
        // position 2 and imageUrls[2].
        imageSpans.indices.forEachIndexed { b, _ ->
            val start = content.getSpanStart(imageSpans[b])
            val end = content.getSpanEnd(imageSpans[b])
            content.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {

                    val params = ArrayMap<String, String?>()
                    params["image"] = imageUrls[b]
                    // "$id" is the view id as a decimal string, for example "-1" when no id is
                    // set.
                    params["ID"] = "$id"
                    Cmd.widget(widget.context, "setImage")
                            .setParams(params)
                            .execute()
                    imageClickListener?.apply {
                        onImageClick(widget, imageUrls[b], imageUrls, b)
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        movementMethod = LinkMovementMethod.getInstance()
    }
}
