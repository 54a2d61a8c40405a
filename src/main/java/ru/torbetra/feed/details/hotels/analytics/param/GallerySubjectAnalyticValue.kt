/*
 * Gives the analytics string for what a gallery shows. Rooms are reported as offer.
 */
package ru.torbetra.feed.details.hotels.analytics.param

internal enum class GallerySubjectAnalyticValue(val value: String) {
    HOTEL("hotel"),
    ROOM("offer")
}
