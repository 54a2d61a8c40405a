/*
 * Small collection helpers of the feed.
 */
package ru.torbetra.feed.solution.foundation.extensions.collections

import java.util.LinkedList
import java.util.Queue

/**
 * Small collection helpers: adding an item only when it is non-null, getting null for an empty
 * collection, and building a queue that keeps the given items in order.
 */
fun <T> MutableCollection<in T>.addIfNotNull(item: T?) {
    if (item != null) add(item)
}

fun <C : Collection<*>> C.takeIfNotEmpty(): C? = takeIf { it.isNotEmpty() }

fun <T> queueOf(vararg items: T): Queue<T> = LinkedList(items.asList())
