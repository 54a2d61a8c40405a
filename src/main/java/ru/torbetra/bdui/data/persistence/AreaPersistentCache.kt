/*
 * Keeps the last area received from the network, one entry per area name, as its JSON. An entry
 * that no longer decodes is dropped with the rest of the cache.
 */
package ru.torbetra.bdui.data.persistence

import kotlinx.coroutines.flow.first
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import ru.torbetra.bdui.data.api.models.area.AreaResponse
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource
import timber.log.Timber

internal class AreaPersistentCache(
    private val json: Json,
    private val areaDataStore: PreferencesDataSource,
) {

    suspend fun getArea(name: String): AreaResponse? {
        return areaDataStore.stringPreference(key = name, defaultValue = "")
            .flow.first()
            .takeIf { it.isNotEmpty() }
            ?.let {
                try {
                    json.decodeFromString(AreaResponse.serializer(), it)
                } catch (e: SerializationException) {
                    Timber.w(e)
                    clear()
                    null
                }
            }
    }

    suspend fun setArea(area: AreaResponse) {
        areaDataStore.stringPreference(key = area.name, defaultValue = "")
            .set(json.encodeToString(AreaResponse.serializer(), area))
    }

    suspend fun clear() {
        areaDataStore.clear()
    }
}
