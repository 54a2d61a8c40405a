/*
 * Bundles the hotel id, search geo id, source screen and an optional rating into one serializable
 * value passed to the tags flow.
 */
package ru.torbetra.feed.review_tags.presentation.base

import java.io.Serializable

import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsConfig
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId

data class TagsConfig(
    val hotelId: GeoPointId,
    val searchGeoId: GeoPointId,
    val fromScreen: HotelReviewsConfig.Screen,
    val rating: FeedbackRating? = null,
) : Serializable
