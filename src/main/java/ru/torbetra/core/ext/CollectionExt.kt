@file:JvmName("CollectionExtKt")

package ru.torbetra.core.ext

/** For Java callers: true when the collection is null or has no elements. */
fun <T> Collection<T>?.isNullOrEmpty(): Boolean = this == null || isEmpty()
