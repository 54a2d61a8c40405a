/*
 * Error kinds for UGC analytics: no order, or the user is not authorized.
 */
package ru.torbetra.feed.hotel_stories.presentation.widget.analytics

internal enum class HotelStoriesUgcAnalyticError {
    NO_ORDER,
    NOT_AUTHORIZED,
}
