package cn.net.sylera.shikaobang.syn.ui.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.processors.PublishProcessor

/**
 * View model base: a stream bound with [bindToLifecycle] ends, and a subscription given to [addLife]
 * is disposed, when the view model is cleared.
 */
open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    private val cleared = PublishProcessor.create<Unit>()
    private val lives = CompositeDisposable()

    fun addLife(disposable: Disposable) {
        lives.add(disposable)
    }

    fun <T> bindToLifecycle(flowable: Flowable<T>): Flowable<T> = flowable.takeUntil(cleared)

    @JvmName("bindStreamToLifecycle")
    fun <T> Flowable<T>.bindToLifecycle(): Flowable<T> = takeUntil(cleared)

    override fun onCleared() {
        super.onCleared()
        cleared.onNext(Unit)
        lives.dispose()
    }
}
