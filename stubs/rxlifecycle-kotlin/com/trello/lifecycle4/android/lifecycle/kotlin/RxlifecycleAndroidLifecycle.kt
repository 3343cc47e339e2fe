// Stand-in for the rxlifecycle-android-lifecycle-kotlin extensions (not served): they hand on to the served AndroidLifecycle provider.
package com.trello.lifecycle4.android.lifecycle.kotlin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable

fun <T : Any> Observable<T>.bindToLifecycle(owner: LifecycleOwner): Observable<T> =
    this.compose<T>(AndroidLifecycle.createLifecycleProvider(owner).bindToLifecycle<T>())

fun <T : Any> Flowable<T>.bindToLifecycle(owner: LifecycleOwner): Flowable<T> =
    this.compose<T>(AndroidLifecycle.createLifecycleProvider(owner).bindToLifecycle<T>())

fun <T : Any> Observable<T>.bindUntilEvent(owner: LifecycleOwner, event: Lifecycle.Event): Observable<T> =
    this.compose<T>(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent<T>(event))

fun <T : Any> Flowable<T>.bindUntilEvent(owner: LifecycleOwner, event: Lifecycle.Event): Flowable<T> =
    this.compose<T>(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent<T>(event))
