/*
 * Holds the last cart the server returned. get throws NoCachedCartError while nothing is stored.
 */
package ru.torbetra.checkout.core.data.cache

import ru.torbetra.checkout.core.data.cache.errors.NoCachedCartError
import ru.torbetra.checkout.core.data.cache.models.CartCacheModel

interface CartCache {
    @Throws(NoCachedCartError::class)
    suspend fun get(): CartCacheModel

    suspend fun set(cart: CartCacheModel)

    suspend fun clear()
}
