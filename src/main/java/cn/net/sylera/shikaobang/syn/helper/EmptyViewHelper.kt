package cn.net.sylera.shikaobang.syn.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import cn.net.sylera.shikaobang.syn.databinding.PlaceholderEmptyViewBinding
import cn.net.sylera.shikaobang.syn.ext.loadImage

/**
 * The placeholder shown by an empty list or page: an image (url or drawable id) above a text.
 */
object EmptyViewHelper {

    @JvmStatic
    fun createEmptyView(context: Context, icon: Any?, text: String): View {
        val binding = PlaceholderEmptyViewBinding.inflate(LayoutInflater.from(context))
        binding.ivStatus.loadImage(icon)
        binding.tvEmpty.text = text
        return binding.root
    }
}
