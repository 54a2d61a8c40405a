/*
 * Gathers the outside services the all-tags screen needs: analytics, the search id, the tags API
 * and the room minimum price source. As a component dependency, its public properties become
 * getters that the graph can draw on.
 */
package ru.torbetra.feed.review_tags.presentation.all_tags

import javax.inject.Inject
import ru.torbetra.feed.review_tags.api.HotelReviewTagsApi
import ru.torbetra.feed.review_tags.domain.model.HotelReviewTagsRoomMinPriceProvider
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.foundation.solution.analytics.Analytics

class HotelReviewAllTagsDependencies @Inject constructor(
    val analytics: Analytics,
    val searchIdProvider: SearchIdProvider,
    val hotelReviewTagsApi: HotelReviewTagsApi,
    val hotelReviewTagsRoomMinPriceProvider: HotelReviewTagsRoomMinPriceProvider,
)
