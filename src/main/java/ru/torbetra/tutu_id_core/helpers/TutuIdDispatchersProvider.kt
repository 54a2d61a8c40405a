/*
 * Supplies coroutine dispatchers through DispatchersProvider. main, io and default are the
 * standard kotlinx dispatchers, fixed when the object is built. single is a getter rather than a
 * stored value, so it builds a new dispatcher on every read.
 */
package ru.torbetra.tutu_id_core.helpers

import java.util.concurrent.Executors

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

import ru.torbetra.foundation.solution.provider.DispatchersProvider

internal class TutuIdDispatchersProvider @Inject constructor() : DispatchersProvider {
    override val main: MainCoroutineDispatcher = Dispatchers.Main
    override val io: CoroutineDispatcher = Dispatchers.IO
    override val default: CoroutineDispatcher = Dispatchers.Default

    /**
     * Диспатчер для тасок, которые нельзя запускать параллельно
     */
    override val single: CoroutineDispatcher
        get() {
            // Each read of single creates a fresh single-thread executor. Work is kept from
            // running in parallel only if callers keep one returned dispatcher and reuse it.
            val executor = Executors.newSingleThreadExecutor()
            return executor.asCoroutineDispatcher()
        }
}
