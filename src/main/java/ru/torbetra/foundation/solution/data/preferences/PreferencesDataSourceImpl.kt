/*
 * Backs each Preference with one typed DataStore key. The public methods only pick the key type
 * and the two conversions, and StoredPreference does the reading and writing. A read maps the
 * whole store's data flow down to one key, so it can emit again when other keys change. Each write
 * is its own edit transaction.
 */
package ru.torbetra.foundation.solution.data.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Keeps settings in a preferences DataStore; a key that was never written reads as its default */
class PreferencesDataSourceImpl(
    private val dataStore: DataStore<Preferences>,
) : PreferencesDataSource {

    override fun booleanPreference(key: String, defaultValue: Boolean): Preference<Boolean> =
        StoredPreference(booleanPreferencesKey(key), defaultValue, { it }, { it })

    override fun stringPreference(key: String, defaultValue: String): Preference<String> =
        StoredPreference(stringPreferencesKey(key), defaultValue, { it }, { it })

    override fun intPreference(key: String, defaultValue: Int): Preference<Int> =
        StoredPreference(intPreferencesKey(key), defaultValue, { it }, { it })

    override fun stringSetPreference(key: String, defaultValue: Set<String>): Preference<Set<String>> =
        StoredPreference(stringSetPreferencesKey(key), defaultValue, { it }, { it })

    /**
     * Custom types are kept as strings under a string key, so a string preference with the same
     * key name reads the mapper's text. mapFromString runs on every emitted read.
     */
    override fun <T> customTypePreference(
        key: String,
        defaultValue: T,
        mapper: Preference.Mapper<T>,
    ): Preference<T> =
        StoredPreference(stringPreferencesKey(key), defaultValue, mapper::mapFromString, mapper::mapToString)

    /**
     * transform receives the current snapshot, and its result replaces the whole store, so any key
     * it leaves out is removed.
     */
    override suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences =
        dataStore.updateData(transform)

    override suspend fun clear() {
        dataStore.edit { it.clear() }
    }

    /**
     * The class is inner, so every instance shares the outer dataStore. S is the stored type and T
     * the caller's type; the two are the same for the built-in kinds.
     */
    private inner class StoredPreference<T, S>(
        private val key: Preferences.Key<S>,
        override val default: T,
        private val fromStored: (S) -> T,
        private val toStored: (T) -> S,
    ) : Preference<T> {

        /**
         * A key never written, or removed by clear, emits the default.
         */
        override val flow: Flow<T> = dataStore.data.map { preferences ->
            preferences[key]?.let(fromStored) ?: default
        }

        override suspend fun set(value: T) {
            // toStored runs inside the edit, so a mapper that throws fails set and leaves the
            // store unchanged.
            dataStore.edit { it[key] = toStored(value) }
        }
    }
}
