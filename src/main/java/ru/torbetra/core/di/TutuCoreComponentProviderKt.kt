@file:JvmName("TutuCoreComponentProviderKt")

package ru.torbetra.core.di

import android.content.Context
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi

/**
 * [TutuCoreComponent] приложения, которому принадлежит [Context].
 *
 * @throws ClassCastException если applicationContext не является [TutuCoreComponentProvider].
 */
fun Context.getTutuCoreComponent(): TutuCoreComponent =
    (applicationContext as TutuCoreComponentProvider).tutuCoreComponent

/** То же, что [Context.getTutuCoreComponent], для вызова с контекстом в аргументе. */
@JvmName("getTutuCoreComponentOf")
fun getTutuCoreComponent(context: Context): TutuCoreComponent = context.getTutuCoreComponent()

/** То же, что [Context.getTutuCoreComponent], в виде свойства. */
val Context.tutuCoreComponent: TutuCoreComponent
    @JvmName("tutuCoreComponentOf")
    get() = getTutuCoreComponent()

/** API Tutu ID Core приложения, которому принадлежит [Context]. */
fun Context.getTutuIdCoreApi(): TutuIdCoreApi = tutuIdCoreApi
