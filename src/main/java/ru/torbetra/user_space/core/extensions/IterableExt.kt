/*
 * Maps or filters an Iterable with the standard library, then turns the resulting List into a
 * NonEmptyList or NonEmptySet. The OrNull variants return null when that list is empty. The others
 * hand the list straight to toNonEmptyList or toNonEmptySet.
 */
package ru.torbetra.user_space.core.extensions

import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.models.collections.toNonEmptySet
import ru.torbetra.foundation.models.collections.toNonEmptySetOrNull
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.set.NonEmptySet

/**
 * Inline, so transform may return from the caller; every element is mapped before the conversion
 * starts.
 */
inline fun <T : Any, R : Any> Iterable<T>.mapToNonEmptyList(
    transform: (T) -> R,
): NonEmptyList<R> = map(transform).toNonEmptyList()

inline fun <T : Any, R : Any> Iterable<T>.mapIndexedToNonEmptyList(
    transform: (index: Int, T) -> R,
): NonEmptyList<R> = mapIndexed(transform).toNonEmptyList()

inline fun <T : Any, R : Any> Iterable<T>.mapToNonEmptyListOrNull(
    transform: (T) -> R,
): NonEmptyList<R>? = map(transform).toNonEmptyListOrNull()

inline fun <T : Any, R : Any> Iterable<T>.mapIndexedToNonEmptyListOrNull(
    transform: (index: Int, T) -> R,
): NonEmptyList<R>? = mapIndexed(transform).toNonEmptyListOrNull()

/**
 * Mapping goes through a List first, so transform runs once per element even when outputs repeat.
 */
inline fun <T : Any, R : Any> Iterable<T>.mapToNonEmptySet(
    transform: (T) -> R,
): NonEmptySet<R> = map(transform).toNonEmptySet()

inline fun <T : Any, R : Any> Iterable<T>.mapToNonEmptySetOrNull(
    transform: (T) -> R,
): NonEmptySet<R>? = map(transform).toNonEmptySetOrNull()

inline fun <T : Any> Iterable<T>.filterToNonEmptyListOrNull(
    predicate: (T) -> Boolean,
): NonEmptyList<T>? = filter(predicate).toNonEmptyListOrNull()

/**
 * Null results are dropped before the emptiness check, so input whose every element maps to null
 * yields null.
 */
inline fun <T : Any, R : Any> Iterable<T>.mapNotNullToNonEmptyListOrNull(
    transform: (T) -> R?,
): NonEmptyList<R>? = mapNotNull(transform).toNonEmptyListOrNull()
