/*
 * Runs a suspending block on a chosen dispatcher and returns either its value or the error it
 * threw, wrapped in a Result.
 */
package ru.torbetra.tutu_id_ui.helpers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Выполняет блок кода [block] в предоставленном диспатчере [CoroutineDispatcher] и оборачивает результат в [Result].
 *
 * @param dispatcher диспатчер корутин
 * @param block выполняемый блок кода
 */
suspend inline fun <R> runCatchingWithContext(
    dispatcher: CoroutineDispatcher,
    crossinline block: suspend () -> R
): Result<R> {
    return try {
        // withContext returns to the caller's context once the block has finished.
        Result.success(withContext(dispatcher) { block() })
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
