/*
 * Builds a SimulationItem from a subject group. It copies the title and keeps the group's practice
 * entries, filling each entry's json field from its img_json text when that text parses.
 */
package cn.net.sylera.shikaobang.syn.ui.home.data

import framework.core.app.arch.util.JsonConvertUtils

class SimulationItem {
    var title: String? = null
    var list: MutableList<PracticeBean> = ArrayList()
    companion object {
        // A null bean or a null list yields an empty list and a null title.
        fun create(bean: SubjectGroupBean<PracticeBean>?) = SimulationItem().also { item ->
            item.list = bean?.list?.map {
                try {
                    if (it.img_json != null)
                        it.json = JsonConvertUtils.fromJson(
                            it.img_json!!,
                            TopicBean.Img::class.java
                        )
                } catch (e: Exception) {
                    // malformed image json is ignored
                }
                // The same PracticeBean instances are returned, now modified in place.
                it
            }?.toMutableList() ?: ArrayList()
            item.title = bean?.title
        }
    }
}
