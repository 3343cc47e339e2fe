package cn.net.eldatia.dratelix.futures.units.home.widght;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * 进度圈
 */
public class CircleProgressView extends View {

    /**
     * The progress range is 0..100, and one unit is 3.6 degrees of arc.
     */
    private final int maxProgress = 100;            // 进度(0~100)

    private int firstProgress;                      // 当前进度
    private int firstProgressColor;                   // 第一圈进度的颜色
    private float firstProgressWidth;               // 第一圈进度的大小
    private int maxProgressColor;                   // 第二圈进度的颜色
    private float maxProgressWidth;                 // 第二圈进度的大小
    private float shadowWidth;                      // 阴影大小

    private RectF maxRectF;                         // 第一圈所占的矩形边界
    private RectF firstRectF;                       // 第二圈所占的矩形边界
    private RectF shadowRectF;                      // 阴影所占的矩形边界

    private Paint firstProgressPaint;               // 第一圈画笔
    private Paint maxProgressPaint;                 // 第二圈画笔
    private Paint shadowPaint;                      // 阴影画笔
    private Paint textPaint;                        // 百分比画笔

    private boolean canDisplayDot;                  // 是否显示第一段弧的圆点
    private float dotDiameter;                      // 小圆点的直径
    private int dotColor;                           // 小圆点的颜色

    private boolean canDisplayText;                 // 是否显示文字

    private Paint dotPaint;                         // 画笔
    private int width, height;                      // 宽和高

    private final static int whatFirstProgress = 100;// 进度消息标识
    private ProgressHandler progressHandler;        // 处理器
    private volatile ProgressThread progressThread; // 最近一次的进度线程

