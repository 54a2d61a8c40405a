/*
 * Keeps entries whose key is missing from other or whose value differs.
 */
package ru.torbetra.checkout.utils

fun <K, V> Map<K, V>.findNewOrChangedFrom(other: Map<K, V>): Map<K, V> = filter { (key, value) ->
    other[key]?.let { otherValue -> value != otherValue } != false
}
