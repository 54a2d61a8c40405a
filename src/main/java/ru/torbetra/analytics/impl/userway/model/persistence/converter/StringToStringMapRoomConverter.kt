/*
 * Stores a work's arguments as one JSON text column.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import ru.torbetra.analytics.impl.userway.utils.converter.GsonProvider

/**
 * Room uses both functions whenever a String map column of a work is read or written.
 */
class StringToStringMapRoomConverter {

    /**
     * The TypeToken keeps the Map<String, String> type arguments that erasure would drop, so Gson
     * reads values back as strings.
     */
    private val type = object : TypeToken<Map<String, String>>() {}.type

    /**
     * A null map stays a null column, and {"a" to "1"} is stored as the JSON text {"a":"1"}.
     */
    @TypeConverter
    fun fromMap(map: Map<String, String>?): String? = map?.let { GsonProvider.provide().toJson(it) }

    @TypeConverter
    fun toMap(value: String?): Map<String, String>? = value?.let { GsonProvider.provide().fromJson(it, type) }
}
