/*
 * Lets the user pick a credential type and then a name from server-supplied lists, add that pair
 * to the resume, and delete credentials already added. initView wires the list adapter, a single
 * shared picker popup and the click handlers, then requests the data. The observers registered in
 * initData refill cerbean (pickable types, each with child names) and getlistbean (added rows)
 * from the ViewModel replies. The one popup serves both pickers, and checktype decides whether a
 * picked position goes to typeindex or nameindex. On back, the number of added rows and the first
 * row's name are posted as an event.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils.isEmpty
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.lifecycle.Observer

import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.config.PageConfig
import cn.net.sylera.shikaobang.syn.event.CredentialEvent
import cn.net.sylera.shikaobang.syn.ext.gone
import cn.net.sylera.shikaobang.syn.ext.onClick
import cn.net.sylera.shikaobang.syn.ext.visible
import cn.net.sylera.shikaobang.syn.ui.address.data.CreateResponse
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.adapter.JsGetCentificateListAdapter
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.data.JsCvAddCredentialResponse
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.bean.JsCvCertificateBean
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.data.JsCvCredentialResponse
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.data.JsCvGetCertificateBean
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.vm.JobCvSettingModel
import cn.net.eldatia.dratelix.futures.widgets.PolisticalPickerPopWin
import cn.net.sylera.shikaobang.syn.util.ToastUtil

import io.reactivex.rxjava3.core.Flowable

import java.util.concurrent.TimeUnit

import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.CvsettingcredentialActivityBinding

class JobSearchCvSettingCredentialActivity : LeftClickCallback() {

    /**
     * The lazy delegate postpones the lookup until first use, so that first use must come after
     * the content view holds this screen's inflated layout as its first child.
     */
    private val binding by lazy { CvsettingcredentialActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    private val jscvcertifi_getlist get() = binding.jscvcertifiGetlist
    private val jscvcertifi_add get() = binding.jscvcertifiAdd
    private val jscvcertifi_nameedit get() = binding.jscvcertifiNameedit
    private val jscvcertifi_namelinear get() = binding.jscvcertifiNamelinear
    private val jscvcertifi_typeedit get() = binding.jscvcertifiTypeedit
    private val jscvcertifi_typelinear get() = binding.jscvcertifiTypelinear
    private val jscvcertifi_listLine get() = binding.jscvcertifiListLine

    private var deleteIndex = 0
    /**
     * Position of the chosen type in cerbean. It starts at 0 and is also used to select that
     * type's child list for the name picker.
     */
    private var typeindex = 0
    /**
     * Position of the chosen name inside cerbean[typeindex].child.
     */
    private var nameindex = 0
    /**
     * Rows whose delete request has been sent, oldest first. Each delete reply removes the head of
     * this queue.
     */
    private val pendingDeletes = mutableListOf<JsCvGetCertificateBean>()
    var adapter: JsGetCentificateListAdapter? = null
    /**
     * Each label or toast text falls back to the literal default when PageConfig returns null.
     */
    private val addText = PageConfig.getText("jobsearchcvsetting.main", "credential.add_credential.add_btn.text") ?: "添加证书"
    private val notAdd = PageConfig.getText("jobsearchcvsetting.main", "credential.add_credential.add_btn.not_add") ?: "已添加"
    private val addStr = PageConfig.getText("jobsearchcvsetting.main", "toast.addStr") ?: "添加成功"
    private val typeStr = PageConfig.getText("jobsearchcvsetting.main", "toast.typeStr") ?: "请选择证书类型"
    private val nameStr = PageConfig.getText("jobsearchcvsetting.main", "toast.nameStr") ?: "请选择证书名称"
    private val delIcon = PageConfig.getIcon("jobsearchcvsetting.main", "credential.has_added_credential.list.del_icon") ?: ""
    /**
     * Either "type" or "name". It tells the shared popup's callbacks which picker is open.
     */
    private var checktype = "type"
    private var polisPopWin: PolisticalPickerPopWin? = null
    /**
     * Types from the server. Each type's child list holds the names offered by the second picker.
     */
    val cerbean = mutableListOf<JsCvCertificateBean>()
    /**
     * The adapter is given this same list instance, so the code changes it in place and then calls
     * notifyDataSetChanged.
     */
    val getlistbean = mutableListOf<JsCvGetCertificateBean>()
    /**
     * Name and id of the last confirmed name choice. They are sent on add and compared with each
     * added row's name and credential_id.
     */
    private var nametext = ""
    private var typeid = ""

    private val viewModel by lazy {
        createViewModel(JobCvSettingModel::class.java)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, JobSearchCvSettingCredentialActivity::class.java))
        }
    }

    override fun initData() {

        // The full reply replaces both lists wholesale, so the last reply always wins.
        viewModel.getJobSearchResumeCredentialData().observe(this, Observer<JsCvCredentialResponse> {
            val data = it.data
            cerbean.clear()
            cerbean.addAll(data.certificate_list)
            getlistbean.clear()
            getlistbean.addAll(data.added_credential)
            adapter?.notifyDataSetChanged()

            initLineStatus()

        })

        // The add reply carries the complete list of added rows, so it replaces getlistbean. The
        // button is then locked because the pair just sent is now in that list.
        viewModel.getJobSearchAddCredentialData().observe(this, Observer<JsCvAddCredentialResponse> {
            val data = it.data
            ToastUtil.show(addStr)
            getlistbean.clear()
            getlistbean.addAll(data)
            adapter?.notifyDataSetChanged()
            initLineStatus()

            jscvcertifi_add.text = notAdd
            jscvcertifi_add.setClickable(false)
            jscvcertifi_add.setEnabled(false)

        })


        viewModel.getJobSearchDelCredentialData().observe(this, Observer<CreateResponse?> {
            // The head is taken before any check, even for a null or failed reply, so the queue
            // stays in step with the order of replies.
            val pending = if (pendingDeletes.isNotEmpty()) pendingDeletes.removeAt(0) else null
            if (it != null) {
                if (it.data) {
                    // Replies are taken in request order; the row of the earliest pending delete
                    // is removed by its id.
                    if (pending != null) getlistbean.removeAll { row -> row.id == pending.id }
                    adapter?.notifyDataSetChanged()
                    initLineStatus()

                    // If the deleted row matched the current type id and name, nothing matches any
                    // more and the add button is enabled again; otherwise it stays locked.
                    var isHavechild = false

                    getlistbean.forEach {
                        if (!isEmpty(it.credential_id) && it.credential_id == typeid && nametext == it.name) {
                            isHavechild = true
                        }
                    }

                    if (isHavechild) {
                        jscvcertifi_add.text = notAdd
                        jscvcertifi_add.setClickable(false)
                        jscvcertifi_add.setEnabled(false)
                    } else {
                        jscvcertifi_add.text = addText
                        jscvcertifi_add.setClickable(true)
                        jscvcertifi_add.setEnabled(true)
                    }


                } else {
                    // On failure the server message is shown and the row stays in the list.
                    it.error?.message?.let { message -> ToastUtil.show(message) }
                }
            }

        })


    }

    /**
     * The separator line shows only while at least one credential is added.
     */
    private fun initLineStatus() {
        // 线状态
        if (getlistbean.size == 0) {
            jscvcertifi_listLine.gone()
        } else {
            jscvcertifi_listLine.visible()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        jscvcertifi_add.text = addText


        // The adapter is created once, bound to getlistbean, and later only refreshed.
        if (adapter == null) {
            adapter = JsGetCentificateListAdapter(this, getlistbean, delIcon)
            jscvcertifi_getlist.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }
        adapter?.setOnDeleteListener(object : JsGetCentificateListAdapter.OnDeleteListener {
            override fun onDeleteListener(view: View, position: Int) {
                deleteIndex = position
                // The row is queued before the request goes out so that the reply observer can
                // find it by id.
                pendingDeletes.add(getlistbean[position])
                val id = getlistbean[position].id
                viewModel.getJobSearchDelCredentialApi(id)
            }
        })

        // The result arrives through the observer set up on getJobSearchResumeCredentialData.
        viewModel.getJobSearchResumeCredentialApi()


        initPop()


        // The type picker opens only after the types have loaded. The current text is passed so
        // the wheel can start on it.
        jscvcertifi_typelinear.onClick {
            checktype = "type"

            val content = jscvcertifi_typeedit.text.toString().trim()
            if (cerbean.size > 0) {
                polisShow(cerbean, content)
            }


        }

        // The name picker needs a type already chosen, meaning text that is neither empty nor the
        // "请选择" placeholder, and a non-empty child list for cerbean[typeindex].
        jscvcertifi_namelinear.onClick {

            if (isEmpty(jscvcertifi_typeedit.text.toString().trim())) {
                ToastUtil.show(typeStr)
            } else if (jscvcertifi_typeedit.text.toString().trim() == "请选择") {
                ToastUtil.show(typeStr)
            } else {

                if (cerbean.size > 0) {
                    if (cerbean[typeindex].child != null) {
                        if (cerbean[typeindex].child.size > 0) {
                            checktype = "name"
                            val content = jscvcertifi_nameedit.text.toString().trim()
                            polisShow(cerbean[typeindex].child, content)
                        }
                    }
                }

            }

        }


        // Both fields must be set and must not hold the placeholder before the type id and name
        // are sent.
        jscvcertifi_add.onClick {


            if (isEmpty(jscvcertifi_typeedit.text.toString().trim())) {
                ToastUtil.show(typeStr)
                // 类型
            } else if (jscvcertifi_typeedit.text.toString().trim() == "请选择") {
                ToastUtil.show(typeStr)
                // 类型
            } else if (isEmpty(jscvcertifi_nameedit.text.toString().trim())) {
                ToastUtil.show(nameStr)
            } else if (jscvcertifi_nameedit.text.toString().trim() == "请选择") {
                ToastUtil.show(nameStr)
            } else {
                viewModel.getJobSearchAddCredentialApi(typeid, nametext)

            }

        }


    }

    /**
     * The popup is built once here and reused by both pickers. On dismiss the window alpha goes
     * back to 1.0.
     */
    private fun initPop() {

        polisPopWin = PolisticalPickerPopWin(this)
        polisPopWin?.setOnDismissListener(PopupWindow.OnDismissListener {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.alpha = 1.0f
            window.attributes = lp

        })

        polisPopWin?.setOnSettingPopWinListener(object : PolisticalPickerPopWin.OnSettingPopWinListener {
            // Each position reported by the wheel is stored into the index that matches the open
            // picker.
            override fun onCheckPosition(position: Int) {
                if (checktype == "type") {
                    typeindex = position
                } else {
                    nameindex = position
                }
            }

            // Only a true value applies the choice. Confirming a type sets the type text and
            // clears the name text.
            override fun onDarkSelected(isDarkSelected: Boolean) {
                if (isDarkSelected) {
                    if (checktype == "type") {
                        if (cerbean.size > 0) {
                            jscvcertifi_typeedit.text = cerbean[typeindex].name
                            jscvcertifi_nameedit.text = ""
                        }
                    } else {
                        if (cerbean.size > 0) {
                            if (cerbean[typeindex].child != null) {
                                if (cerbean[typeindex].child.size > 0) {
                                    // Example: the child at nameindex has id "12" and name "X".
                                    // typeid becomes "12" and nametext becomes "X". If any added
                                    // row has credential_id "12" and name "X", the loop below
                                    // locks the button as already added.
                                    jscvcertifi_nameedit.text = cerbean[typeindex].child[nameindex].name
                                    nametext = cerbean[typeindex].child[nameindex].name
                                    typeid = cerbean[typeindex].child[nameindex].id

                                    jscvcertifi_add.text = addText
                                    jscvcertifi_add.setClickable(true)
                                    jscvcertifi_add.setEnabled(true)

                                    getlistbean.forEach {
                                        if (!isEmpty(it.credential_id) && it.credential_id == typeid && nametext == it.name) {
                                            jscvcertifi_add.text = notAdd
                                            jscvcertifi_add.setClickable(false)
                                            jscvcertifi_add.setEnabled(false)
                                        }
                                    }

                                }
                            }


                        }
                    }
                }


            }

        })


    }

    /**
     * Works as a toggle. When the popup is showing it is dismissed; otherwise it opens at the
     * bottom centre of jscvcertifi_ll and, after 200 ms, loads the same data again.
     */
    private fun polisShow(majorlist: List<JsCvCertificateBean>?, content: String?) {
        polisPopWin?.let { popWin ->
            popWin.SetJlZgData(majorlist, content)
            if (popWin.isShowing) {
                popWin.dismiss()

            } else {
                popWin.showAtLocation(findViewById<View>(R.id.jscvcertifi_ll), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)

                // once the pop window is shown, move to the item matching the current text
                Flowable.timer(200, TimeUnit.MILLISECONDS).compose(RxUtil.io()).subscribe {
                    // the wheel stands on the content's row (else the first), as SetJlZgData places it
                    polisPopWin?.SetJlZgData(majorlist, content)
                }

            }
        }
    }


    override fun getLayoutId() = R.layout.cvsettingcredential_activity

    /**
     *   返回键点击
     */
    override fun onBackPressed() {
        // The event carries the added count and the first row's name, or "" when the list is
        // empty. The screen then finishes.
        CredentialEvent(getlistbean.size, if (getlistbean.size > 0) getlistbean[0].name else "").post()
        finish()
    }

    /**
     * The left title action behaves the same as the back key.
     */
    override fun onClickLeft() {
        onBackPressed()
    }


}
