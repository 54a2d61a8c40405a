/*
 * Bundles, through constructor injection, what the hotel reviews screen uses: its input/output
 * channel, the reviews repository, analytics, the search id, locale and dispatcher providers, the
 * stories widget's dependencies and A/B campaigns.
 */
package ru.torbetra.feed.hotel_reviews.contract

import java.io.Serializable

import javax.inject.Inject
import javax.inject.Named

import ru.torbetra.feed.hotel_reviews.domain.repo.HotelReviewsRepo
import ru.torbetra.feed.hotel_stories.presentation.widget.HotelStoriesWidgetDependencies
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider

class HotelReviewsScreenDependencies @Inject constructor(
    @Named("HotelReviewsScreenIO") val inputOutput: SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>,
    val hotelReviewsRepo: HotelReviewsRepo,
    val analytics: Analytics,
    val searchIdProvider: SearchIdProvider,
    val localeProvider: LocaleProvider,
    val dispatchers: DispatchersProvider,
    val hotelStoriesDependencies: HotelStoriesWidgetDependencies,
    val abCampaignsManager: SolutionAbCampaignsManager,
) : Serializable
