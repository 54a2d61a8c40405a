/*
 * Supplies coroutine dispatchers through DispatchersProvider. main, io and default are the
 * standard kotlinx dispatchers, fixed when the object is built. single is built once, on its
 * first read, and the same dispatcher is returned on every later read.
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
    override val single: CoroutineDispatcher by lazy {
        // The single-thread executor is created once, on the first read of single. Every read
        // returns the same dispatcher, so work sent to it never runs in parallel.
        val executor = Executors.newSingleThreadExecutor()
        executor.asCoroutineDispatcher()
    }
}
