/*
 * A value computed by a suspending block on first use and kept for later uses.
 */
package ru.torbetra.bdui.utils

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class LazySuspend<T>(private val initializer: suspend () -> T) {
    private val mutex = Mutex()
    private var computed = false
    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): T = mutex.withLock {
        if (!computed) {
            value = initializer()
            computed = true
        }
        value as T
    }
}
