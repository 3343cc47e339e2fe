/*
 * Base class for unit screens that receive their parameters as a JSON string under UNIT_PRAMS in
 * the fragment arguments. onAttach parses that JSON into a map, and onViewCreated calls initView;
 * init then runs on the first onResume. init calls initModel, then initData, then initMethod.
 * initMethod consumes an optional METHOD_NAME entry: it removes the entry, rewrites the arguments
 * JSON, and invokes the named method by reflection with the rewritten string.
 */
package cn.net.evtavik.pdu.unit.base

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import cn.net.evtavik.pdu.utils.JsonUtil
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle
import io.reactivex.rxjava3.core.Flowable

/**
 * 单元 Fragment 基类
 *
 */
abstract class BaseUnitFragment : Fragment() {

    private var mUnitPramsMap = ArrayMap<String, Any>()

    private var isLoaded = false


    companion object {
        const val UNIT_PRAMS = "UNIT_PRAMS"

        /**
         * 存储单元指定执行的方法名称
         */
        const val METHOD_NAME = "METHOD_NAME"
    }

    /**
     * 这里第二个参数最好用Object
     * 因为这个参数要在[runMethod]中通过反射调用
     * 反射参数类型不一致可能造成找不到方法
     */
    @Keep
    open fun runMethod(methodName: String, param: String) {
        // Only methods declared directly on the runtime subclass with one String parameter are
        // found; a missing method, or one that throws, is logged and not rethrown.
        try {
            if (methodName.isEmpty()) return
            val method = this::class.java.getDeclaredMethod(methodName, String::class.java)
            method.isAccessible = true
            method.invoke(this, param)
        } catch (e: Exception) {
            Log.e("BaseUnitFragment", "runMethod failed: $methodName", e)
        }
    }

    /**
     * 初始化
     */
    private fun init() {
        initModel()
        initData()
        initMethod()
        // Set only after all three steps, so onResume runs init once per instance, even if the
        // view is later recreated.
        isLoaded = true
    }

    /**
     * 执行单元参数中指定的方法
     */
    private fun initMethod() {
        mUnitPramsMap[METHOD_NAME]?.let {
            // Removing the entry first means the JSON passed as param no longer contains
            // METHOD_NAME. A new instance restored from these saved arguments will also not call
            // the method again.
            removeArgumentsMethodName()
            val methodName = it.toString()
            val param = arguments?.getString(UNIT_PRAMS) ?: ""
            runMethod(methodName, param)
        }
    }

    /**
     * 初始化数据前执行
     */
    open fun initModel() {}

    abstract fun initData()

    /**
     * 移除关于反射执行方法的数据，避免再次执行
     */
    private fun removeArgumentsMethodName() {
        mUnitPramsMap.remove(METHOD_NAME)
        arguments?.putString(UNIT_PRAMS, JsonUtil.toJson(mUnitPramsMap))
    }

    /**
     * 获取布局id
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 初始化视图
     */
    abstract fun initView(view: View, savedInstanceState: Bundle?)

    /**
     * 是否在 onResume 时才初始化
     */
    private fun isLayLoad() = true

    open fun <T> Flowable<T>.bindEvent(event: Lifecycle.Event): Flowable<T> {
        return compose(AndroidLifecycle.createLifecycleProvider(this@BaseUnitFragment).bindUntilEvent(event))
    }

    open fun <T> Flowable<T>.bindToLifecycle(): Flowable<T> {
        return compose(AndroidLifecycle.createLifecycleProvider(this@BaseUnitFragment).bindToLifecycle())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.getString(UNIT_PRAMS)?.let {
            // Replaces the empty default map; without UNIT_PRAMS in the arguments the map stays
            // empty, and initMethod does nothing.
            mUnitPramsMap = JsonUtil.fromJson(it, mUnitPramsMap.javaClass)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded && isLayLoad()) {
            init()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
        // isLayLoad always returns true, so this branch is skipped and init waits for onResume.
        if (!isLayLoad()) {
            init()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
