/*
 * Turns a review-tags API response into domain data. Each raw tag is kept only if its name is
 * non-empty and its group is recognised. The surviving tags are then split into positive and
 * negative lists, keeping response order in all three lists.
 */
package ru.torbetra.feed.review_tags.data.mapper

import javax.inject.Inject

import ru.torbetra.feed.review_tags.data.api.model.response.HotelReviewTagApiModel
import ru.torbetra.feed.review_tags.data.api.model.response.HotelReviewTagsResponseApiModel
import ru.torbetra.feed.review_tags.domain.model.HotelReviewTag
import ru.torbetra.feed.review_tags.domain.model.HotelReviewTagsData
import ru.torbetra.feed.review_tags.domain.model.HotelReviewTagsGroup
import ru.torbetra.foundation.models.getNonEmptyOrNull

class HotelReviewTagsResponseMapper @Inject constructor() {

    /**
     * Example: raw groups "positive", "negative" and "neutral" give two tags, since the neutral
     * one is dropped, and each list then holds one tag.
     */
    fun map(response: HotelReviewTagsResponseApiModel): HotelReviewTagsData {
        val tags = response.tags
            .mapNotNull(::mapHotelReviewTagApiModel)
        val tagsMap = tags
            .groupBy { it.group }
        // groupBy makes no key for a group with no tags, so orEmpty turns that missing key into an
        // empty list.
        val positive = tagsMap[HotelReviewTagsGroup.POSITIVE].orEmpty()
        val negative = tagsMap[HotelReviewTagsGroup.NEGATIVE].orEmpty()
        return HotelReviewTagsData(
            allTags = tags,
            positiveTags = positive,
            negativeTags = negative,
            reviewsCount = response.reviewCount
        )
    }

    private fun mapHotelReviewTagApiModel(model: HotelReviewTagApiModel): HotelReviewTag? {
        val tagName = model.name.getNonEmptyOrNull() ?: return null
        // The elvis inside the argument list returns null from the whole function, so no tag is
        // built.
        return HotelReviewTag(
            name = tagName,
            group = mapGroup(model.group) ?: return null
        )
    }

    /**
     * Matching is exact and case-sensitive, so any other string or null gives null.
     */
    private fun mapGroup(group: String?): HotelReviewTagsGroup? {
        return when (group) {
            "positive" -> HotelReviewTagsGroup.POSITIVE
            "negative" -> HotelReviewTagsGroup.NEGATIVE
            else -> null
        }
    }
}
