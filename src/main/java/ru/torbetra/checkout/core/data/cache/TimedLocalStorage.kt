/*
 * A LocalStorage that keeps its model as JSON under one key of the local storage data store and
 * drops a model whose creation timestamp is older than the lifetime.
 */
package ru.torbetra.checkout.core.data.cache

import android.content.Context

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.google.gson.Gson

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.first

import ru.torbetra.checkout.core.data.cache.models.local_storage.LocalStorageModel
import ru.torbetra.checkout.core.domain.provider.TimeProvider

internal abstract class TimedLocalStorage<T : LocalStorageModel>(
    private val context: Context,
    private val gson: Gson,
    private val timeProvider: TimeProvider,
    private val modelClass: Class<T>,
    key: String,
) : LocalStorage<T> {

    private val prefsKey = stringPreferencesKey(key)

    override suspend fun get(): T? {
        val model = context.localStorageDataStore.data.first()[prefsKey]
            ?.let { json -> runCatching { gson.fromJson(json, modelClass) }.getOrNull() }
            ?: return null
        val age = timeProvider.currentTimeMillis - model.creationTimestamp
        return model.takeIf { age in 0..LIFETIME_MS }
    }

    override suspend fun set(value: T) {
        context.localStorageDataStore.edit { preferences -> preferences[prefsKey] = gson.toJson(value) }
    }

    private companion object {
        val LIFETIME_MS = TimeUnit.DAYS.toMillis(30)
    }
}
