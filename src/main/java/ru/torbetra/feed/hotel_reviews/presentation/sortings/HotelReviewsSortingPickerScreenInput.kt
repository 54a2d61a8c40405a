/*
 * Input message type for the sorting picker screen, with no variants declared beside it.
 */
package ru.torbetra.feed.hotel_reviews.presentation.sortings

sealed class HotelReviewsSortingPickerScreenInput
