package ru.torbetra.foundation.models.collections.list

import ru.torbetra.foundation.models.collections.NonEmptyCollection

/**
 * A list that holds at least one element.
 */
interface NonEmptyList<out T> : NonEmptyCollection<T>, List<T> {

    companion object {
        fun <T> of(first: T, vararg rest: T): NonEmptyList<T> = nonEmptyListOf(first, *rest)
    }
}

/**
 * Wraps a list that must hold at least one element and delegates every List read to it.
 */
class NonEmptyListImpl<T>(
    private val full: List<T>
) : NonEmptyList<T>, List<T> by full, java.io.Serializable {

    init {
        require(full.isNotEmpty()) { "Non empty list cannot be empty" }
    }

    override fun toString(): String = full.toString()

    override fun equals(other: Any?): Boolean = full == other

    override fun hashCode(): Int = full.hashCode()
}

fun <T> nonEmptyListOf(first: T, vararg rest: T): NonEmptyList<T> =
    NonEmptyListImpl(listOf(first) + rest)

/** Null for an empty list */
fun <T> List<T>.asNonEmptyList(): NonEmptyList<T>? =
    (this as? NonEmptyList<T>) ?: takeIf { it.isNotEmpty() }?.let(::NonEmptyListImpl)

inline fun <T, R> NonEmptyList<T>.map(transform: (T) -> R): NonEmptyList<R> =
    NonEmptyListImpl((this as List<T>).map(transform))
