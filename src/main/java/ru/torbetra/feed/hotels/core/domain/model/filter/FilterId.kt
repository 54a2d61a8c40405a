/*
 * The id of a hotel filter.
 */
package ru.torbetra.feed.hotels.core.domain.model.filter

@JvmInline
value class FilterId(val value: String) : java.io.Serializable {
    /** The id as analytics sends it. */
    fun getAnalyticsParam(): String = value
}
