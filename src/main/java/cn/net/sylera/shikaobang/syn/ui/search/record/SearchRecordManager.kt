/*
 * Stores each search type's history as a JSON array string in preferences, keyed by the type's
 * number, and reads it fresh on every add. The lists handed out are cached LiveData per type,
 * created on the first request. write updates any cached list that exists, so observers see adds
 * and clears at once.
 */
package cn.net.sylera.shikaobang.syn.ui.search.record

import android.content.Context
import androidx.lifecycle.MutableLiveData
import cn.net.evtavik.pdu.Pdu
import cn.net.sylera.shikaobang.syn.ui.jobsearchsearch.data.SearchListData
import org.json.JSONArray

/**
 * The texts searched, kept per search type (newest first, each once, at most [MAX]) in the app's
 * preferences "search_record"; the lists read are live and follow every change.
 */
class SearchRecordManager private constructor() {

    private val prefs = Pdu.cxt.getSharedPreferences("search_record", Context.MODE_PRIVATE)
    private val lists = HashMap<Int, MutableLiveData<List<SearchListData>>>()

    private fun read(type: Int): List<String> {
        val array = JSONArray(prefs.getString(type.toString(), "[]"))
        return (0 until array.length()).map { array.getString(it) }
    }

    private fun write(type: Int, texts: List<String>) {
        prefs.edit().putString(type.toString(), JSONArray(texts).toString()).apply()
        // Types never requested have no LiveData yet. They are read from preferences when first
        // asked for.
        lists[type]?.value = texts.map { SearchListData(it) }
    }

    fun getRecordList(type: Int): MutableLiveData<List<SearchListData>> =
        lists.getOrPut(type) { MutableLiveData(read(type).map { SearchListData(it) }) }

    fun addRecord(text: String, type: Int) {
        // The text moves to the front and its older copy is dropped. For example, ["a","b"] plus
        // "b" becomes ["b","a"], and an eleventh distinct text pushes out the oldest.
        write(type, (listOf(text) + read(type).filter { it != text }).take(MAX))
    }

    fun deleteAll(type: Int) = write(type, emptyList())

    companion object {
        const val MAX = 10

        private var instance: SearchRecordManager? = null

        @JvmStatic
        fun getInstance(): SearchRecordManager = instance ?: SearchRecordManager().also { instance = it }

        @JvmStatic
        fun release() {
            instance = null
        }
    }
}
