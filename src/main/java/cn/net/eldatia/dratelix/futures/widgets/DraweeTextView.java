/*
 * A TextView that keeps the DraweeSpan image spans in its text tied to the view's window
 * lifecycle. Window attach and detach callbacks, temporary detaches and every setText call all go
 * through onAttach and onDetach. Those two methods walk the spans of the current text to bind or
 * release them, and mIsSpanAttached records which state the spans are in. When such spans exist,
 * drawable invalidation becomes a full redraw. setContent also lays a ClickableSpan over each
 * image span, which reports that image's URI and index to an ImageClickListener.
 */
package cn.net.eldatia.dratelix.futures.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.drawable.ForwardingDrawable;
import com.facebook.imagepipeline.animated.base.AnimatableDrawable;

public class DraweeTextView extends TextView {

	/** 标记TextView是否存在DraweeSpan */
	private boolean mHasDraweeInText;
	/** 当前View是否已经attach进window(通知DraweeSpans绑定或释放资源) */
	private boolean mIsSpanAttached;
	
	public DraweeTextView(Context context) {
		super(context);
	}

	public DraweeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DraweeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public DraweeTextView(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}
	
	@Override
	public void setText(CharSequence text, BufferType type) {

		// The earlier state is saved first because onDetach clears mIsSpanAttached, and the
		// re-attach below needs to know what it was.
		boolean previousAttach = mIsSpanAttached;
		// we need to detach first, as the spans in mText get removed.
		if (mHasDraweeInText && mIsSpanAttached) {
			onDetach();
			mHasDraweeInText = false;
		}

		if(text instanceof Spanned) {
			Spanned spanned = (Spanned) text;
			mHasDraweeInText = (spanned.getSpans(0, text.length(), DraweeSpan.class).length > 0);
		}

		super.setText(text, type);

		// The new spans are bound only if the view was attached before this call; otherwise
		// onAttachedToWindow binds them later.
		if (mHasDraweeInText && previousAttach) {
			onAttach();
		}
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		onAttach();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		onDetach();
	}

	@Override
	public void onStartTemporaryDetach() {
		super.onStartTemporaryDetach();
		onDetach();
	}

	@Override
	public void onFinishTemporaryDetach() {
		super.onFinishTemporaryDetach();
		onAttach();
	}

	@Override
	public void invalidateDrawable(Drawable drawable) {
		// Span drawables are not the view's own drawables, so the whole view is redrawn to show
		// their new frame.
		if (mHasDraweeInText) {
			invalidate();
		}
		else {
			super.invalidateDrawable(drawable);
		}
	}

	@Override
	protected boolean verifyDrawable(Drawable drawable) {
		if (super.verifyDrawable(drawable)) {
			return true;
		}

		// Returning true lets the view accept scheduleDrawable calls from an animated image
		// wrapped in a ForwardingDrawable, so its frames keep advancing.
		final boolean result = mHasDraweeInText
				&& drawable instanceof ForwardingDrawable
				&& ((ForwardingDrawable) drawable).getCurrent() instanceof AnimatableDrawable;

		return result;
	}
	
	/**执行attach操作(重新绑定Image资源)*/
	final void onAttach() {
		DraweeSpan[] spans = getImages();
		for (DraweeSpan span : spans) {
			span.onAttach(this);
		}
		mIsSpanAttached = true;
	}

	/**获取TextView内DraweeSpan(Image)*/
	private DraweeSpan[] getImages() {
		// An empty array rather than null makes the loops in onAttach and onDetach simply do
		// nothing.
		DraweeSpan[] spans = new DraweeSpan[0];
		if (!mHasDraweeInText) {
			return spans;
		}
		if (length() > 0) {
			Spanned text = (Spanned) getText();
			spans = text.getSpans(0, length(), DraweeSpan.class);
		}
		return spans;
	}

	/**执行deattach操作(释放Image资源)*/
	final void onDetach() {
		for (DraweeSpan span : getImages()) {
			
			Drawable d = span.getDrawable();
			if(d != null) {
				// Drops any frame callbacks still queued on this view for the drawable before the
				// span releases it.
				unscheduleDrawable(d);
			}
			
			span.onDetach();
		}
		mIsSpanAttached = false;
	}

	public interface ImageClickListener{
		public void onImageClick(View view, String imageUrl, String[] imageUrls, int position);
	}
	public void setContent(SpannableStringBuilder stringBuilder){
		this.stringBuilder=stringBuilder;
		setImageClickable(stringBuilder);
		// The clickable spans are added before setText, so they are already part of the text the
		// view shows.
		setText(stringBuilder);
	}
	private SpannableStringBuilder stringBuilder;
	private ImageClickListener mImageClickListener;
	public void setOnImageClickListener(ImageClickListener listener){
		this.mImageClickListener=listener;
	}
	private DraweeSpan[] mImageSpans;
	private String[] mImageUrls;
	/**
	 * mImageUrls follows the order of mImageSpans, so a click reports the tapped image's URI and
	 * the full list. For example, with three images, tapping the second reports mImageUrls[1] and
	 * position 1.
	 */
	private void setImageClickable(SpannableStringBuilder style){
		int count=style.length();
		mImageSpans=style.getSpans(0,count,DraweeSpan.class);
		mImageUrls=new String[mImageSpans.length];
		for(int i=0;i<mImageSpans.length;i++){
			mImageUrls[i]=mImageSpans[i].getImageUri();
		}

		for(int i=0;i<mImageSpans.length;i++){
			final int start=style.getSpanStart(mImageSpans[i]);
			final int end=style.getSpanEnd(mImageSpans[i]);
			final int spanIndex=i;
			// Each clickable span covers exactly the image span's range, and
			// SPAN_EXCLUSIVE_EXCLUSIVE stops it from growing when text is inserted at either edge.
			style.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					if(mImageClickListener!=null){
						mImageClickListener.onImageClick(widget,
								mImageUrls[spanIndex],mImageUrls,spanIndex);
					}
				}
			},start,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		// Without LinkMovementMethod, taps on the text never reach the ClickableSpans.
		setMovementMethod(LinkMovementMethod.getInstance());
	}
}
