package ru.torbetra.foundation.ext.collection

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf

/** An empty builder of an immutable list; finish it with build() */
fun <T> immutableListBuilder(): PersistentList.Builder<T> = persistentListOf<T>().builder()

/** An empty builder of an immutable set; finish it with build() */
fun <T> immutableSetBuilder(): PersistentSet.Builder<T> = persistentSetOf<T>().builder()

inline fun <T> buildImmutableList(builderAction: PersistentList.Builder<T>.() -> Unit): ImmutableList<T> =
    immutableListBuilder<T>().apply(builderAction).build()

fun <T> MutableCollection<in T>.plusAssign(elements: Iterable<T>) {
    addAll(elements)
}

fun <K, V> MutableMap<in K, in V>.put(pair: Pair<K, V>) {
    put(pair.first, pair.second)
}

/** True when the two collections share at least one element */
fun <T> Iterable<T>.containsAny(other: Iterable<T>): Boolean {
    val elements = other.toSet()
    return any { it in elements }
}

/** The first [n] entries in the map's iteration order */
fun <K, V> Map<K, V>.take(n: Int): Map<K, V> =
    entries.take(n).associateTo(LinkedHashMap()) { it.key to it.value }
