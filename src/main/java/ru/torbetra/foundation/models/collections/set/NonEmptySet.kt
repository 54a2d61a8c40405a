package ru.torbetra.foundation.models.collections.set

import ru.torbetra.foundation.models.collections.NonEmptyCollection

/**
 * A set that holds at least one element.
 */
interface NonEmptySet<out T> : NonEmptyCollection<T>, Set<T>

fun <T> nonEmptySetOf(first: T, vararg rest: T): NonEmptySet<T> =
    NonEmptySetImpl(linkedSetOf(first).apply { addAll(rest) })

/** Equal results collapse into one element, as in any set */
inline fun <T, R> NonEmptySet<T>.map(transform: (T) -> R): NonEmptySet<R> =
    NonEmptySetImpl((this as Set<T>).mapTo(LinkedHashSet(), transform))
