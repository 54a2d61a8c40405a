/*
 * Stores a track's params as one JSON text column and reads them back with their kinds.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.converter

import androidx.room.TypeConverter
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam

class StringToMetricaParamMapRoomConverter {

    private val serializer = MapSerializer(String.serializer(), TutuMetricaParam.serializer())

    @TypeConverter
    fun fromMap(map: Map<String, TutuMetricaParam>?): String? =
        map?.let { Json.encodeToString(serializer, it) }

    @TypeConverter
    fun toMap(value: String?): Map<String, TutuMetricaParam>? =
        value?.let { Json.decodeFromString(serializer, it) }
}
