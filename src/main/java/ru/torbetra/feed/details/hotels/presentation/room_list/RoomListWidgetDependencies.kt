/*
 * Bundles every collaborator the room list widget needs into one injectable holder, so callers
 * pass a single object instead of ten separate parameters.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.analytics.ReservationOfferAnalyticParamsProvider
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder
import ru.torbetra.feed.details.hotels.domain.room.RoomOffersInteractor
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowConfig
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * Built by constructor injection. RoomListWidget passes it to RoomListWidgetComponent only inside
 * the viewModel factory. That factory runs only when no view model exists yet for the owner, so a
 * different instance passed later does not reach an existing view model.
 */
class RoomListWidgetDependencies @Inject constructor(
    val roomOffersInteractor: RoomOffersInteractor,
    val searchParamsHolder: HotelDetailsSearchParamsHolder,
    val config: HotelDetailsFlowConfig,
    val priceFormatter: PriceFormatter,
    val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
    val searchIdProvider: SearchIdProvider,
    val dispatchersProvider: DispatchersProvider,
    val analytics: Analytics,
    val reservationOfferAnalyticParamsProvider: ReservationOfferAnalyticParamsProvider,
    val abCampaignsManager: SolutionAbCampaignsManager,
)
