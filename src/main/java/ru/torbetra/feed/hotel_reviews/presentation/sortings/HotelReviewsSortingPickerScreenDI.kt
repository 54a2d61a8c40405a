/*
 * Qualifier name that ties the injected input/output binding to this screen.
 */
package ru.torbetra.feed.hotel_reviews.presentation.sortings

const val HOTEL_REVIEWS_SORTING_SCREEN_IO: String = "HotelReviewsSortingScreenIO"
