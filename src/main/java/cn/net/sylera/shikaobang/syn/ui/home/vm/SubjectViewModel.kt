/*
 * Builds the home page list for one subject by showing cached subject data from disk first, then
 * fetching fresh data from the network. The fresh data is saved to the disk cache under a
 * province_exam_subject key and turned into a list of section items. After each successful fetch,
 * the class asks the server for chapter-exercise progress and writes the counts into the chapter
 * beans of the exercises section in place. It then posts that section's list index so the view can
 * refresh only that row. Views read skeleton placeholders, the raw subject data, the section list,
 * a load-finished signal and the playing video position through the getters.
 */
package cn.net.sylera.shikaobang.syn.ui.home.vm

import android.app.Application
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.data.SkeletonData
import cn.net.sylera.shikaobang.syn.data.progress.ExerciseProgressResponse
import cn.net.sylera.shikaobang.syn.http.response.Result
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.home.data.BannerGroupItem
import cn.net.sylera.shikaobang.syn.ui.home.data.ExercisesBean
import cn.net.sylera.shikaobang.syn.ui.home.data.ExercisesItem
import cn.net.sylera.shikaobang.syn.ui.home.data.MenuItem
import cn.net.sylera.shikaobang.syn.ui.home.data.QuestionItem
import cn.net.sylera.shikaobang.syn.ui.home.data.SimulationItem
import cn.net.sylera.shikaobang.syn.ui.home.data.SubjectData
import cn.net.sylera.shikaobang.syn.ui.home.data.SubjectResponse
import cn.net.sylera.shikaobang.syn.ui.home.data.TopicItem
import cn.net.sylera.shikaobang.syn.ui.home.data.VideoItem
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.shared.business.core.main.data.local.setting.SettingRepository
import lib.shared.business.core.main.http.api.ExerciseApi
import lib.shared.business.core.main.http.body.toJsonBody
import lib.shared.frame.base.app.BaseApp
import lib.shared.frame.base.http.Api
import lib.shared.frame.base.util.JsonConvertUtils
import lib.shared.frame.base.util.LogUtil
import lib.shared.frame.base.util.PrefsUtil
import lib.shared.frame.base.util.applyIoMainThread
import lib.shared.frame.base.util.applyMainThread
import store.cache.disk.core.DiskCache

/**
 * Holds the home page state for one subject screen; coroutines and Rx subscriptions are tied to
 * this view model through viewModelScope, bindToLifecycle and addLife.
 */
class SubjectViewModel(app: Application) : BaseViewModel(app) {
    companion object {
        const val TAG = "SubjectViewModel"
    }

    /**
     * 骨架屏占位列表
     */
    private val skeletonItemList: MutableLiveData<MutableList<Any>> by lazy {
        // Built once on first access and never changed in this class, so every observer gets the
        // same ten placeholders in this fixed order; title strips sit between the larger blocks.
        MutableLiveData<MutableList<Any>>().apply {
            value = mutableListOf<Any>().apply {
                add(SkeletonData().apply {
                    imageSource = R.drawable.bg_skeleton_banner
                    percentage = "h,670:286"
                })
                add(SkeletonData().apply {
                    imageSource = R.drawable.bg_skeleton_menu
                    percentage = "h,670:278"
                })
                add(SkeletonData().apply {
                    imageSource = R.drawable.bg_skeleton_title
                    percentage = "h,223:10"
                })
                add(SkeletonData().apply {
                    imageSource = R.drawable.bg_skeleton_special
                    percentage = "h,710:188"
                })
                add(SkeletonData().apply {
                    imageSource = R.drawable.bg_skeleton_title
                    percentage = "h,223:10"
                })
                add(SkeletonData().apply {
                    imageSource = R.drawable.bg_skeleton_exercise
                    percentage = "h,223:294"
                })
                add(SkeletonData().apply {
                    imageSource = R.drawable.bg_skeleton_title_more
                    percentage = "h,223:10"
                })
                add(SkeletonData().apply {
                    imageSource = R.drawable.bg_skeleton_exam
                    percentage = "h,236:93"
                })
                add(SkeletonData().apply {
                    imageSource = R.drawable.bg_skeleton_title_more
                    percentage = "h,223:10"
                })
                add(SkeletonData().apply {
                    imageSource = R.drawable.bg_skeleton_question_group
                    percentage = "h,223:147"
                })
            }
        }
    }
    /**
     * Last raw SubjectData posted, from either the disk cache or the network.
     */
    private val subjectResponseLiveData by lazy { MutableLiveData<SubjectData>() }
    /**
     * Section items built by transformSubject. Its current value is read directly by
     * queryQuestionExerciseProgress and by the fetch error path, so what was last set here is what
     * those steps work on.
     */
    private val subjectList by lazy {
        MutableLiveData<MutableList<Any>>()
    }
    /**
     * Posted once per fetch on both success and failure, so an observer can treat it as the signal
     * that loading has ended.
     */
    private val loadData by lazy { MutableLiveData<MutableList<Any>>() }
    /**
     * Index of the exercises section, posted after progress counts are written; indexOfFirst gives
     * -1 if the section is gone.
     */
    private val updatePositionLiveData = MutableLiveData<Int>()
    /**
     * Stays -1 until setPlayVideoPosition is called; nothing else in this class changes it.
     */
    private var playVideoPosition: Int = -1 //正在播放的视频位置

