/*
 * Looks up a stored record by order and account; OrderCache treats any exception as a cache miss.
 */
package ru.torbetra.user_space.core.data.cache.general

interface OrderCacheDtoProvider {
    suspend fun provide(orderId: String, accountId: String): OrderCacheDto?
}
