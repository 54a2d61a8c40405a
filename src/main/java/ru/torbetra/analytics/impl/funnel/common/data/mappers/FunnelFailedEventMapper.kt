/*
 * Converts a failed funnel event to its stored row and back; the params are kept as JSON.
 */
package ru.torbetra.analytics.impl.funnel.common.data.mappers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.torbetra.analytics.impl.db.FunnelFailedEventEntity
import ru.torbetra.analytics.impl.funnel.common.domain.FunnelFailedEvent

internal class FunnelFailedEventMapper(private val gson: Gson) {

    /**
     * The generic type Map<String, Any> is captured through a TypeToken subclass because erasure
     * hides type arguments from Gson. Without it, fromJson would not know the target map type.
     */
    private val paramsType = object : TypeToken<Map<String, Any>>() {}.type

    fun toEntity(event: FunnelFailedEvent): FunnelFailedEventEntity = FunnelFailedEventEntity(
        id = event.id,
        eventName = event.eventName,
        params = gson.toJson(event.params),
        timestamp = event.timestamp,
        type = event.type,
    )

    /**
     * Gson returns null when the params column holds JSON null or empty text. orEmpty turns that
     * into an empty map, so the rebuilt event always has non-null params.
     */
    fun fromEntity(entity: FunnelFailedEventEntity): FunnelFailedEvent = FunnelFailedEvent(
        eventName = entity.eventName,
        params = gson.fromJson<Map<String, Any>>(entity.params, paramsType).orEmpty(),
        type = entity.type,
        timestamp = entity.timestamp,
        id = entity.id,
    )
}
