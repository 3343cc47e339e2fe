package cn.net.sylera.shikaobang.syn.ui.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The placeholder view of the layouts that the bindings name EmptyFragment (lists and page roots
 * filled in code): a plain frame.
 */
open class EmptyFragment @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /** The vertical list filling the frame (made on first use). */
    val recyclerView: RecyclerView
        get() = getChildAt(0) as? RecyclerView ?: RecyclerView(context).also {
            removeAllViews()
            it.layoutManager = LinearLayoutManager(context)
            addView(it)
        }

    /** Shows [adapter] as a vertical list filling the frame. */
    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        recyclerView.adapter = adapter
    }
}