    /**
     *  加载缓存的 SubjectData 数据，先展示
     *  @param mSubjectKey 科目code
     */
    fun getCacheSubjectLiveData(mSubjectKey: String) {
        // Runs on the main dispatcher, so the prefs read and DiskCache.get happen on the main
        // thread.
        viewModelScope.launch(Dispatchers.Main) {
            val province = PrefsUtil.read(BaseApp.instance, "p", "setting", "province", "value")
            val exam = PrefsUtil.read(BaseApp.instance, "p", "setting", "exam", "value")
            val params = ArrayMap<String, String?>().apply {
                put("province", province)
                put("exam", exam)
                put("subject", mSubjectKey)
            }
            // 缓存文件，展示缓存数据
            val cacheData = DiskCache.get("${province}_${exam}_${mSubjectKey}")
            // On a miss nothing is posted, so the skeleton stays until the network result arrives.
            if (cacheData != null) {
                val subjectData = JsonConvertUtils.fromJson(cacheData, SubjectData::class.java)
                LogUtil.debug(TAG, "getSubjectLiveData: 读取缓存>>$cacheData")
                val transformer = transformSubject(subjectData)
                subjectResponseLiveData.postValue(subjectData)
                subjectList.postValue(transformer)
            }
        }
    }

    /**
     * 章节练习进度，查询对应章节的练习进度
     * data: [{"type": "point", "no":["JCKX14027", "JCKX14028"]}]
     *
     * @param subject 科目key
     * @param key 题目ID
     */
    fun queryQuestionExerciseProgress(subject: String, key: String? = null) {
        viewModelScope.launch(Dispatchers.Main) {
            Thread.sleep(200)
            // Only the first ExercisesItem is used; the coroutine returns quietly when the list is
            // unset or holds no such item.
            val exercisesItems = subjectList.value?.filter {
                it is ExercisesItem
            }
            if (exercisesItems.isNullOrEmpty()) return@launch
            val data = arrayListOf<ExercisesBean>()
            // Flattens chapters level by level: chapters A (children A1, A2) and B give [A, B, A1,
            // A2].
            addQuestionList(
                (exercisesItems.first() as ExercisesItem).list,
                data
            )
            // A null key becomes "", so ids keeps one entry per bean in the same order as data.
            val ids = data
                .map { it.key ?: "" }
            // With a key given, the request runs only if that key is one of the chapter ids; with
            // no key it always runs.
            if (key != null && !ids.contains(key)) return@launch // 题干没有的，不请求
            val exam = PrefsUtil.read(BaseApp.instance, "p", "setting", "exam", "value")
            // Body shape matches the doc comment above: one "point" entry carrying all chapter
            // ids.
            val params = ArrayMap<String, Any?>().apply {
                put("exam", exam)
                put("subject", subject)
                put(
                    "data", mutableListOf(
                        arrayMapOf(
                            "type" to "point",
                            "no" to ids
                        )
                    )
                )
            }
            // The call runs on an IO thread and the result is delivered on the main thread; the
            // disposable is registered so it can be cleared with the view model.
            val addDisposable = Api.request(ExerciseApi::class.java)
                .getExerciseProgress(params.toJsonBody())
                .applyIoMainThread()
                .subscribe(Consumer<Result<List<ExerciseProgressResponse>>> {
                    val dataResponses = it.data
                    val item =
                        dataResponses?.firstOrNull { response -> response.type == "point" }

                    // Each bean's qv_amount comes from the progress map entry for its key, or 0
                    // when absent; with no "point" entry at all, every bean is reset to 0. The
                    // beans are the ones inside the ExercisesItem, so the list item changes in
                    // place.
                    if (item != null) {
                        data.forEach { bean ->
                            val exerciseProgressData = item.progress[bean.key]
                            if (exerciseProgressData != null) {
                                bean.qv_amount = exerciseProgressData.exercise
                            } else {
                                bean.qv_amount = 0
                            }
                        }
                    } else {
                        data.forEach { bean -> bean.qv_amount = 0 }
                    }

                    // Returns without posting if the list was cleared meanwhile; otherwise the
                    // index lets observers redraw just that row.
                    val iterable = subjectList.value ?: return@Consumer
                    updatePositionLiveData.postValue(iterable.indexOfFirst {
                        it is ExercisesItem
                    })
                }, Consumer<Throwable> {

                })
            addLife(addDisposable)
        }
    }

