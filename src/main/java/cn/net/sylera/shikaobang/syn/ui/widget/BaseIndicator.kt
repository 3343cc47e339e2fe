/*
 * Draws a page indicator for a ViewPager2: a background of evenly spaced rounded dots, or one
 * full-width rounded track, in indicatorColor, with a rounded bar in footLineColor on top that
 * follows page scrolling. Attributes read in the init block set sizes and flags, and init(vp)
 * binds a pager whose scroll callback sends the page position and offset to onPositionOffset. That
 * method turns them into the bar's left and right edges through two interpolators,
 * setIndicatorPosition stores the edges and schedules a frame, and onDraw paints from them. The
 * view sizes itself to itemLineWidth per item by footerLineHeight.
 */
package cn.net.sylera.shikaobang.syn.ui.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

import androidx.viewpager2.widget.ViewPager2

import cn.net.sylera.shikaobang.syn.R

import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat

import cn.net.sylera.shikaobang.syn.ext.hide
import cn.net.sylera.shikaobang.syn.ext.show
import cn.net.sylera.shikaobang.syn.ext.themeColor

open class BaseIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    /**
     * footerPaint and drawLineRect stay null until initPaint runs from the init block, and onDraw
     * dereferences both with !!.
     */
    private var footerPaint: Paint? = null
    /**
     * Pixel x of the foreground bar's edges, written only by setIndicatorPosition and read by
     * onDraw.
     */
    private var indicatorLeft = 0
    private var indicatorRight = 0
    private var drawLineRect: RectF? = null
    private var footLineColor = 0

    private var indicatorColor = 0
    /**
     * Pixel size of each background dot; in onDraw the height is also the corner radius and the
     * foreground bar's height.
     */
    private var baseIndicatorRoundWidth = 0
    private var baseIndicatorRoundHeight = 0
    /**
     * True draws one dot per item; false draws one track across the whole measured width.
     */
    private var baseIndicatorIsCircle = true
    private var viewPager : ViewPager2? = null

    /**
     * Page the bar starts on: read from the selectedTab attribute, then replaced by the pager's
     * current item in init(vp).
     */
    private var selectedTab = 0

    class TitleInfo(
        var title: String?
    )

    private var footerLineHeight = 0

    /**
     * Pixels the bar moves per page and the width of each item's slot; the measured width is this
     * times itemCount.
     */
    private var itemLineWidth = 0

    private var itemCount = 0

    /**
     * 未滑动时初始化位置
     */
    fun init(vp: ViewPager2) {
        // Call after the pager has an adapter, or itemCount becomes 0 and the view hides; each
        // call registers another callback on the pager.
        selectedTab = vp.currentItem
        viewPager = vp
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                onPageScrollStateChanged2(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                onPageScrolled2(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                onPageSelected2(position)
            }
        })
        itemCount = if (null != viewPager?.adapter) {
            viewPager?.adapter!!.itemCount
        } else {
            0
        }
        viewPager?.currentItem = selectedTab
        // Layout is requested because the width depends on itemCount; the indicator is shown only
        // for two or more pages.
        requestLayout()
        postInvalidate()

        if (itemCount > 1) {
            show()
        } else {
            hide()
        }
    }

    fun onPageScrolled2(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Only scrolling moves the bar: position is the page on the left and positionOffset runs
        // from 0 toward 1 as the next page comes in.
        onPositionOffset(position, positionOffset)
    }

    fun onPageSelected2(position: Int) {

    }

    fun onPageScrollStateChanged2(state: Int) {

    }

    fun setIndicatorColor(@ColorInt indicatorColor: Int) {
        this.indicatorColor = indicatorColor
        run { invalidate() }
    }

    private var currentScroll = 0

    /**
     * 初始化画笔
     */
    private fun initPaint() {
        footerPaint = Paint()
        footerPaint?.isAntiAlias = true
        footerPaint?.style = Paint.Style.FILL
        drawLineRect = RectF(0f, 0f, 0f, 0f)
    }

    /**
     * 是否启用。。元毛虫动画
     */
    private var isCaterpillar = true

    fun setCaterpillar(caterpillar: Boolean) {
        isCaterpillar = caterpillar
        // Caterpillar mode accelerates the left edge and decelerates the right one, so the bar
        // stretches mid-swipe and shrinks back; linear moves both edges together and keeps the
        // width at itemLineWidth. The bar is not repositioned until the next scroll.
        leftEdgeInterpolator = if (caterpillar) AccelerateInterpolator(3.0f) else LinearInterpolator()
        rightEdgeInterpolator = if (caterpillar) DecelerateInterpolator(3.0f) else LinearInterpolator()
        invalidate()
    }

    fun setCount(count: Int) {
        // Unlike init(vp), this does not show or hide the view.
        itemCount = count
        requestLayout()
        invalidate()
    }

    /**
     * 设置底部滚动条颜色
     */
    fun setFootLineColor(footLineColor: Int) {
        this.footLineColor = footLineColor
        invalidate()
    }


    /**
     * 设置高度
     */
    fun setFooterLineHeight(footerLineHeight: Int) {
        // Taken in dp and stored in pixels; onMeasure uses it as the measured height.
        this.footerLineHeight = dip2px(footerLineHeight.toFloat())
        invalidate()
    }


    /**
     * 设置滚动条滚动一个单位的长度
     */
    fun setItemLineWidth(itemLineWidth: Int) {
        // Taken in dp and stored in pixels; layout is requested because the measured width scales
        // with it.
        this.itemLineWidth = dip2px(itemLineWidth.toFloat())
        requestLayout()
        invalidate()
    }

    private var isRoundRectangleLine = true

    /**
     * 设置底部滚动条的形状
     */
    fun setRoundRectangleLine(roundRectangleLine: Boolean) {
        isRoundRectangleLine = roundRectangleLine

    }

    private var leftEdgeInterpolator: Interpolator = AccelerateInterpolator(3.0f)

    private var rightEdgeInterpolator: Interpolator = DecelerateInterpolator(3.0f)
    private var roundRectF = RectF()
    private fun dip2px(dpValue: Float): Int {
        // Uses the system display density, not this view's context, and adds 0.5 before truncating
        // so the result rounds: 3 dp at density 2.625 gives 7.875 + 0.5, which truncates to 8 px.
        val scale = Resources.getSystem().displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 滚动之后的指示器位置
     */
    private fun onPositionOffset(position: Int, positionOffset: Float) {
        var ltoLine = 0f
        var rtoLine = 0f

// 获取当前下滑线的左边距和右边距
        val leftEdge = (itemLineWidth * position).toFloat()
        val rightEdge = (itemLineWidth * (position + 1)).toFloat()
        val leftOffset = leftEdgeInterpolator.getInterpolation(positionOffset)
        val rightOffset = rightEdgeInterpolator.getInterpolation(positionOffset)
        ltoLine =
            leftOffset * rightEdge + (1.0f - leftOffset) * leftEdge
        rtoLine =
            itemLineWidth * (position + 2) * rightOffset + (1.0f - rightOffset) * rightEdge
        setIndicatorPosition(ltoLine.toInt(), rtoLine.toInt())
    }

    /**
     * 设置指示器的位置
     */
    private fun setIndicatorPosition(left: Int, right: Int) {
        indicatorLeft = left
        indicatorRight = right

        // The redraw is scheduled for the next animation frame rather than done here.
        ViewCompat.postInvalidateOnAnimation(this)
    }

    fun reloadColor() {
        // Overwrites the colors read from attributes with theme colors and does not invalidate, so
        // a caller outside the init block must invalidate for the change to show.
        footLineColor = "theme1".themeColor()
        indicatorColor = "gray5".themeColor()

    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // The foreground bar spans indicatorLeft..indicatorRight and uses the dot height, so it is
        // baseIndicatorRoundHeight tall whatever footerLineHeight is.
        drawLineRect!!.left = indicatorLeft.toFloat()
        drawLineRect!!.right = indicatorRight.toFloat()
        drawLineRect!!.bottom = baseIndicatorRoundHeight.toFloat()
        drawLineRect!!.top = 0f

        // 指示器背景
        footerPaint?.color = indicatorColor

        // The same corner radius serves the background shapes and the bar.
        val radiusFooter = baseIndicatorRoundHeight.toFloat()
        // Each item gets an equal slot with its dot centred in integer arithmetic: width 84, 3
        // items and dot width 4 give slots of 28 and dot lefts of 12, 40 and 68.
        val threeEveryWidth = measuredWidth / itemCount
        if (baseIndicatorIsCircle) {
            for (i in 0 until itemCount) {
                roundRectF.left = ((threeEveryWidth * (i) + threeEveryWidth / 2 - baseIndicatorRoundWidth  / 2)
                    .toFloat())
                roundRectF.right = (roundRectF.left + baseIndicatorRoundWidth).toFloat()
                roundRectF.bottom = baseIndicatorRoundHeight.toFloat()
                roundRectF.top = 0f

                canvas?.drawRoundRect(roundRectF, radiusFooter, radiusFooter, footerPaint!!)
            }
        } else {
            roundRectF.left = 0f
            roundRectF.right = measuredWidth.toFloat()
            roundRectF.bottom = baseIndicatorRoundHeight.toFloat()
            roundRectF.top = 0f
            canvas?.drawRoundRect(roundRectF, radiusFooter, radiusFooter, footerPaint!!)
        }

        // 指示器前景
        footerPaint?.color = footLineColor

        canvas?.drawRoundRect(drawLineRect!!, radiusFooter, radiusFooter, footerPaint!!)


    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (currentScroll == 0 && selectedTab != 0) {
            currentScroll = width * selectedTab
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Measure specs are ignored: the size is always itemLineWidth × itemCount wide and
        // footerLineHeight tall.
        setMeasuredDimension(itemLineWidth * itemCount, footerLineHeight)
    }


    companion object {
        const val TAG = "BaseIndicator"
        private const val YELLOW = 16776960
        /**
         * A Long literal; toInt() keeps the low 32 bits, giving the opaque black ARGB int used as
         * the attribute default.
         */
        private const val BLACK = 0xFF000000
    }

    init {
        isFocusable = true
        // 获取自定义属性
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.BaseIndicator)
        footLineColor = typedArray.getColor(R.styleable.BaseIndicator_footLineColor, BLACK.toInt())
        footerLineHeight = typedArray.getDimensionPixelOffset(
            R.styleable.BaseIndicator_footerLineHeight,
            dip2px(3f)
        )
        isCaterpillar = typedArray.getBoolean(R.styleable.BaseIndicator_isCaterpillar, true)
        isRoundRectangleLine =
            typedArray.getBoolean(R.styleable.BaseIndicator_isRoundRectangleLine, true)
        itemLineWidth = typedArray.getDimension(
            R.styleable.BaseIndicator_item_line_width,
            dip2px(14f).toFloat()
        ).toInt()
        itemCount = typedArray.getInt(R.styleable.BaseIndicator_count, 1)
        indicatorColor = typedArray.getColor(R.styleable.BaseIndicator_indicatorColor, BLACK.toInt())
        baseIndicatorRoundWidth = typedArray.getDimension(R.styleable.BaseIndicator_baseIndicatorRoundWidth, dip2px(4f).toFloat()).toInt()
        baseIndicatorRoundHeight = typedArray.getDimension(R.styleable.BaseIndicator_baseIndicatorRoundHeight, dip2px(4f).toFloat()).toInt()
        baseIndicatorIsCircle = typedArray.getBoolean(R.styleable.BaseIndicator_baseIndicatorIsCircle,true)
        selectedTab = typedArray.getInt(R.styleable.BaseIndicator_selectedTab,0)

        // 不启用毛虫动画时使用线性插值器
        if (!isCaterpillar) {
            leftEdgeInterpolator = LinearInterpolator()
            rightEdgeInterpolator = LinearInterpolator()
        }
        // Places the bar on selectedTab's slot before any scroll; tab 2 with 28 px slots gives
        // 56..84.
        onPositionOffset(selectedTab, 0f)

        // initPaint must run before the first onDraw.
        initPaint()
        reloadColor()
        typedArray.recycle()
    }
}
