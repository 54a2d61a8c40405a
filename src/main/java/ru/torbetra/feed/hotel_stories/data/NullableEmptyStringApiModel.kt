/*
 * Wraps a nullable string in an inline value class that serializes as the bare string, while
 * callers read it through value.
 */
package ru.torbetra.feed.hotel_stories.data

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class NullableEmptyStringApiModel(private val internalValue: String?) {
    // An empty string is treated the same as a missing value.
    val value: String?
        get() = if (internalValue.isNullOrEmpty()) null else internalValue
}
