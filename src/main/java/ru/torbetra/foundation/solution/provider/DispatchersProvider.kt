package ru.torbetra.foundation.solution.provider

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Coroutine dispatchers, injected so that tests can replace them.
 */
interface DispatchersProvider {
    val io: CoroutineDispatcher
    val main: CoroutineDispatcher
    val default: CoroutineDispatcher
    /** One thread, for work that must not run in parallel */
    val single: CoroutineDispatcher
}
