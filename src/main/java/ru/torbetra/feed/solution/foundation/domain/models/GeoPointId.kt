/*
 * The id of a place in the geo database: a positive number.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable
import ru.torbetra.foundation.models.NonEmptyString

@JvmInline
value class GeoPointId private constructor(val value: Int) : Serializable {

    companion object {
        fun createOrNull(value: String?): GeoPointId? =
            value?.trim()?.toIntOrNull()?.takeIf { it > 0 }?.let(::GeoPointId)
    }
}

/**
 * The id as a non-empty string, as the calendar and favourites ask for it.
 */
val GeoPointId.nesValue: NonEmptyString
    get() = NonEmptyString.unsafeCreate(value.toString())
