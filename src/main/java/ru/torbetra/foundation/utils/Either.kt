package ru.torbetra.foundation.utils

/**
 * One of two values: [Left] holds the result, [Right] holds the error.
 */
sealed class Either<out L, out R> {

    data class Left<out L, out R>(val value: L) : Either<L, R>()

    data class Right<out L, out R>(val value: R) : Either<L, R>()

    /** The result, or null for an error */
    fun getLeftOrNull(): L? = (this as? Left<L, R>)?.value

    /** Maps the result with [leftMap] and the error with [rightMap] */
    inline fun <L2, R2> bimap(leftMap: (L) -> L2, rightMap: (R) -> R2): Either<L2, R2> = when (this) {
        is Left -> Left(leftMap(value))
        is Right -> Right(rightMap(value))
    }
}

val <L> Either<L, *>.leftOrNull: L?
    get() = (this as? Either.Left<L, *>)?.value

val <R> Either<*, R>.rightOrNull: R?
    get() = (this as? Either.Right<*, R>)?.value

/** The result, or null for an error */
fun <L> Either<L, *>.getOrNull(): L? = leftOrNull

/** Maps the result and keeps the error */
inline fun <L, R, T> Either<L, R>.map(transform: (L) -> T): Either<T, R> = when (this) {
    is Either.Left -> Either.Left(transform(value))
    is Either.Right -> Either.Right(value)
}

/** Whichever side is there, when both sides share a type */
fun <T> Either<T, T>.value(): T = when (this) {
    is Either.Left -> value
    is Either.Right -> value
}
