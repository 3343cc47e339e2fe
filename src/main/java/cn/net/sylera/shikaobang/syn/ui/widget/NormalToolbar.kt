/*
 * Builds a themed title bar with left, center and right slots, a title, a right-hand text, a back
 * icon and an underline. The constructor reads styled attributes into fields and into mAttrsMap,
 * fills the slots and the hard-coded title, and then calls loadTheme. loadTheme loads a JSON
 * object through ThemeJsonUtils into mPageJsonObject and resolves the stored keys against it, so
 * the source must be loaded before any key is resolved. onReloadTheme repeats that pass, and
 * onAttachedToWindow applies the status bar color, transparency and font color from the fields set
 * in init.
 */
package cn.net.sylera.shikaobang.syn.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.ext.loadImage
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.theme.ThemeJsonUtils
import cn.net.sylera.shikaobang.syn.ui.theme.ThemeReloadable
import cn.net.sylera.shikaobang.syn.utils.StatusBarUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import androidx.appcompat.app.AppCompatActivity
import com.jaeger.library.StatusBarUtil
import kotlinx.coroutines.Job

/* ktlint-disable max-line-length */
class NormalToolbar(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), ThemeReloadable {

    private val TAG: String = "NormalToolbar"
    private var mSources: String? = null
    private var mPageJsonObject: JsonObject? = null

    /**
     * Keyed by styleable index and holding the raw attribute strings, so every loadTheme resolves
     * them again against freshly loaded JSON.
     */
    private var mAttrsMap: ArrayMap<Int, String> = ArrayMap()
    /**
     * A value of 0 means no layout was given for that slot, and init then leaves the slot as the
     * base layout has it.
     */
    private var leftLayoutId: Int = 0
    private var centerLayoutId: Int = 0
    private var rightLayoutId: Int = 0
    /**
     * This default is always replaced in init, which falls back to Color.WHITE.
     */
    private var titleBarColor: Int = 0xFFFFFF
    /**
     * Read only in initStatusBar, so a change made after the view is attached takes effect only on
     * the next attach.
     */
    var isTransparencyTitleBar: Boolean = false
    private var isDarkFont: Boolean = true
    private var job: Job? = null

    init {

        View.inflate(context, R.layout.layout_normal_toolbar, this)
        // plain numbers are attribute indices within R.styleable.NormalToolbar
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.NormalToolbar)
        leftLayoutId = typeArray.getResourceId(6, 0)
        centerLayoutId = typeArray.getResourceId(0, 0)
        rightLayoutId = typeArray.getResourceId(7, 0)

        titleBarColor = typeArray.getColor(9, Color.WHITE)
        isTransparencyTitleBar =
            typeArray.getBoolean(10, false)
        isDarkFont = typeArray.getBoolean(1, true)

        mAttrsMap[4] =
            typeArray.getString(4)
        mAttrsMap[R.styleable.NormalToolbar_dpTitleText] =
            typeArray.getString(R.styleable.NormalToolbar_dpTitleText)
        mAttrsMap[R.styleable.NormalToolbar_dpRightText] =
            typeArray.getString(R.styleable.NormalToolbar_dpRightText)
        mAttrsMap[R.styleable.NormalToolbar_dpBackIcon] =
            typeArray.getString(R.styleable.NormalToolbar_dpBackIcon)
        val hardCodeTitle = typeArray.getString(8)
        typeArray.recycle()
        val toolbarLine = findViewById<View>(R.id.topBarUnderLine)
        // INVISIBLE keeps the line's space in the layout, whereas hideToolbarLine uses GONE and
        // removes it.
        toolbarLine.visibility = View.INVISIBLE
        if (hardCodeTitle != null) {
            // loadTheme runs after this, so a themed title, when its attribute is set, overwrites
            // this text.
            setTitle(hardCodeTitle)
        }
        if (leftLayoutId != 0) {
            setLeftLayout(leftLayoutId)
        }
        if (centerLayoutId != 0) {
            setCenterLayout(centerLayoutId)
        }
        if (rightLayoutId != 0) {
            setRightLayout(rightLayoutId)
        }

