/*
 * Folding a result that may be an error, with suspending branches.
 */
package ru.torbetra.feed.solution.foundation.extensions

import ru.torbetra.foundation.utils.Either

/**
 * [onResult] for a result (left), [onError] for an error (right); both may suspend.
 */
suspend inline fun <L, R, T> Either<L, R>.foldSuspending(
    onResult: suspend (L) -> T,
    onError: suspend (R) -> T,
): T = when (this) {
    is Either.Left -> onResult(value)
    is Either.Right -> onError(value)
}
