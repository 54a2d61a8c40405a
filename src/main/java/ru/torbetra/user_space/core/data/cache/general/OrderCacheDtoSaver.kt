/*
 * Persists one record; OrderCache ignores any exception it throws.
 */
package ru.torbetra.user_space.core.data.cache.general

interface OrderCacheDtoSaver {
    suspend fun save(orderCacheDto: OrderCacheDto)
}
