/*
 * Builds non-empty maps. ofOrNull copies a non-empty source into a LinkedHashMap or returns null,
 * and the extensions keep non-emptiness when they associate keys or map values.
 */
package ru.torbetra.foundation.models.collections.map

import ru.torbetra.foundation.models.collections.NonEmptyCollection

/**
 * A map that holds at least one entry.
 */
interface NonEmptyMap<K, out V> : Map<K, V> {

    companion object {
        fun <K, V> ofOrNull(map: Map<K, V>): NonEmptyMap<K, V>? =
            map.takeIf { it.isNotEmpty() }?.let { NonEmptyMapImpl(LinkedHashMap(it)) }
    }
}

fun <K, V> nonEmptyMapOf(first: Pair<K, V>, vararg rest: Pair<K, V>): NonEmptyMap<K, V> =
    NonEmptyMapImpl(first, rest.toMap())

/**
 * Each distinct key gets one entry, so a non-empty key collection yields at least one entry.
 */
inline fun <K, V> NonEmptyCollection<K>.associateWith(valueSelector: (K) -> V): NonEmptyMap<K, V> =
    NonEmptyMapImpl((this as Collection<K>).associateWith(valueSelector))

inline fun <K, V, R> NonEmptyMap<K, V>.mapValues(transform: (Map.Entry<K, V>) -> R): NonEmptyMap<K, R> =
    NonEmptyMapImpl((this as Map<K, V>).mapValues(transform))
