/*
 * Keeps the cart in memory and as JSON in a preference data store, so a cart survives the process.
 * Reads go to memory first and fall back to the stored JSON.
 */
package ru.torbetra.checkout.core.data.cache

import android.content.Context

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.torbetra.checkout.core.data.cache.errors.NoCachedCartError
import ru.torbetra.checkout.core.data.cache.models.CartCacheModel

internal class CartCacheImpl @Inject constructor(
    private val context: Context,
    private val gson: Gson,
) : CartCache {

    private val mutex = Mutex()
    @Volatile
    private var inMemoryCart: CartCacheModel? = null

    // The cart in memory is read without waiting for the lock: a blocking read on the main thread (the analytics'
    // params) would otherwise wait for a write whose data store edit resumes on that same thread.
    override suspend fun get(): CartCacheModel = inMemoryCart ?: mutex.withLock {
        inMemoryCart
            ?: context.cartDataStore.data.first()[cartPrefsKey]
                ?.let { json -> gson.fromJson(json, CartCacheModel::class.java) }
                ?.also { inMemoryCart = it }
            ?: throw NoCachedCartError()
    }

    override suspend fun set(cart: CartCacheModel) = mutex.withLock {
        inMemoryCart = cart
        context.cartDataStore.edit { preferences -> preferences[cartPrefsKey] = gson.toJson(cart) }
        Unit
    }

    override suspend fun clear() = mutex.withLock {
        inMemoryCart = null
        context.cartDataStore.edit { preferences -> preferences.remove(cartPrefsKey) }
        Unit
    }

    private companion object {
        val cartPrefsKey = stringPreferencesKey("cart")
    }
}
