/*
 * Either helpers where Left holds the success value and Right holds the Error.
 */
package ru.torbetra.wallet.solution.utils

import ru.torbetra.foundation.utils.Either
import ru.torbetra.wallet.core.domain.model.base.Error
import ru.torbetra.wallet.solution.domain.common.DomainException

/**
 * A Left passes through unchanged, and `mapRight` runs only on Right.
 */
internal inline fun <L, R1, R2> Either<L, R1>.flatMapRight(mapRight: (R1) -> Either<L, R2>): Either<L, R2> {
    return when (this) {
        is Either.Left -> Either.Left(this@flatMapRight.value)
        is Either.Right -> mapRight(this@flatMapRight.value)
    }
}

/**
 * Returns Left, or throws DomainException carrying the Right Error, which `getDomainError` can unwrap
 * later.
 */
internal fun <T> Either<T, Error>.getOrThrow(): T {
    return when (this) {
        is Either.Left -> this.value
        is Either.Right -> throw DomainException(this.value)
    }
}
