/*
 * Maps the dispatcher interface onto the standard kotlinx.coroutines dispatchers.
 */
package ru.torbetra.foundation.solution.provider

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi

class DispatchersProviderImpl @Inject constructor() : DispatchersProvider {
    override val io: CoroutineDispatcher get() = Dispatchers.IO
    override val main: CoroutineDispatcher get() = Dispatchers.Main
    override val default: CoroutineDispatcher get() = Dispatchers.Default

    /**
     * This view is created once per instance. It shares the IO threads but runs at most one task
     * at a time, so the work sent here runs in sequence.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val single: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)
}
