/*
 * Value-class wrapper around a raw serialized string whose filtering runs on each read of value,
 * so "" stays stored but reads back as null.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class NullableEmptyStringApiModel(private val internalValue: String?) {
    // An empty string is treated the same as a missing value.
    val value: String?
        get() = if (internalValue.isNullOrEmpty()) null else internalValue
}
