/*
 * Stores the last customer sent to the server.
 */
package ru.torbetra.checkout.core.data.cache

import kotlinx.coroutines.flow.Flow

import ru.torbetra.checkout.core.data.cache.models.CustomerCacheModel

internal interface CustomerCache {
    val customerFlow: Flow<CustomerCacheModel?>

    suspend fun get(): CustomerCacheModel?

    suspend fun set(customer: CustomerCacheModel)
}