    public CircleProgressView(Context context) {
        super(context);
        initView(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * 初始化
     */
    @SuppressWarnings("ResourceAsColor")
    private void initView(Context context, AttributeSet attrs) {
        // 显示小圆点
        canDisplayDot = true;

        //处理器
        progressHandler = new ProgressHandler();

        // 初始化第一圈进度圆圈圈画笔
        maxProgressWidth = (int) dp2Px(10F);
        maxProgressColor = Color.parseColor("#F3F3F3");
        maxProgressPaint = new Paint();
        maxProgressPaint.setAntiAlias(true);
        maxProgressPaint.setStyle(Paint.Style.STROKE);
        maxProgressPaint.setStrokeWidth(maxProgressWidth);
        maxProgressPaint.setColor(maxProgressColor);

        // 初始化第二圈进度圆圈画笔
        firstProgressWidth = (int) dp2Px(10F);
        firstProgressColor = Color.parseColor("#FD8957");
        firstProgressPaint = new Paint();
        firstProgressPaint.setAntiAlias(true);
        firstProgressPaint.setStyle(Paint.Style.STROKE);
        firstProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        firstProgressPaint.setStrokeWidth(firstProgressWidth);
        firstProgressPaint.setColor(firstProgressColor);

        // 初始化阴影画笔
        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setStyle(Paint.Style.STROKE);
        shadowPaint.setStrokeCap(Paint.Cap.ROUND);
        shadowPaint.setStrokeWidth(firstProgressWidth);
        shadowPaint.setColor(firstProgressColor);

        // 进度圆圈小圆点颜色
        dotColor = Color.parseColor("#FF5722");
        dotDiameter = (int) dp2Px(10F);
        dotPaint = new Paint();
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(dotColor);

        // 矩形
        firstRectF = new RectF(0, 0, 0, 0);
        maxRectF = new RectF(0, 0, 0, 0);
        shadowRectF = new RectF(0, 0, 0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int adjustWidth = measureWidth(widthMeasureSpec);
        int adjustHeight = measureHeight(heightMeasureSpec);

        // onDraw reads these fields. onSizeChanged sets them again.
        width = adjustWidth;
        height = adjustHeight;

        setMeasuredDimension(width, height);
    }

    /**
     * 计算当前控件的宽度
     */
    private int measureWidth(int measureSpec) {
        int specSize = MeasureSpec.getSize(measureSpec);
        int mode = MeasureSpec.getMode(measureSpec);
        int result = specSize;

        // 获取view的padding
        int padding = this.getPaddingLeft() + this.getPaddingRight();

        switch (mode) {

            // 明确大小
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;

            // 不大于
            case MeasureSpec.AT_MOST:
                // The result is never below specSize, so under AT_MOST the view takes all the
                // space offered.
                result = padding + this.getSuggestedMinimumHeight();
                result = Math.max(result, specSize);
                break;

            // UNSPECIFIED gives padding plus the suggested minimum.
            default:
                result = padding + this.getSuggestedMinimumHeight();
                break;
        }
        return result;
    }

    /**
     * 计算当前控件的高度
     */
    private int measureHeight(int measureSpec) {
        // 或者实际大小
        int specSize = MeasureSpec.getSize(measureSpec);
        // 获取状态
        int mode = MeasureSpec.getMode(measureSpec);
        int result = specSize;

        // 获取view的padding
        int padding = this.getPaddingTop() + this.getPaddingBottom();

        switch (mode) {

            // 明确大小
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;

            // 不大于
            case MeasureSpec.AT_MOST:
                result = padding + this.getSuggestedMinimumHeight();
                result = Math.max(result, specSize);
                break;

            default:
                result = padding + this.getSuggestedMinimumHeight();
                break;
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the difference between the two stroke widths. A first stroke of 12 and a back
        // stroke of 8 shrink the back ring by 2 on each side. With the defaults this is 0.
        float maxAppendSize = (this.firstProgressWidth - this.maxProgressWidth) * 0.5F;
        float firstAppendSize = (this.firstProgressWidth - this.firstProgressWidth) * 0.5F;
        // Half the content width, the circle's centre x inside the content box. The line below gives
        // the centre y; the rectangles are moved by the left and top padding once they are set.
        float paddingLeft = (float) (this.width - this.getPaddingLeft() - this.getPaddingRight()) / 2.0F;
        float paddingTop = (float) (this.height - this.getPaddingTop() - this.getPaddingBottom()) / 2.0F;

        float maxRadius;
        float firstRadius;
        // The shorter side of the content box sets the radius so the ring fits. Half a stroke is
        // taken off so the stroke stays inside, e.g. a half-height of 100 and a stroke of 30 give 85.
        if (paddingLeft >= paddingTop) {
            maxRadius = paddingTop - this.maxProgressWidth / 2F;
            firstRadius = paddingTop - this.firstProgressWidth / 2F;
        } else {
            maxRadius = paddingLeft - this.maxProgressWidth / 2F;
            firstRadius = paddingLeft - this.firstProgressWidth / 2F;
        }

        this.maxRectF.left = paddingLeft - maxRadius + maxAppendSize;
        this.maxRectF.right = paddingLeft + maxRadius - maxAppendSize;
        this.maxRectF.top = paddingTop - maxRadius + maxAppendSize;
        this.maxRectF.bottom = paddingTop + maxRadius - maxAppendSize;

        this.firstRectF.left = paddingLeft - firstRadius + firstAppendSize;
        this.firstRectF.right = paddingLeft + firstRadius - firstAppendSize;
        this.firstRectF.top = paddingTop - firstRadius + firstAppendSize;
        this.firstRectF.bottom = paddingTop + firstRadius - firstAppendSize;
        this.maxRectF.offset(this.getPaddingLeft(), this.getPaddingTop());
        this.firstRectF.offset(this.getPaddingLeft(), this.getPaddingTop());

        // The inset is the stroke width minus the dot diameter. Both default to 10dp, so by
        // default the shadow arc lies exactly on the progress arc.
        float shadowAppend = this.firstProgressWidth - this.dotDiameter;
        shadowRectF.left = this.firstRectF.left + shadowAppend;
        shadowRectF.right = this.firstRectF.right - shadowAppend;
        shadowRectF.top = this.firstRectF.top + shadowAppend;
        shadowRectF.bottom = this.firstRectF.bottom - shadowAppend;

        // 画第一圈弧
        canvas.drawArc(maxRectF, 0, 360, false, maxProgressPaint);
        // Sweep angle in degrees, e.g. progress 25 gives 90. The arcs start at -90, which is 12
        // o'clock, and run clockwise.
        float alpha = this.firstProgress * 360F / maxProgress;

        // 画阴影
        canvas.drawArc(shadowRectF, -90, alpha, false, shadowPaint);
        // 画第二圈进度
        canvas.drawArc(firstRectF, -90, alpha, false, firstProgressPaint);

        // 计算小球的中心坐标，使用正余弦函数
        float x = (float) (this.firstRectF.centerX() + firstRadius * Math.sin((float) (Math.PI * alpha / 180)));
        // Angles are measured clockwise from the top to match the arc start, hence sin for x and
        // -cos for y, on the progress arc's centre and radius. Example: a 200 x 200 view and stroke
        // 30 give a radius of 85, so at 90 degrees the dot sits at x = 185, y = 100.
        float y = (float) (this.firstRectF.centerY() - firstRadius * Math.cos((float) (Math.PI * alpha / 180)));

        // 画小圆点
        if (canDisplayDot) {
            canvas.drawCircle(x, y, this.dotDiameter * 0.5F, dotPaint);
        }

        // 进度值文字
        int progressXPosition = this.getWidth() / 2;
        String strCurrentProgress = firstProgress + "";

        // A new Paint is made on every draw. The later setTextSize(64) overrides the 144.
        this.textPaint = new Paint();
        textPaint.setPathEffect(null);
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(10);
        textPaint.setTextSize(144);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);

        textPaint.setColor(firstProgressColor);
        textPaint.setTextSize(64);
        float firstProgressTextLength = textPaint.measureText(strCurrentProgress);
        // 获得字在Y轴的长度
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Text height from top to descent plus 2 px. A quarter of it shifts the number's baseline.
        int textY = (int) Math.ceil(fontMetrics.descent - fontMetrics.top) + 2;
        // canDisplayText is false until it is set, so no text is drawn by default.
        if (canDisplayText) {
            // 画百分比的值
            canvas.drawText(strCurrentProgress, progressXPosition - firstProgressTextLength / 2, progressXPosition + textY / 4.0F, textPaint);

            //画百分号
            canvas.drawText("%", progressXPosition - firstProgressTextLength / 2 + firstProgressTextLength, progressXPosition - 10, textPaint);
        }
    }

    /**
     * 设置小圆点直径
     */
    public void setDotDiameter(float dotDiameter) {
        // The value is taken in dp. dotPaint fills the circle, so only the radius dotDiameter *
        // 0.5 affects its size.
        this.dotDiameter = dp2Px(dotDiameter);
        dotPaint.setStrokeWidth(this.dotDiameter);
        invalidate();
    }

    /**
     * 设置小圆点颜色
     */
    public void setDotColor(int dotColor) {
        this.dotColor = dotColor;
        // No invalidate() here, so the new colour appears on the next redraw.
        dotPaint.setColor(dotColor);
    }

    /**
     * 设置最大进度的颜色
     *
     * @param maxProgressColor 颜色
     */
    public void setMaxProgressColor(int maxProgressColor) {
        this.maxProgressColor = maxProgressColor;
        // No invalidate() here either.
        maxProgressPaint.setColor(maxProgressColor);
    }

    /**
     * 设置第一圈圈进度的颜色
     *
     * @param firstProgressColor 颜色
     */
    public void setFirstProgressColor(int firstProgressColor) {
        this.firstProgressColor = firstProgressColor;
        firstProgressPaint.setColor(firstProgressColor);
        shadowPaint.setColor(firstProgressColor);
        // setColor also replaces the alpha, so the alpha of 50 out of 255 has to be set after it.
        shadowPaint.setAlpha(50);
    }

    @SuppressWarnings("unused")
    public int getFirstProgressColor() {
        return firstProgressColor;
    }

    public int getFirstProgress() {
        return firstProgress;
    }

    /**
     * 设置圆环进度
     *
     * @param firstProgress 当前进度
     */
    public void setFirstProgress(int firstProgress) {
        // Keeps the progress in 0..maxProgress, e.g. 130 becomes 100 and -5 becomes 0.
        if (firstProgress > maxProgress) {
            firstProgress = maxProgress;
        } else if (firstProgress < 0) {
            firstProgress = 0;
        }
        this.firstProgress = firstProgress;
        invalidate();
    }

    /**
     * 在指定变化时长内逐步设置进度
     */
    public void setFirstProgress(int firstProgress, long changeTime) {
        // Each call starts a new thread and replaces the one before: the older thread stops at its
        // next step and the handler drops the values it still sent.
        progressThread = new ProgressThread(firstProgress, whatFirstProgress, changeTime);
        progressThread.start();
    }

    /**
     * 获取最大进度的宽度
     */
    public float getMaxProgressWidth() {
        return maxProgressWidth;
    }

    public void setCanDisplayDot(boolean canDisplayDot) {
        this.canDisplayDot = canDisplayDot;
        invalidate();
    }

    public void setCanDisplayText(boolean canDisplayText) {
        this.canDisplayText = canDisplayText;
        invalidate();
    }

    /**
     * 设置最大进度的宽度
     */
    public void setMaxProgressWidth(float maxProgressWidth) {
        this.maxProgressWidth = dp2Px(maxProgressWidth);
        maxProgressPaint.setStrokeWidth(this.maxProgressWidth);
        invalidate();
    }

    /**
     * 获取第一圈进度的宽度
     *
     * @return 宽度
     */
    @SuppressWarnings("unused")
    public float getFirstProgressWidth() {
        return firstProgressWidth;
    }

    /**
     * 设置第一圈进度的宽度
     *
     * @param firstProgressWidth 宽度
     */
    public void setFirstProgressWidth(float firstProgressWidth) {
        this.firstProgressWidth = dp2Px(firstProgressWidth);
        firstProgressPaint.setStrokeWidth(this.firstProgressWidth);
        // Here the shadow stroke is half the progress stroke. initView gives it the full width.
        shadowPaint.setStrokeWidth(this.firstProgressWidth / 2F);
        invalidate();
    }

    /**
     * 设置阴影大小
     *
     * @param shadowWidth 阴影大小
     */
    public void setShadowWidth(float shadowWidth) {
        this.shadowWidth = dp2Px(shadowWidth);

        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    /**
     * dp 转 px
     */
    private float dp2Px(float dp) {
        // For example, 10dp at density 3.0 is 30 px.
        return dp * this.getContext().getResources().getDisplayMetrics().density;
    }

    /**
     * 处理器
     */
    @SuppressLint("HandlerLeak")
    private final class ProgressHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages with any other what value, or from a replaced thread, are ignored.
            if (whatFirstProgress == msg.what && msg.obj == progressThread) {
                if (firstProgress > maxProgress) {
                    firstProgress = maxProgress;
                } else if (firstProgress < 0) {
                    firstProgress = 0;
                }
                // The value taken from arg1 is not passed through the 0..maxProgress clamp of
                // setFirstProgress(int).
                firstProgress = msg.arg1;
                invalidate();
            }
        }
    }

    private final class ProgressThread extends Thread {

        private int progress, what;
        private long changeTime;

        // 目标进度、消息标识、变化时长
        public ProgressThread(int progress, int what, long changeTime) {
            this.progress = progress;
            this.what = what;
            this.changeTime = changeTime;
        }

        @Override
        public void run() {
            // Sends the values 1 through progress, pausing changeTime / progress ms between
            // them, e.g. 50 steps over 1000 ms sleep 20 ms each. Integer division rounds down, so
            // 300 steps over 100 ms do not sleep at all. When progress is 0 or less the loop never
            // runs, so the division is never done with zero. A newer call stops the loop.
            for (int i = 0; i < progress && progressThread == this; i++) {
                Message msg = Message.obtain();
                msg.arg1 = i + 1;
                msg.what = what;
                msg.obj = this;
                // The handler was built with no Looper argument while the view was being created,
                // so messages are handled on that thread and invalidate() is never called from
                // this background thread.
                progressHandler.sendMessage(msg);
                SystemClock.sleep(changeTime / progress);
            }
        }
    }
}
