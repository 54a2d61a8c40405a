/*
 * Gathers every collaborator the hotel filters screen needs into one immutable holder, so the
 * screen can be built from a single object. It holds no logic of its own, only read-only
 * references passed in through the constructor.
 */
package ru.torbetra.feed.filters.hotels.all

import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreFiltersApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSortingApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSummaryApi
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.provider.DispatchersProvider

class HotelFiltersScreenDependencies(
    val abCampaignsManager: SolutionAbCampaignsManager,
    val inputOutput: SolutionScreenInputOutput<HotelFiltersScreenInput, HotelFiltersScreenOutput>,
    val hotelsFiltersApi: HotelsFeedCoreFiltersApi,
    val hotelsSortingsApi: HotelsFeedCoreSortingApi,
    val hotelsSummaryApi: HotelsFeedCoreSummaryApi,
    val priceFormatter: PriceFormatter,
    val analytics: Analytics,
    val dispatchersProvider: DispatchersProvider,
    val searchIdProvider: SearchIdProvider,
)
