package cn.net.evtavik.pdu.unit.annotation

import kotlin.reflect.KClass

/**
 * Declares a unit: its key, the screen that opens it (an Activity, or the Fragment of a unit shown
 * inside [containerUnit]) and, for such a fragment unit, the unit of the container screen.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class UnitRoute(val key: String, val pager: KClass<*>, val containerUnit: KClass<*> = Any::class)
