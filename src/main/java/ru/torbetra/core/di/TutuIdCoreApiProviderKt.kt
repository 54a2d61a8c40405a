@file:JvmName("TutuIdCoreApiProviderKt")

package ru.torbetra.core.di

import android.content.Context
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi

/**
 * Расширение для [Context], возвращающее API Tutu ID Core.
 *
 * @throws ClassCastException если applicationContext не является [TutuIdCoreApiProvider].
 */
val Context.tutuIdCoreApi: TutuIdCoreApi
    get() = (applicationContext as TutuIdCoreApiProvider).tutuIdCoreApi
