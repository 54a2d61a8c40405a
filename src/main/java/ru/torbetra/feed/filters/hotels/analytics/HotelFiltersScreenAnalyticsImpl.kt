/*
 * Routes hotel filter screen events to a UserWay tracker, an AppMetrica tracker, rendering-time
 * telemetry and shared sorting analytics. Most methods wrap their forwarding in sendOnBackground
 * from BackgroundAnalyticsSender, while rendering telemetry and sorting clicks are called
 * directly. The class keeps no state of its own, so its methods can be called in any order. The
 * only fixed ordering is inside the apply-filters event, where UserWay is notified before
 * AppMetrica.
 */
package ru.torbetra.feed.filters.hotels.analytics

import javax.inject.Inject

import ru.torbetra.feed.filters.common.presentation.model.items.FilterSliderItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterOptionItem
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenConfig
import ru.torbetra.feed.filters.hotels.all.domain.HotelFiltersScreenData
import ru.torbetra.feed.filters.hotels.all.presentation.model.item.HotelFilterCheckBoxItem
import ru.torbetra.feed.filters.hotels.all.presentation.model.item.HotelFilterRadioItem
import ru.torbetra.feed.filters.hotels.all.presentation.model.state.HotelFiltersScreenViewState
import ru.torbetra.feed.filters.hotels.analytics.appmetrica.HotelFiltersScreenAppMetricaAnalytics
import ru.torbetra.feed.filters.hotels.analytics.userway.HotelFiltersScreenUserWayAnalytics
import ru.torbetra.feed.hotels.core.domain.getOrNull
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelRangeFilter
import ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalytics
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender
import ru.torbetra.feed.solution.foundation.analytics.telemetry.FiltersRenderingTimeTelemetry
import ru.torbetra.feed.solution.foundation.domain.models.OffersSorting
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.utils.Either

/**
 * Dependencies are injected; BackgroundAnalyticsSender contributes the sendOnBackground helper
 * rather than any data.
 */
internal class HotelFiltersScreenAnalyticsImpl @Inject constructor(
    private val userWayAnalytics: HotelFiltersScreenUserWayAnalytics,
    private val appMetricaAnalytics: HotelFiltersScreenAppMetricaAnalytics,
    private val filtersRenderingTimeTelemetry: FiltersRenderingTimeTelemetry,
    private val sortingAnalytics: FeedOffersSortingAnalytics,
) : HotelFiltersScreenAnalytics,
    BackgroundAnalyticsSender {

    /**
     * Slider changes are reported to UserWay only.
     */
    override fun sendSliderChangedEvent(sliderUpdate: FilterSliderItem.Update<*, HotelRangeFilter<*>>) {
        sendOnBackground { userWayAnalytics.sendSliderChangedEvent(sliderUpdate) }
    }

    override fun sendScreenOpeningEvent(
        screenDataState: Either<Either<HotelFiltersScreenData, HotelsFeedError>, Unit>,
        mode: HotelFiltersScreenConfig.PresentationMode,
    ) {
        sendOnBackground {
            // Unwrapping runs inside the block passed to sendOnBackground. If getOrNull yields
            // screen data whose summary.filteredOffers is 42, the pair is (42, data.filters); an
            // error or Unit state gives (0, HotelFilters.EMPTY), so the opening event is still
            // sent.
            val (offersCountBefore, filters) = screenDataState.getOrNull()
                ?.let { it.summary.filteredOffers to it.filters }
                ?: (0 to HotelFilters.EMPTY)

            userWayAnalytics.sendScreenOpeningEvent(offersCountBefore, filters, mode)
        }
    }

    override fun sendApplyFiltersEvent(offersCountAfter: Int) {
        // Both trackers are notified in one block, UserWay first; only UserWay receives the offer
        // count.
        sendOnBackground {
            userWayAnalytics.sendApplyFiltersEvent(offersCountAfter)
            appMetricaAnalytics.sendApplyFiltersEvent()
        }
    }

    override fun sendChangeButtonFilterEvent(
        filterItem: FilterOptionItem<HotelFilter.Buttons.Button>,
    ) {
        sendOnBackground {
            userWayAnalytics.sendChangeButtonFilterEvent(filterItem)
        }
    }

    override fun sendCheckBoxChangeFilterEvent(
        filterItem: HotelFilterCheckBoxItem<HotelFilter.Options.Option>,
    ) {
        sendOnBackground {
            // Maps to UserWay's differently named checkbox method; the radio method below does the
            // same.
            userWayAnalytics.sendChangeCheckBoxFilterEvent(filterItem)
        }
    }

    override fun sendRadioButtonChangeFilterEvent(
        filterItem: HotelFilterRadioItem<HotelFilter.Options.Option>,
    ) {
        sendOnBackground {
            userWayAnalytics.sendChangeRadioButtonFilterEvent(filterItem)
        }
    }

    /**
     * Runs on the caller's thread, not through sendOnBackground, and closes the measurement tagged
     * with Product.Hotels.
     */
    override fun sendEndTrackFilterRendering(state: HotelFiltersScreenViewState) {
        filtersRenderingTimeTelemetry.sendEndChangeFiltersStateMeasure(Product.Hotels)
    }

    /**
     * Also bypasses sendOnBackground and delegates to the shared feed sorting analytics.
     */
    override fun sendOffersSortingClickedEvent(currentSorting: OffersSorting) {
        sortingAnalytics.sendOffersSortingClickedEvent(currentSorting)
    }
}
