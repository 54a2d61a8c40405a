/*
 * Lists three review kinds, visible only within this file because the enum is private.
 */
package ru.torbetra.feed.hotel_reviews.presentation.ui.adapter.delegates

internal enum class HotelBookingReviewType {
    POSITIVE, NEGATIVE, NEUTRAL
}
