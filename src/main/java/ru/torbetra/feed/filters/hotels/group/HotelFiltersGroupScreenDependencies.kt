/*
 * What the hotel filter group screen takes from its solution.
 */
package ru.torbetra.feed.filters.hotels.group

import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreFiltersApi
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.formatter.PriceFormatter

/**
 * A plain holder handed in from outside: each property is fixed at construction, and the group
 * screen's component takes its dependencies from here.
 */
class HotelFiltersGroupScreenDependencies(
    val abCampaignsManager: SolutionAbCampaignsManager,
    val inputOutput: SolutionScreenInputOutput<HotelFiltersGroupScreenInput, HotelFiltersGroupScreenOutput>,
    val hotelsFiltersApi: HotelsFeedCoreFiltersApi,
    val priceFormatter: PriceFormatter,
) {
    /**
     * A second name for hotelsFiltersApi: it returns that same object on every read.
     */
    val filtersApi: HotelsFeedCoreFiltersApi
        get() = hotelsFiltersApi
}
