/*
 * Bundles every collaborator the hotel details screen needs into one object, which a javax.inject
 * container builds through the annotated constructor. The object has no logic of its own. Screen
 * code pulls repositories, formatters, dispatchers, analytics and A/B campaign access straight
 * from its properties. The input/output channel is typed with HotelDetailsScreenInput and
 * HotelDetailsScreenOutput, so the screen can exchange messages through it. The nested widget
 * dependency objects (stories, search form, room list, review tags, favourites) are handed on to
 * those widgets rather than used here.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel

import javax.inject.Inject
import javax.inject.Named

import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder
import ru.torbetra.feed.details.hotels.domain.hotel.repo.HotelDetailsRepo
import ru.torbetra.feed.details.hotels.domain.hotel.repo.HotelsPromoBannersRepo
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetDependencies
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetDependencies
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetDependencies
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowConfig
import ru.torbetra.feed.hotel_reviews.domain.repo.HotelReviewsRepo
import ru.torbetra.feed.hotel_stories.presentation.widget.HotelStoriesWidgetDependencies
import ru.torbetra.feed.review_tags.presentation.widget.HotelReviewTagsWidgetDependencies
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider

class HotelDetailsScreenDependencies @Inject constructor(
    val priceFormatter: PriceFormatter,

    @param:Named("HotelDetailsScreenIONew")
    val inputOutput: SolutionScreenInputOutput<HotelDetailsScreenInput, HotelDetailsScreenOutput>,
    val searchParamsHolder: HotelDetailsSearchParamsHolder,
    val repo: HotelDetailsRepo,
    val hotelReviewsRepo: HotelReviewsRepo,
    val promoRepo: HotelsPromoBannersRepo,
    val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
    val dispatchersProvider: DispatchersProvider,
    val localeProvider: LocaleProvider,
    val analytics: Analytics,
    val searchIdProvider: SearchIdProvider,
    val storiesDependencies: HotelStoriesWidgetDependencies,
    val searchFormDependencies: SearchFormWidgetDependencies,
    val roomListWidgetDependencies: RoomListWidgetDependencies,
    val reviewTagsWidgetDependencies: HotelReviewTagsWidgetDependencies,
    val favouriteWidgetDependencies: FavouriteWidgetDependencies,
    val abCampaignsManager: SolutionAbCampaignsManager,
    val bduiProvider: FeedBduiProvider,

    val config: HotelDetailsFlowConfig,
)
