/*
 * Gathers every object the rooms screen needs from the enclosing hotel-details graph into one
 * injectable holder, which is handed whole to the rooms screen component factory. Dagger builds it
 * through the injected constructor, so each parameter must already have a binding in the graph
 * where this class is requested. The search form, room list, shortcut and favourite widgets each
 * get their own dependency bundle, while repositories, providers, analytics and formatters are
 * passed directly.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms

import javax.inject.Inject
import javax.inject.Named

import ru.torbetra.feed.details.hotels.analytics.ReservationOfferAnalyticParamsProvider
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder
import ru.torbetra.feed.details.hotels.domain.hotel.repo.RoomOffersRepo
import ru.torbetra.feed.details.hotels.domain.room.RoomOffersInteractor
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetDependencies
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetDependencies
import ru.torbetra.feed.details.hotels.presentation.rooms.model.builder.ShareUrlBuilder
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetDependencies
import ru.torbetra.feed.details.hotels.presentation.shortcut.ShortcutWidgetDependencies
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowConfig
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * Every property is a public val so the screen component built from this holder can read it, and
 * adding a parameter means adding its binding in the enclosing graph as well.
 */
class RoomsScreenDependencies @Inject constructor(
    @Named(ROOMS_SCREEN_IO)
    val inputOutput: SolutionScreenInputOutput<RoomsScreenInput, RoomsScreenOutput>,
    val searchFormWidgetDependencies: SearchFormWidgetDependencies,
    val roomsListWidgetDependencies: RoomListWidgetDependencies,
    val shortcutWidgetDependencies: ShortcutWidgetDependencies,
    val favouriteWidgetDependencies: FavouriteWidgetDependencies,
    val shareUrlBuilder: ShareUrlBuilder,
    val config: HotelDetailsFlowConfig,
    val searchParamsHolder: HotelDetailsSearchParamsHolder,
    val roomsRepo: RoomOffersRepo,
    val analytics: Analytics,
    val searchIdProvider: SearchIdProvider,
    val dispatchersProvider: DispatchersProvider,
    val reservationOfferAnalyticParamsProvider: ReservationOfferAnalyticParamsProvider,
    val todayDateProvider: TodayDateProvider,
    val bduiProvider: FeedBduiProvider,
    val abCampaignsManager: SolutionAbCampaignsManager,
    val roomOffersInteractor: RoomOffersInteractor,
    val priceFormatter: PriceFormatter
)
