/*
 * Loads the current user's identities from the network and publishes them, reordered for display,
 * through identityListLiveData. The request is composed onto the IO scheduler, passed through
 * ApiFun and bindToLifecycle, then IdentityListMapper pulls out the inner list. The subscriber
 * puts bought identities first, then an empty-string separator, then the rest. Failures go to
 * IdentityListErrorHandler, so the LiveData keeps its previous value.
 */
package cn.net.sylera.shikaobang.syn.ui.identity.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.http.ApiFun
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.http.api.IdentityApi
import cn.net.sylera.shikaobang.syn.http.response.ResultList
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.identity.data.IdentityData
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class IdentityListViewModel(app: Application) : BaseViewModel(app) {

    companion object {

        const val IDENTITY_LIST_PATH = "identity/identity/list-my"
    }

    /**
     * Holds both IdentityData items and String separators, so observers must check each element's
     * type.
     */
    val identityListLiveData: MutableLiveData<MutableList<Any>> = MutableLiveData()

    fun loadIdentityList() {

            bindToLifecycle(
                Api.request(IdentityApi::class.java).getMyIdentityList()
                    .compose(RxUtil.io())
                    .map(ApiFun())
            )
                .map<List<IdentityData>>(IdentityListViewModel.IdentityListMapper)
                .subscribe({
                    // Bought identities first, then an empty separator, then the rest
                    val list = mutableListOf<Any>()
                    val filter = it.asSequence().filter {
                        it.have_bought
                    }.toList()
                    val filter1 = it.asSequence().filter {
                        !it.have_bought
                    }.toList()
                    list.addAll(filter)
                    // The separator goes in only when both groups are non-empty. For example, 2
                    // bought and 3 not bought give 6 items with "" at index 2, while 0 bought and
                    // 3 not bought give 3 items and no separator.
                    if (filter.isNotEmpty() && filter1.isNotEmpty()) {
                        list.add("")
                    }
                    if (filter1.isNotEmpty())
                        list.addAll(filter1)
                    identityListLiveData.value = list
                }, IdentityListViewModel.IdentityListErrorHandler)
    }

    internal object IdentityListMapper : Function<ResultList<List<IdentityData>>, List<IdentityData>> {


        override fun apply(t: ResultList<List<IdentityData>>): List<IdentityData> {
            // If list is null, this throws, and RxJava sends the error to IdentityListErrorHandler
            // instead of the success callback.
            return t.list!!
        }
    }

    internal object IdentityListErrorHandler : Consumer<Throwable> {

        override fun accept(throwable: Throwable) {

        }
    }


}