        loadTheme()
    }

    private fun getDpText(finalDP: String): String {
        return getJsonText(finalDP)
    }

    private fun getIcon(finalCode: String): String {
        // A value "{icon.back}" comes back unchanged from getJsonText because it starts with "{".
        // It is then stripped to "back" and passed to ThemeJsonUtils.getIconUrl. Any other value
        // is returned as resolved.
        var icon = getJsonText(finalCode)
        if (icon.startsWith("{") && icon.endsWith("}")) {
            icon = icon.replace("{icon.", "").replace("}", "")
            icon = ThemeJsonUtils.getIconUrl(icon)
        }
        return icon
    }

    /**
     * Resolves a dot path against mPageJsonObject. For "a.b[1].c" it steps into object a, then
     * element 1 of array b, and at c it returns arrays and objects as JSON text and anything else
     * as a string. Any exception, including a null mPageJsonObject or a missing key, returns the
     * key itself.
     */
    private fun getJsonText(finalDP: String): String {
        //checking final DP
        try {
            if (finalDP.startsWith("{")) {
                return finalDP
            } else {
                val jsonNodes = finalDP.split(".")
                var currentNode = mPageJsonObject!!
                if (jsonNodes.size > 1) {
                    jsonNodes.forEachIndexed { index, s ->
                        if (index == jsonNodes.lastIndex) {
                            val element = currentNode.get(s)
                            if (element is JsonArray) {
                                return JsonUtil.toJson(element)
                            }
                            if (element is JsonObject) {
                                return JsonUtil.toJson(element)
                            }
                            return currentNode.get(s).asString
                        } else {
                            if (s.endsWith("]")) {
                                val arrayNode = s.substring(0, s.indexOf("["))
                                val arrayIndex =
                                    s.substring(s.indexOf("[") + 1, s.length - 1).toInt()
                                currentNode = currentNode.get(arrayNode).asJsonArray.get(arrayIndex).asJsonObject
                            } else {
                                currentNode = currentNode.get(s).asJsonObject
                            }
                        }
                    }
                }

                return currentNode.get(finalDP).asString
            }
        } catch (e: Exception) {
            return finalDP
        }
    }

    /**
     * Runs on attach rather than in init; nothing happens unless the context is an AppCompatActivity.
     */
    private fun initStatusBar() {
        if (context is AppCompatActivity) {
            // From M on, the bar color is passed with 0 as the alpha argument. Older versions
            // always get white.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StatusBarUtil.setColor(
                    context as Activity,
                    this.titleBarColor,
                    0
                ) // status bar background color
            } else {
                StatusBarUtil.setColor(context as Activity, Color.WHITE) // status bar background color
            }
            // Any exception from the transparency call is ignored, so the font color and
            // background steps below still run.
            try {
                if (isTransparencyTitleBar) {
                    StatusBarUtil.setTransparentForImageView(context as Activity, this)
                }
            } catch (e: Exception) {}
            StatusBarUtils.setDarkFont(context as Activity, isDarkFont)
            // A transparent bar gets no background, so what lies beneath it shows through.
            if (!this.isTransparencyTitleBar) {
                val rlBarRoot = findViewById<RelativeLayout>(R.id.rlBarRoot)
                rlBarRoot?.setBackgroundColor(this.titleBarColor)
            }
        }
    }

    ////////////// Public Method ////////////
    fun setLeftLayout(layoutId: Int) {
        findViewById<LinearLayout>(R.id.llBarLeft).removeAllViews()
        // Clearing first makes repeated calls replace the slot rather than stack. The inflated
        // view is attached to llBarLeft.
        View.inflate(context, layoutId, findViewById(R.id.llBarLeft))
    }

    fun setCenterLayout(layoutId: Int) {
        findViewById<FrameLayout>(R.id.flTopBarCenter).removeAllViews()
        View.inflate(context, layoutId, findViewById(R.id.flTopBarCenter))
    }

    /**
     * Because the vararg follows a defaulted parameter, callers that keep the default must pass
     * the views by name. Each view must not already have a parent, or addView throws.
     */
    fun setLeftLayoutViews(clear: Boolean = true, vararg views: View) {
        if (clear) {
            findViewById<LinearLayout>(R.id.llBarLeft).removeAllViews()
        }
        views.forEach {
            findViewById<LinearLayout>(R.id.llBarLeft).addView(it)
        }
    }

    fun addRightLayoutView(clear: Boolean = true, vararg views: View) {
        if (clear) {
            findViewById<LinearLayout>(R.id.llTopBarRight).removeAllViews()
        }
        views.forEach { findViewById<LinearLayout>(R.id.llTopBarRight).addView(it) }
    }

    fun setRightLayout(layoutId: Int): View? {
        findViewById<LinearLayout>(R.id.llTopBarRight).removeAllViews()
        // With a non-null root, View.inflate returns llTopBarRight itself, not the inflated child.
        return View.inflate(context, layoutId, findViewById<LinearLayout>(R.id.llTopBarRight))
    }

    fun setBackIcon(drawableIds: Int, hint: Int? = null) {
    }
    fun setBackIcon(iconUrl: String, hint: Int? = null) {
        findViewById<ImageView>(R.id.ivBack).loadImage(iconUrl, fallback = hint)
    }

    fun setTitle(title: CharSequence) {
        // The layout may start with the title hidden, so it is made visible before the text is
        // set.
        if (findViewById<TextView>(R.id.tvBarTitle).visibility != VISIBLE) {
            findViewById<TextView>(R.id.tvBarTitle).visibility = VISIBLE
        }
        findViewById<TextView>(R.id.tvBarTitle).text = title
    }

    fun showToolbarLine() {
        findViewById<View>(R.id.topBarUnderLine).visibility = VISIBLE
    }

    fun hideToolbarLine() {
        findViewById<View>(R.id.topBarUnderLine).visibility = GONE
    }

    override fun onReloadTheme() {
        // Reloading the JSON and re-resolving every stored key lets a theme switch update the
        // title, right text and back icon.
        loadTheme()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initStatusBar()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job?.cancel()
    }
    /** A view of the toolbar's layout by id. */
    fun findViewCached(id: Int): View? = findViewById(id)

    fun loadTheme() {
        // Nothing is resolved in layout preview, so only the hard-coded title shows there.
        if (!isInEditMode) {
            if (mAttrsMap[4] != null) {
                mSources = mAttrsMap[4]
                // The first two dot segments name the JSON to load, so "page.toolbar" loads
                // getJsonObject("page", "toolbar"). Without this attribute, mPageJsonObject keeps
                // its earlier value, and keys resolve to themselves while it is null.
                val jsonFile = mSources!!.split(".")
                mPageJsonObject = ThemeJsonUtils.getJsonObject(jsonFile[0], jsonFile[1])
            }

            if (mAttrsMap[R.styleable.NormalToolbar_dpTitleText] != null) {
                val jsonKey = mAttrsMap[R.styleable.NormalToolbar_dpTitleText]!!
                val finalDP = getDpText(jsonKey)
                if (findViewById<TextView>(R.id.tvBarTitle) is TextView) {
                    findViewById<TextView>(R.id.tvBarTitle)?.text = finalDP
                }
            }

            if (mAttrsMap[R.styleable.NormalToolbar_dpRightText] != null) {
                val jsonKey = mAttrsMap[R.styleable.NormalToolbar_dpRightText]!!
                val finalDP = getDpText(jsonKey)
                if (findViewById<TextView>(R.id.tvRightTitle) is TextView) {
                    findViewById<TextView>(R.id.tvRightTitle)?.text = finalDP
                }
            }
            if (mAttrsMap[R.styleable.NormalToolbar_dpBackIcon] != null) {
                val iconRaw = mAttrsMap[R.styleable.NormalToolbar_dpBackIcon]!!
                val icon = getIcon(iconRaw)
                findViewById<ImageView>(R.id.ivBack).loadImage(icon)
                // The back click handler is attached only when a themed back icon is set, and only
                // forwards to activities that are LeftClickCallback.
                findViewById<LinearLayout>(R.id.llBarLeft).setOnClickListener {
                    if (it.context is LeftClickCallback) {
                        (it.context as LeftClickCallback).onClickLeft()
                    }
                }
            }
        }
    }
}
