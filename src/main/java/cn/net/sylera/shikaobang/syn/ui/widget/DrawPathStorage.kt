package cn.net.sylera.shikaobang.syn.ui.widget

import com.orhanobut.hawk.Hawk

/** The drawings of the scratch pad (PaletteView), kept per question id as path strings. */
object DrawPathStorage {
    private fun key(id: String) = "draw_path_$id"

    @JvmStatic
    fun loadPaths(id: String): MutableList<String> = Hawk.get<MutableList<String>>(key(id)) ?: ArrayList()

    @JvmStatic
    fun savePaths(paths: MutableList<String>, id: String) {
        Hawk.put(key(id), paths)
    }

    @JvmStatic
    fun deletePaths(id: String) {
        Hawk.delete(key(id))
    }
}
