/*
 * Builds non-empty lists, sets and maps from iterables, arrays, sequences, maps and pairs, and
 * sorts non-empty collections into non-empty lists. The plain variants pass even empty input on to
 * the Impl constructors. The OrNull variants test emptiness first and return null instead. Sets
 * keep the source's first-seen order through a LinkedHashSet, and maps copy into a LinkedHashMap.
 */
package ru.torbetra.foundation.models.collections

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.NonEmptyListImpl
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.models.collections.map.NonEmptyMapImpl
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.set.NonEmptySetImpl

/**
 * A collection that holds at least one element, so first(), minBy() and the like never throw.
 */
interface NonEmptyCollection<out T> : Collection<T>

/** Throws IllegalArgumentException for an empty source */
fun <T> Iterable<T>.toNonEmptyList(): NonEmptyList<T> = NonEmptyListImpl(toList())

/**
 * toList copies the source once, so the emptiness test and the wrapped list see the same elements,
 * even for an iterable that can be walked only once.
 */
fun <T> Iterable<T>.toNonEmptyListOrNull(): NonEmptyList<T>? =
    toList().takeIf { it.isNotEmpty() }?.let(::NonEmptyListImpl)

fun <T> Array<out T>.toNonEmptyList(): NonEmptyList<T> = NonEmptyListImpl(toList())

fun <T> Array<out T>.toNonEmptyListOrNull(): NonEmptyList<T>? = asIterable().toNonEmptyListOrNull()

fun <T> Sequence<T>.toNonEmptyListOrNull(): NonEmptyList<T>? = toList().toNonEmptyListOrNull()

/** Throws IllegalArgumentException for an empty source */
fun <T> Iterable<T>.toNonEmptySet(): NonEmptySet<T> = NonEmptySetImpl(toCollection(LinkedHashSet()))

/**
 * Duplicates collapse before the emptiness test and keep their first-seen order; for example, [b,
 * a, b] gives {b, a}.
 */
fun <T> Iterable<T>.toNonEmptySetOrNull(): NonEmptySet<T>? =
    toCollection(LinkedHashSet()).takeIf { it.isNotEmpty() }?.let(::NonEmptySetImpl)

fun <T> Array<out T>.toNonEmptySet(): NonEmptySet<T> = asIterable().toNonEmptySet()

fun <T> Array<out T>.toNonEmptySetOrNull(): NonEmptySet<T>? = asIterable().toNonEmptySetOrNull()

/** Throws IllegalArgumentException for an empty map */
fun <K, V> Map<K, V>.toNonEmptyMap(): NonEmptyMap<K, V> = NonEmptyMapImpl(LinkedHashMap(this))

/**
 * The non-empty map wraps a LinkedHashMap copy, so later changes to the source map don't show
 * through.
 */
fun <K, V> Map<K, V>.toNonEmptyMapOrNull(): NonEmptyMap<K, V>? = takeIf { it.isNotEmpty() }?.toNonEmptyMap()

fun <K, V> Iterable<Pair<K, V>>.toNonEmptyMap(): NonEmptyMap<K, V> = toMap().toNonEmptyMap()

fun <K, V> Iterable<Pair<K, V>>.toNonEmptyMapOrNull(): NonEmptyMap<K, V>? = toMap().toNonEmptyMapOrNull()

inline fun <T, R : Comparable<R>> NonEmptyCollection<T>.sortedBy(crossinline selector: (T) -> R?): NonEmptyList<T> =
    sortedWith(compareBy(selector))

fun <T> NonEmptyCollection<T>.sortedWith(comparator: Comparator<in T>): NonEmptyList<T> =
    NonEmptyListImpl((this as Collection<T>).sortedWith(comparator))
