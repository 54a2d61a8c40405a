/*
 * Stores one customer as a Gson JSON string under a single key in the customer DataStore and reads
 * it back. customerFlow decodes the model on each preferences emission and skips emissions where
 * the key is absent. get takes the first decoded value, but with a short time limit.
 */
package ru.torbetra.checkout.core.data.cache

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import ru.torbetra.checkout.core.data.cache.models.CustomerCacheModel

internal class CustomerCacheImpl @Inject constructor(
        private val context: Context,
        private val gson: Gson
) : CustomerCache {

    override val customerFlow: Flow<CustomerCacheModel?>
        get() = context.customerDataStore.data
            .mapNotNull { preferences -> preferences[customerPrefsKey] }
            .map { json -> gson.fromJson(json, CustomerCacheModel::class.java) }

    /**
     * mapNotNull drops key-less emissions, so firstOrNull would suspend until a customer is
     * written. The 30 ms timeout turns that wait, or a slow first read, into null.
     */
    override suspend fun get() = withTimeoutOrNull(CUSTOMER_GET_TIMEOUT_MS) { customerFlow.firstOrNull() }

    override suspend fun set(customer: CustomerCacheModel) {
        // The whole model is re-serialized and replaces the previous string, and customerFlow
        // subscribers then receive the new value.
        context.customerDataStore.edit { preferences ->
            preferences[customerPrefsKey] = gson.toJson(customer)
        }
    }

    private companion object {
        private const val CUSTOMER_PREFS_KEY = "customer"
        private const val CUSTOMER_GET_TIMEOUT_MS = 30L
        private val customerPrefsKey = stringPreferencesKey(CUSTOMER_PREFS_KEY)
    }
}