    /**
     * 请求科目数据并写入缓存，之后刷新列表并查询练习进度
     */
    fun getSubjectLiveData(subject: String) {
        // Flowable.just("") only starts the chain, so province and exam are read inside flatMap at
        // subscription time.
        bindToLifecycle(
            Flowable.just("")
                .flatMap {
                    // Either key is null when the setting has no value yet, and the request then
                    // carries a null.
                    val province = SettingRepository.instance.provinceLiveData.value?.key
                    val exam = SettingRepository.instance.examLiveData.value?.key
                    val params = ArrayMap<String, String?>().apply {
                        put("province", province)
                        put("exam", exam)
                        put("subject", subject)
                    }
                    Api.post<SubjectResponse>("trainingapp/home", params)
                        .map {
                            // The cache is written before the list is built; a null data field
                            // makes `!!` throw, which Rx routes to the error callback with nothing
                            // cached.
                            DiskCache.put("${province}_${exam}_${subject}",
                                JsonConvertUtils.toJson(it.data!!))
                            it
                        }
                }
                .map {
                    // postValue is used because this map may still run off the main thread, before
                    // applyMainThread switches threads.
                    subjectResponseLiveData.postValue(it.data!!)
                    transformSubject(it.data!!)
                }
                .applyMainThread()
        ).subscribe({
            // The list is posted before the progress query is started, since that query reads
            // subjectList.value.
            subjectList.postValue(it)
            queryQuestionExerciseProgress(subject)
            loadData.postValue(it)
        }, {
            LogUtil.debug(TAG, "getSubjectLiveData: 请求失败>>${it.message}")
            // On failure the current list, or an empty one, is posted again so observers still
            // receive loadData and can end the loading state.
            val current = subjectList.value ?: mutableListOf()
            subjectList.postValue(current)
            loadData.postValue(current)
        })
    }

    // 递归收集所有章节（含子章节）
    private fun addQuestionList(first: MutableList<ExercisesBean>, questionList: MutableList<ExercisesBean>) {
        // Adds a whole level before descending into each item's children, giving breadth-first
        // order within each branch.
        questionList.addAll(first)
        first.forEach {
            if (it.child.isNotEmpty()) {
                addQuestionList(it.child, questionList)
            }
        }
    }

    fun getPlayVideoPosition(): Int {
        return playVideoPosition
    }

    /**
     * 科目数据转换, 转换成可用数据
     * banner
     * menu
     * topic
     * video
     * exercises
     * exam
     * question
     */
    fun transformSubject(data: SubjectData): MutableList<Any> {
        // Sections are added in the fixed order banner, menu, topic, video, exercises, practice
        // exam, question set, and any null section is skipped, so positions shift with the data. A
        // practice exam is added only with a non-empty list, and a null list throws at `!!`.
        val list = mutableListOf<Any>()
        val ad = data.ad
        if (ad != null) {
            list.add(BannerGroupItem.create(ad))
        }
        val menu = data.menu
        if (menu != null) {
            list.add(MenuItem.create(menu))
        }
        val topic = data.topic
        if (topic != null) {
            list.add(TopicItem.create(topic))
        }
        val videoHome = data.home_video
        if (videoHome != null) {
            list.add(VideoItem.create(videoHome))
        }
        val exercises = data.chapter_exercises
        if (exercises != null) {
            list.add(ExercisesItem.create(exercises))
        }
        val practiceexam = data.practiceexam
        if (practiceexam != null && practiceexam.list!!.isNotEmpty()) {
            list.add(SimulationItem.create(data.practiceexam))
        }
        if (data.question_set != null) {
            list.add(QuestionItem.create(data.question_set))
        }
        return list
    }

    fun getUpdatePositionLiveData(): MutableLiveData<Int> {
        return updatePositionLiveData
    }

    fun getLoadData(): MutableLiveData<MutableList<Any>> {
        return loadData
    }

    fun getSkeletonItemList(): MutableLiveData<MutableList<Any>> {
        return skeletonItemList
    }

    /**
     * Observed for the rendered list and also read directly by the progress query and the error
     * path.
     */
    fun getSubjectList(): MutableLiveData<MutableList<Any>> {
        return subjectList
    }

    fun getSubjectResponseLiveData(): MutableLiveData<SubjectData> {
        return subjectResponseLiveData
    }

    fun setPlayVideoPosition(position: Int) { // 设置当前播放的视频位置
        this.playVideoPosition = position
    }

}
