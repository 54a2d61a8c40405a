/*
 * Sends the transport filters screen's events: the user-way ones on the analytics coroutine
 * scope, the sorting tap through the feed's sorting analytics, and the filters rendering time
 * through telemetry, for the product of the screen's transport.
 */
package ru.torbetra.feed.filters.transport.all.analytics

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.filters.common.presentation.model.items.FilterSliderItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterOptionItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterRadioItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterSwitchItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.PlainFilterCheckBoxItem
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenConfig
import ru.torbetra.feed.filters.transport.all.analytics.userway.TransportFiltersScreenUserWayAnalytics
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterRange
import ru.torbetra.feed.filters.transport.common.presentation.model.items.TransportFilterExpansionItemAction
import ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalytics
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender
import ru.torbetra.feed.solution.foundation.analytics.telemetry.FiltersRenderingTimeTelemetry
import ru.torbetra.feed.solution.foundation.domain.models.OffersSorting
import ru.torbetra.feed.solution.foundation.domain.models.Price

/**
 * Every event comes in through TransportFiltersScreenAnalytics and goes out to one of three
 * senders: TransportFiltersScreenUserWayAnalytics for user actions, FeedOffersSortingAnalytics for
 * the sorting tap and FiltersRenderingTimeTelemetry for the rendering measure. Only the user-way
 * calls are wrapped in sendOnBackground; the other three methods call their sender directly on the
 * caller's thread.
 */
internal class TransportFiltersScreenAnalyticsImpl @Inject constructor(
    analyticsScope: AnalyticsCoroutineScope,
    private val userWayAnalytics: TransportFiltersScreenUserWayAnalytics,
    private val config: TransportFiltersScreenConfig,
    private val filtersRenderingTimeTelemetry: FiltersRenderingTimeTelemetry,
    private val sortingAnalytics: FeedOffersSortingAnalytics,
) : TransportFiltersScreenAnalytics, BackgroundAnalyticsSender {

    /**
     * The injected AnalyticsCoroutineScope is itself a CoroutineScope, so it is assigned as-is to
     * the property BackgroundAnalyticsSender requires. Its separate type lets Dagger bind this
     * scope apart from other coroutine scopes, such as the view-model delegate one.
     */
    override val analyticsCoroutineScope: CoroutineScope = analyticsScope

    /**
     * Each wrapped call passes its arguments unchanged to the user-way method of the same name;
     * only the place where it runs differs.
     */
    override fun sendScreenOpeningEvent(filteredOffersCount: Int, filters: TransportFilters<*>) =
        sendOnBackground { userWayAnalytics.sendScreenOpeningEvent(filteredOffersCount, filters) }

    override fun sendClickOnShowGroupEvent(action: TransportFilterExpansionItemAction) =
        sendOnBackground { userWayAnalytics.sendClickOnShowGroupEvent(action) }

    override fun sendApplyFiltersEvent(
        filteredOffersCount: Int,
        cheapestOfferPrice: Price.Present.Exact?,
        source: TransportFiltersApplyingSourceAnalyticParam,
    ) = sendOnBackground { userWayAnalytics.sendApplyFiltersEvent(filteredOffersCount, cheapestOfferPrice, source) }

    override fun sendOptionChangedEvent(item: FilterOptionItem<TransportFilterOption<*, *>>) =
        sendOnBackground { userWayAnalytics.sendOptionChangedEvent(item) }

    override fun sendCheckBoxChangedEvent(item: PlainFilterCheckBoxItem<TransportFilterOption<*, *>>) =
        sendOnBackground { userWayAnalytics.sendCheckBoxChangedEvent(item) }

    override fun sendSwitchChangedEvent(item: FilterSwitchItem<TransportFilterOption<*, *>>) =
        sendOnBackground { userWayAnalytics.sendSwitchChangedEvent(item) }

    override fun sendRadioChangedEvent(item: FilterRadioItem<TransportFilterOption<*, *>>) =
        sendOnBackground { userWayAnalytics.sendRadioChangedEvent(item) }

    override fun sendSliderChangedEvent(sliderUpdate: FilterSliderItem.Update<*, TransportFilterRange<*, *, *>>) =
        sendOnBackground { userWayAnalytics.sendSliderChangedEvent(sliderUpdate) }

    /**
     * Not wrapped: the sorting tap goes straight to the feed sorting analytics and does not use
     * the analytics scope.
     */
    override fun sendOffersSortingClickedEvent(currentSorting: OffersSorting) =
        sortingAnalytics.sendOffersSortingClickedEvent(currentSorting)

    /**
     * Both measure calls pass config.transport, which is fixed for this instance, so the start and
     * end of one measure always name the same transport.
     */
    override fun sendStartTrackFilterRendering() =
        filtersRenderingTimeTelemetry.startChangeFiltersStateMeasure(config.transport)

    /**
     * Runs synchronously like the start call, so the end is reported in the order the caller makes
     * the calls.
     */
    override fun sendEndTrackFilterRendering() =
        filtersRenderingTimeTelemetry.sendEndChangeFiltersStateMeasure(config.transport)
}
