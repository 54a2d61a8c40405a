/*
 * A lazy value without synchronisation, for values that are only read on one thread.
 */
package ru.torbetra.checkout.utils

fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
