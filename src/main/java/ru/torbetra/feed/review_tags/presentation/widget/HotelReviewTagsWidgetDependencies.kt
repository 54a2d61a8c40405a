/*
 * Bundles the outside services the widget graph needs. Because the component lists this class as a
 * dependency, each property becomes a binding that the graph can inject. The @Inject constructor
 * lets the host graph create it.
 */
package ru.torbetra.feed.review_tags.presentation.widget

import javax.inject.Inject

import ru.torbetra.feed.review_tags.api.HotelReviewTagsApi
import ru.torbetra.feed.review_tags.domain.model.HotelReviewTagsRoomMinPriceProvider
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.analytics.Analytics

class HotelReviewTagsWidgetDependencies @Inject constructor(
    val analytics: Analytics,
    val searchIdProvider: SearchIdProvider,
    val hotelReviewTagsApi: HotelReviewTagsApi,
    val hotelReviewTagsRoomMinPriceProvider: HotelReviewTagsRoomMinPriceProvider,
    val solutionAbCampaignsManager: SolutionAbCampaignsManager,
)
