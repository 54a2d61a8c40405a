/*
 * A stored value that outlives the checkout, read back as long as it is not older than its
 * lifetime.
 */
package ru.torbetra.checkout.core.data.cache

interface LocalStorage<T> {
    suspend fun get(): T?

    suspend fun set(value: T)
}
