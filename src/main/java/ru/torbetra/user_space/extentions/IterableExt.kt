/*
 * Maps every element and returns null when the result is empty.
 */
package ru.torbetra.user_space.extentions

inline fun <T : Any, R : Any> List<T>.mapNonNullOrNull(
    crossinline transform: (T) -> R,
): List<R>? = mapNotNull(transform).takeIf { it.isNotEmpty() }
