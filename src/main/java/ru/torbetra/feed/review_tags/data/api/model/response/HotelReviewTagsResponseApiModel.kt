/*
 * Serializable response pairing a review count with a list of tags.
 */
package ru.torbetra.feed.review_tags.data.api.model.response

import kotlinx.serialization.Serializable

@Serializable
class HotelReviewTagsResponseApiModel(
    val reviewCount: Int,
    val tags: List<HotelReviewTagApiModel>,
)
