/*
 * A finger-drawing View that paints strokes into an off-screen bitmap twice the screen size in
 * each dimension, then shows it through a matrix that scales by 2 and pans. Touch events build a
 * Path and a matching text record of it. When a stroke ends, the path and a paint copy go onto
 * drawingList and the text goes onto pathStrings, and undo, redo and clear keep these in step.
 * reDraw replays drawingList into the erased bitmap. initDrawPathData rebuilds strokes from text
 * loaded through DrawPathStorage, and saveDrawPath writes pathStrings back under id. Two-finger
 * moves pan the view instead of drawing.
 */
package cn.net.sylera.shikaobang.syn.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Xfermode
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class PaletteView : View {
    /**
     * Drawing surface of 2*bitmapWidth by 2*bitmapHeight pixels. It is null if allocation fails in
     * init or after BitmapRelease, and the methods that check it then do nothing.
     */
    private var bufferBitmap: Bitmap? = null
    private var bufferCanvas: Canvas? = null
    private lateinit var paint: Paint
    private var hasChanges = false
    private lateinit var xferModeDraw: Xfermode
    private lateinit var xferModeClear: Xfermode
    private var callback: Callback? = null
    private var path: Path? = null
    private var lastX = 0f
    private var lastY = 0f
    /**
     * One text record per saved stroke: '#x,y' followed by '_cx,cy,ex,ey,ox,oy' for each move. It
     * is kept index-aligned with drawingList so undo can remove the same position from both.
     */
    private var pathStrings: MutableList<String>? = null
    /**
     * Redo stack of text records, pushed and popped together with removedList.
     */
    private var removedPathStrings: MutableList<String> = ArrayList()
    private var loadedPaths: MutableList<String> = ArrayList()
    /**
     * ERASER sets the CLEAR transfer mode, so strokes wipe buffer pixels to transparent, and uses
     * eraserSize. DRAW restores SRC and penSize. Setting the current mode again changes nothing.
     */
    var mode: Mode = Mode.DRAW
        set(mode) {
            if (mode != field) {
                field = mode
                if (mode == Mode.DRAW) {
                    paint.xfermode = xferModeDraw
                    paint.strokeWidth = penSize.toFloat()
                } else {
                    paint.xfermode = xferModeClear
                    paint.strokeWidth = eraserSize.toFloat()
                }
            }
        }
    var penSize = 0
        private set
    var eraserSize = 0
    /**
     * Sets the paint color directly; Paint.setColor also replaces the paint's alpha with the
     * color's own alpha.
     */
    var penColor: Int
        get() = paint.color
        set(color) {
            paint.color = color
        }

    private lateinit var matrix: Matrix
    private var isDoubleTouch = false
    /**
     * Pan offset in screen pixels, kept within [-2*bitmapWidth, 0] and [-2*bitmapHeight, 0].
     * Strokes store its negation so they replay at the pan they were drawn under.
     */
    private var translateX = 0
    private var translateY = 0
    private var bitmapWidth = 0
    private var bitmapHeight = 0
    private var drawingList: MutableList<DrawingInfo> = ArrayList()
    private var removedList: MutableList<DrawingInfo> = ArrayList()
    /**
     * Counts single-finger moves in the current stroke; only strokes with more than 2 are drawn
     * live and saved.
     */
    private var touchCount = 0
    var id = ""
    var pathinfo = ""


    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // Required by buildBitmap, which copies the drawing cache.
        setDrawingCacheEnabled(true)
        paint = Paint(Paint.DITHER_FLAG or Paint.ANTI_ALIAS_FLAG)
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.isFilterBitmap = true
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        penSize = 5
        eraserSize = 90
        paint.strokeWidth = penSize.toFloat()
        paint.color = Color.BLACK
        xferModeDraw = PorterDuffXfermode(PorterDuff.Mode.SRC)
        xferModeClear = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        paint.xfermode = xferModeDraw
        val dm = resources.displayMetrics
        bitmapWidth = dm.widthPixels
        bitmapHeight = dm.heightPixels - 90
        if (bufferBitmap == null) {
            try {
                // Example: a 1080x2000 display gives bitmapWidth 1080 and bitmapHeight 1910, so a
                // 2160x3820 buffer. Any failure, including OutOfMemoryError, is swallowed and
                // leaves the buffer null.
                bufferBitmap =
                    Bitmap.createBitmap(bitmapWidth * 2, bitmapHeight * 2, Bitmap.Config.ARGB_8888)
                bufferCanvas = Canvas(
                    bufferBitmap!!
                )
            } catch (e: Throwable) {
            }
        }
        matrix = Matrix()
        // Example with width 1080: translateX starts at -540. Live strokes are drawn at scale 0.5
        // after translating by -translateX, so a touch at x 100 lands at buffer x
        // 0.5*(100+540)=320. It then displays at 2*320-540=100, under the finger.
        matrix.setScale(2f, 2f)
        translateX = (-bitmapWidth / 2.0f).toInt()
        translateY = (-bitmapHeight / 2.0f).toInt()
        matrix.postTranslate(translateX.toFloat(), translateY.toFloat())
        if (pathStrings == null) {
            pathStrings = ArrayList()
        }
    }

    /**
     * Rebuilds the bitmap from scratch by replaying every stored stroke in order. This is needed
     * after undo or redo because erased or overdrawn pixels cannot be recovered any other way.
     */
    private fun reDraw() {
        bufferBitmap!!.eraseColor(Color.TRANSPARENT)
        for (c in drawingList) {
            c.draw(bufferCanvas)
        }
        invalidate()
    }

    /**
     * A new stroke empties both redo stacks. The path and paint are copied because the live path
     * is reset on ACTION_UP and the paint changes with later settings.
     */
    private fun saveDrawingPath() {
        removedList.clear()
        removedPathStrings.clear()
        val path = Path(path)
        val paint = Paint(paint)
        val info = PathDrawingInfo()
        info.path = path
        info.paint = paint
        info.offsetX = -translateX
        info.offsetY = -translateY
        drawingList.add(info)
        hasChanges = true
        if (callback != null) {
            callback!!.onDrawingChanged()
        }
    }

    /**
     * Afterwards the buffer is null, so onDraw draws nothing and clear does nothing.
     */
    fun BitmapRelease() {
        if (bufferBitmap != null && !bufferBitmap!!.isRecycled) {
            bufferBitmap!!.recycle()
            bufferBitmap = null
        }
        System.gc()
    }

    /**
     * Copies the cache, then destroys it so the next call captures the view as it is drawn at that
     * time.
     */
    fun buildBitmap(): Bitmap {
        val bmp = Bitmap.createBitmap(drawingCache)
        destroyDrawingCache()
        return bmp
    }

    fun canRedo(): Boolean {
        return removedList.size > 0
    }

    fun canUndo(): Boolean {
        return drawingList.size > 0
    }

    fun canclear(): Boolean {
        return drawingList.size > 0
    }

    /**
     * Does nothing when the buffer is null. Otherwise it empties every stroke list, text record
     * and the bitmap, then notifies the callback; it does not call DrawPathStorage.
     */
    fun clear() {
        if (bufferBitmap != null) {
            drawingList.clear()
            removedList.clear()
            removedPathStrings.clear()
            if (pathStrings != null) {
                pathStrings!!.clear()
            }
            hasChanges = false
            bufferBitmap!!.eraseColor(Color.TRANSPARENT)
            invalidate()
            if (callback != null) {
                callback!!.onDrawingChanged()
            }
        }
    }

    fun drawDelete(){
        DrawPathStorage.deletePaths(id)
    }

    /**
     * Appends the strokes loaded for qid to any already on screen. Each record drops its '#' and
     * splits on '_'. The first token gives moveTo, and each later token gives a quadTo plus
     * offsets, so the last token's offsets apply to the whole stroke. Every stroke takes a copy of
     * the current paint. A malformed record stops loading there and skips the callback.
     */
    fun initDrawPathData(qid: String) {
        id = qid
        loadedPaths = DrawPathStorage.loadPaths(qid)
        try {
            if (loadedPaths.isNotEmpty()) {
                for (i in 0 until loadedPaths.size) {
                    val item = loadedPaths[i]
                    if (!TextUtils.isEmpty(item)) {
                        pathStrings?.add(item)
                        val p = item.replace("#", "")
                        val filters = p.split("_".toRegex()).toTypedArray()
                        val info = PathDrawingInfo()
                        // path is used as scratch here and reset to null afterwards, so the next
                        // ACTION_DOWN creates a fresh one.
                        path = android.graphics.Path()
                        for (c in filters.indices) {
                            if (c == 0) {
                                val f = filters[0]
                                val startpot = f.split(",".toRegex()).toTypedArray()
                                path!!.moveTo(startpot[0].toFloat(), startpot[1].toFloat())
                            } else {
                                val f = filters[c]
                                val paths = f.split(",".toRegex()).toTypedArray()
                                path!!.quadTo(
                                    paths[0].toFloat(),
                                    paths[1].toFloat(),
                                    paths[2].toFloat(),
                                    paths[3].toFloat()
                                )
                                info.offsetX = paths[4].toInt()
                                info.offsetY = paths[5].toInt()
                                invalidate()
                            }
                        }
                        info.path = path
                        info.paint = Paint(paint)
                        drawingList.add(info)
                        info.draw(bufferCanvas)
                        invalidate()
                        path = null
                    }
                }
                if (callback != null) {
                    callback!!.onDrawingChanged()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Moves the last stroke and its text record onto the redo stacks, assuming pathStrings is as
     * long as drawingList. hasChanges turns false when the final stroke is removed. Any exception
     * is swallowed.
     */
    fun undo() {
        try {
            val count = drawingList.size
            if (count > 0) {
                val info = drawingList.removeAt(count - 1)
                val pathStr = if (pathStrings != null) pathStrings!!.removeAt(count - 1) else null
                if (count == 1) {
                    hasChanges = false
                }
                if (pathStr != null) {
                    removedPathStrings.add(pathStr)
                }
                removedList.add(info)
                reDraw()
                if (callback != null) {
                    callback!!.onDrawingChanged()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Restores the most recently undone stroke. Its text record is taken at the same index from
     * removedPathStrings, relying on both redo stacks having equal size.
     */
    fun redo() {
        try {
            val count = removedList.size
            if (count > 0) {
                val info = removedList.removeAt(count - 1)
                val pathStr = removedPathStrings.removeAt(count - 1)
                pathStrings!!.add(pathStr)
                drawingList.add(info)
                hasChanges = true
                reDraw()
                if (callback != null) {
                    callback!!.onDrawingChanged()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Hands a copy of pathStrings to storage under id; nothing is written when there are no
     * records.
     */
    fun saveDrawPath() {
        if (pathStrings == null || pathStrings!!.size <= 0) return
        val datas: MutableList<String> = ArrayList()
        if (pathStrings != null) {
            for (path in pathStrings!!) {
                datas.add(path)
            }
        }
        DrawPathStorage.savePaths(datas, id)
    }

    /**
     * Drawing the buffer through matrix means a pan only needs invalidate, not a replay of
     * strokes.
     */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (bufferBitmap != null) canvas.drawBitmap(bufferBitmap!!, matrix, null)
    }

    /**
     * Consumes every event while the view is enabled.
     */
    public override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val action = event.action and MotionEvent.ACTION_MASK
        val x = event.x
        val y = event.y
        val count = event.pointerCount
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = x
                lastY = y
                if (path == null) path = Path()
                path!!.moveTo(x, y)
                // Starts the text record with the start point, e.g. '#100.0,200.0'.
                pathinfo = "#" + x + "," + y
                touchCount = 0
            }
            // With a second finger down the gesture pans, using only the first pointer's
            // coordinates. Example: translateX -540 and a drag of +600 gives 60, which is clamped
            // to 0.
            MotionEvent.ACTION_MOVE -> if (isDoubleTouch && count > 1) {
                pathinfo = ""
                matrix.reset()
                matrix.setScale(2f, 2f)
                val dx = (x - lastX).toInt()
                val dy = (y - lastY).toInt()
                lastX = x
                lastY = y
                translateX += dx
                translateY += dy
                val w = bitmapWidth * 2
                val h = bitmapHeight * 2
                if (translateX > 0) {
                    translateX = 0
                }
                if (Math.abs(translateX) > w) {
                    translateX = -w
                }
                if (translateY > 0) {
                    translateY = 0
                }
                if (Math.abs(translateY) > h) {
                    translateY = -h
                }
                matrix.postTranslate(translateX.toFloat(), translateY.toFloat())
                invalidate()
            } else if (!isDoubleTouch && count == 1) {
                // Curves to the midpoint between the previous and current points, using the
                // previous point as control, so successive segments join smoothly.
                path!!.quadTo(
                    lastX,
                    lastY,
                    (x + lastX) / 2,
                    (y + lastY) / 2
                ) // 二次贝塞尔曲线，使其平滑过渡
                // Example: a move from (100,200) to (110,220) with translateX -540 and translateY
                // -955 appends '_100.0,200.0,105.0,210.0,540,955'.
                val mInfo =
                    lastX.toString() + "," + lastY + "," + (x + lastX) / 2 + "," + (y + lastY) / 2 + "," + -translateX + "," + -translateY
                pathinfo = "${pathinfo}_$mInfo"
                // 刷新挥笔轨迹
                if (touchCount > 2 && bufferCanvas != null) {
                    // The whole path so far is redrawn on each move, with the same scale and
                    // offset that PathDrawingInfo.draw applies on replay.
                    bufferCanvas!!.save()
                    bufferCanvas!!.scale(0.5f, 0.5f)
                    bufferCanvas!!.translate(-translateX.toFloat(), -translateY.toFloat())
                    bufferCanvas!!.drawPath(path!!, paint)
                    bufferCanvas!!.restore()
                    invalidate()
                }
                lastX = x
                lastY = y
                touchCount++
            }
            MotionEvent.ACTION_UP -> {
                // Pan mode ends only when the last pointer lifts.
                if (count == 1) isDoubleTouch = false
                // A pan empties pathinfo, and a short stroke has touchCount of 2 or less, so
                // neither is saved.
                if (pathinfo.isNotEmpty() && touchCount > 2) {
                    pathStrings?.add(pathinfo)
                    saveDrawingPath() // 将该path对象加入到paths路径集合中
                }
                pathinfo = ""
                touchCount = 0
                path!!.reset()
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // Switches to panning for the rest of the gesture.
                isDoubleTouch = true
            }
            MotionEvent.ACTION_CANCEL -> {
                // Drops the stroke in progress without saving it. Lines already drawn live stay in
                // the buffer until the next reDraw.
                isDoubleTouch = false
                pathinfo = ""
                touchCount = 0
                path?.reset()
            }
        }
        return true
    }

    interface Callback {
        fun onDrawingChanged()
    }

    enum class Mode {
        DRAW, ERASER
    }

    /**
     * A stored stroke that can paint itself onto the buffer canvas; paint holds a per-stroke copy.
     */
    private abstract class DrawingInfo {
        var paint: Paint? = null
        abstract fun draw(canvas: Canvas?)
    }

    private class PathDrawingInfo : DrawingInfo() {
        var path: Path? = null
        var offsetX = 0
        var offsetY = 0
        /**
         * Uses the same transform as live drawing: scale 0.5, then translate by the stored offset.
         */
        override fun draw(canvas: Canvas?) {
            canvas!!.save()
            canvas.scale(0.5f, 0.5f)
            canvas.translate(offsetX.toFloat(), offsetY.toFloat())
            canvas.drawPath(path!!, paint!!)
            canvas.restore()
        }
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    /**
     * Takes effect at once only in DRAW mode; in ERASER mode the width applies when the mode
     * switches back to DRAW.
     */
    fun setPenRawSize(penSize: Int) {
        this.penSize = penSize
        if (mode == Mode.DRAW) {
            paint.strokeWidth = this.penSize.toFloat()
        }
    }

    /**
     * Applied to the paint only in DRAW mode. A later penColor set overrides it, because setColor
     * also replaces alpha.
     */
    var penAlpha = 255
        set(alpha) {
            field = alpha
            if (mode == Mode.DRAW) {
                paint.alpha = alpha
            }
        }

    companion object {
        private const val DEFAULT_SIZE = 20
        private const val TAG = "PaletteView"
    }
}
