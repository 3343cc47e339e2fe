package cn.net.sylera.shikaobang.syn.ui.base

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor

/**
 * Base of the screens: reads the params the unit (or the caller's extras) hand over into
 * [mPramsMap] and the @BindKey fields, sets the layout ([getLayoutId], or the view binding the
 * screen inflates), wires the toolbar's back area to [onClickLeft], then runs [initView] and
 * [initData].
 */
abstract class LeftClickCallback : AppCompatActivity() {

    val mPramsMap = ArrayMap<String, Any?>()

    private val destroyed = PublishProcessor.create<Unit>()

    /** The layout of the screen; 0 when the screen sets its content from a view binding. */
    open fun getLayoutId(): Int = 0

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initData() {}

    /** Whether a touch outside the focused edit text hides the keyboard. */
    open fun isTouchHideInput(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readParams()
        if (getLayoutId() != 0) setContentView(getLayoutId())
        initView(savedInstanceState)
        findToolbar(window.decorView)?.let { setNormalToolbar(it) }
        initData()
    }

    open fun setNormalToolbar(normalToolbar: NormalToolbar) {
        normalToolbar.findViewById<View>(R.id.llBarLeft)?.setOnClickListener { onClickLeft() }
    }

    /** The toolbar's back area: closes the screen. */
    open fun onClickLeft() {
        finish()
    }

    fun <T> bindToLifecycle(flowable: Flowable<T>): Flowable<T> = flowable.takeUntil(destroyed)

    /** The screen's view model of [clazz], kept across configuration changes. */
    fun <T : ViewModel> createViewModel(clazz: Class<T>): T = ViewModelProvider(this)[clazz]

    /** Hides the keyboard of the screen's focused view. */
    fun hideInput() {
        currentFocus?.let { (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0) }
    }

    override fun onDestroy() {
        destroyed.onNext(Unit)
        super.onDestroy()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN && isTouchHideInput()) {
            val focus = currentFocus
            if (focus is EditText) {
                val location = IntArray(2).also { focus.getLocationOnScreen(it) }
                val inside = ev.rawX >= location[0] && ev.rawX <= location[0] + focus.width &&
                    ev.rawY >= location[1] && ev.rawY <= location[1] + focus.height
                if (!inside) {
                    (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(focus.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun findToolbar(view: View): NormalToolbar? {
        if (view is NormalToolbar) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findToolbar(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    /** The unit's params (JSON under [BaseUnit.UNIT_PRAMS]) and the other extras. */
    private fun readParams() {
        val extras = intent?.extras ?: return
        for (key in extras.keySet()) {
            if (key != BaseUnit.UNIT_PRAMS && key != BaseUnit.UNIT_KEY) mPramsMap[key] = extras.get(key)
        }
        extras.getString(BaseUnit.UNIT_PRAMS)?.takeIf { it.isNotEmpty() }?.let {
            @Suppress("UNCHECKED_CAST")
            mPramsMap.putAll(JsonUtil.fromJson(it, ArrayMap::class.java) as Map<String, Any?>)
        }
        var clazz: Class<*>? = javaClass
        while (clazz != null && clazz != LeftClickCallback::class.java) {
            for (field in clazz.declaredFields) {
                val key = field.getAnnotation(BindKey::class.java)?.value ?: continue
                if (!mPramsMap.containsKey(key)) continue
                field.isAccessible = true
                val value = convert(mPramsMap[key], field.type)
                if (value != null || !field.type.isPrimitive) field.set(this, value)
            }
            clazz = clazz.superclass
        }
    }

    /** A param value as the field's type; numbers that Gson read as Double keep their integer form. */
    private fun convert(value: Any?, type: Class<*>): Any? {
        if (value == null) return null
        return when (type) {
            String::class.java -> if (value is Double && value == Math.floor(value) && !value.isInfinite()) value.toLong().toString() else value.toString()
            Int::class.java, Integer::class.java -> (value as? Number)?.toInt() ?: value.toString().toDoubleOrNull()?.toInt()
            Long::class.java, java.lang.Long::class.java -> (value as? Number)?.toLong() ?: value.toString().toDoubleOrNull()?.toLong()
            Double::class.java, java.lang.Double::class.java -> (value as? Number)?.toDouble() ?: value.toString().toDoubleOrNull()
            Float::class.java, java.lang.Float::class.java -> (value as? Number)?.toFloat() ?: value.toString().toFloatOrNull()
            Boolean::class.java, java.lang.Boolean::class.java -> value as? Boolean ?: value.toString().toBoolean()
            else -> if (type.isInstance(value)) value else JsonUtil.fromJson(JsonUtil.toJson(value), type)
        }
    }
}
