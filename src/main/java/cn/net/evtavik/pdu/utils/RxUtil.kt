/*
 * Provides Flowable transformers for use with compose. io and response subscribe on the IO
 * scheduler and deliver on the Android main thread, and response also maps each item through
 * ApiFun. All three print the stack trace of an error only when Pdu.debug is set, and they still
 * pass the error on.
 */
package cn.net.evtavik.pdu.utils

import cn.net.evtavik.pdu.Pdu
import cn.net.evtavik.pdu.http.ApiFun

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object RxUtil {

    /**
     * 切换 io 线程
     */
    @JvmStatic
    fun <T> io(): FlowableTransformer<T, T> {
        return FlowableTransformer {
            it.subscribeOn(Schedulers.io())
                .doOnError { e -> if (Pdu.debug) e.printStackTrace() }
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    @JvmStatic
    fun <T> empty(): FlowableTransformer<T, T> {
        // Leaves the choice of threads to the caller and adds only the debug error log.
        return FlowableTransformer {
            it.doOnError { e -> if (Pdu.debug) e.printStackTrace() }
        }
    }

    @JvmStatic
    fun <T> response(): FlowableTransformer<T, T> {
        return FlowableTransformer {
            // Any error from ApiFun or upstream reaches the subscribers (and the debug log) as it
            // is.
            it.map(ApiFun())
                .onErrorResumeNext { e -> throw e }
                .subscribeOn(Schedulers.io())
                .doOnError { e -> if (Pdu.debug) e.printStackTrace() }
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
