/*
 * Kotlin extensions for views and lifecycles: a tag search through a view tree, finding a view's
 * host Activity, inflating a child layout, and running a callback on ON_DESTROY.
 */
package cn.net.sylera.shikaobang.syn.ui.imagepreview.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

// Depth-first search for a descendant whose tag under the given key equals the given tag
internal fun ViewGroup.findViewWithKeyTag(key: Int, tag: Any): View? {
    for (index in 0 until childCount) {
        val v = getChildAt(index)
        if (v.getTag(key) == tag) return v
        if (v is ViewGroup) {
            // A null result from the subtree moves on to the next sibling, so matches deeper in
            // earlier children win over later siblings.
            return v.findViewWithKeyTag(key, tag) ?: continue
        }
    }
    return null
}


/**
 * Walks down ContextWrapper base contexts until it finds an Activity. Returns null for null or a
 * non-Activity root such as an application context.
 */
private fun getActivity(context: Context?): Activity? {
    if (context == null) {
        return null
    }
    if (context is Activity) {
        return context
    }
    if (context is ContextWrapper) {
        return getActivity(context.baseContext)
    }
    return null
}

internal val View.activity: Activity?
    get() = getActivity(this.context)

internal fun ViewGroup.inflate(resId: Int): View {
    val inflater = LayoutInflater.from(this.context)
    // With attachToRoot set to false, the parent's layout params apply, but the caller must add
    // the view.
    return inflater.inflate(resId, this, false)
}

internal fun LifecycleOwner.onDestroy(callback: () -> Unit) =
    lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            callback()
        }
    })
