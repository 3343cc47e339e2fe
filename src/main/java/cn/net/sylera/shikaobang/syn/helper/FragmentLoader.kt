package cn.net.sylera.shikaobang.syn.helper

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * `FragmentLoader.with(activity).target(XFragment::class.java).putString(k, v).build().replace(id)`:
 * makes the fragment with those arguments and puts it in the activity's container [id].
 */
class FragmentLoader private constructor(private val activity: FragmentActivity) {

    private var target: Class<out Fragment>? = null
    private val args = Bundle()

    fun target(clazz: Class<out Fragment>) = apply { target = clazz }

    fun putString(key: String, value: String?) = apply { args.putString(key, value) }

    fun putBoolean(key: String, value: Boolean) = apply { args.putBoolean(key, value) }

    /** A null value puts no entry, so the fragment reads its default. */
    fun putInt(key: String, value: Int?) = apply { value?.let { args.putInt(key, it) } }

    fun build(): Loaded {
        val fragment = checkNotNull(target) { "no fragment class" }.getDeclaredConstructor().newInstance()
        fragment.arguments = args
        return Loaded(fragment)
    }

    inner class Loaded(val fragment: Fragment) {
        fun replace(containerId: Int) {
            activity.supportFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: FragmentActivity) = FragmentLoader(activity)
    }
}
