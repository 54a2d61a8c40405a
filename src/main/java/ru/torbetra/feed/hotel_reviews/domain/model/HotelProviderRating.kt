/*
 * One provider's rating and review count, Serializable so HotelDetailedRating can hold it.
 */
package ru.torbetra.feed.hotel_reviews.domain.model

import java.io.Serializable

data class HotelProviderRating(
    val name: String,
    val rating: HotelRatingValue,
    val reviews: Int
) : Serializable
