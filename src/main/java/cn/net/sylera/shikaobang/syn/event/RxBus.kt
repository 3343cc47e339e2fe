/*
 * Every event goes through one shared PublishProcessor. post pushes into it, and
 * toObservable/toFlowable filter it by class with ofType, so a subscriber only gets events posted
 * after it subscribed. The four companion accessors return one instance.
 */
package cn.net.sylera.shikaobang.syn.event

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.FlowableProcessor
import io.reactivex.rxjava3.processors.PublishProcessor

/**
 * The app's event bus: [post] hands an event to every subscriber of its class.
 */
class RxBus private constructor() {

    /**
     * toSerialized lets posts from several threads reach subscribers one at a time.
     */
    private val bus: FlowableProcessor<Any> = PublishProcessor.create<Any>().toSerialized()

    fun post(event: Any) {
        bus.onNext(event)
    }

    fun <T : Any> toObservable(clazz: Class<T>): Flowable<T> = bus.ofType(clazz)

    fun <T : Any> toFlowable(clazz: Class<T>): Flowable<T> = toObservable(clazz)

    companion object {
        @JvmField
        val instance = RxBus()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun getDefault() = instance

        @JvmStatic
        fun get() = instance
    }
}
