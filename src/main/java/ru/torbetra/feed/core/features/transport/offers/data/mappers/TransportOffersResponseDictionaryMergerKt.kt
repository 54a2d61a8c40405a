/*
 * Merges a chunk dictionary into the receiver, returning a new map. Where a key is in both, the
 * receiver's value wins.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers

fun <V> Map<String, V>.mergeWith(chunk: Map<String, V>): Map<String, V> {
    return buildMap {
        chunk.forEach { (key, value) ->
            put(key, this@mergeWith[key] ?: value)
        }
        // Keys found only in the receiver are added after all the chunk's keys.
        this@mergeWith.forEach { (key, value) ->
            if (key !in chunk) {
                put(key, value)
            }
        }
    }
}
