/*
 * What the transport filters screen reports: its opening, the taps on options, check boxes,
 * switches, radios and "show all", slider changes, applying the filters, a tap on the sorting,
 * and how long the filters take to render after a change.
 */
package ru.torbetra.feed.filters.transport.all.analytics

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.filters.common.presentation.model.items.FilterSliderItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterOptionItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterRadioItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterSwitchItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.PlainFilterCheckBoxItem
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterRange
import ru.torbetra.feed.filters.transport.common.presentation.model.items.TransportFilterExpansionItemAction
import ru.torbetra.feed.solution.foundation.domain.models.OffersSorting
import ru.torbetra.feed.solution.foundation.domain.models.Price

/**
 * Each event call takes the screen's own models. In the implementation in this document, most
 * calls are posted through a background analytics sender, while the sorting tap and the rendering
 * measures are called straight away.
 */
interface TransportFiltersScreenAnalytics {

    fun sendScreenOpeningEvent(filteredOffersCount: Int, filters: TransportFilters<*>)

    fun sendClickOnShowGroupEvent(action: TransportFilterExpansionItemAction)

    /**
     * cheapestOfferPrice is nullable, so callers without an exact cheapest price pass null; source
     * names what triggered the applying.
     */
    fun sendApplyFiltersEvent(
        filteredOffersCount: Int,
        cheapestOfferPrice: Price.Present.Exact?,
        source: TransportFiltersApplyingSourceAnalyticParam,
    )

    fun sendOptionChangedEvent(item: FilterOptionItem<TransportFilterOption<*, *>>)

    fun sendCheckBoxChangedEvent(item: PlainFilterCheckBoxItem<TransportFilterOption<*, *>>)

    fun sendSwitchChangedEvent(item: FilterSwitchItem<TransportFilterOption<*, *>>)

    fun sendRadioChangedEvent(item: FilterRadioItem<TransportFilterOption<*, *>>)

    /**
     * The update's first type is left open and its range is any TransportFilterRange, so range
     * filters of any transport are reported through this one method.
     */
    fun sendSliderChangedEvent(sliderUpdate: FilterSliderItem.Update<*, TransportFilterRange<*, *, *>>)

    fun sendOffersSortingClickedEvent(currentSorting: OffersSorting)

    /**
     * Start and end form a pair around one filters state change: call start before the change is
     * applied and end once the filters have rendered, so the time between them can be measured.
     */
    fun sendStartTrackFilterRendering()

    fun sendEndTrackFilterRendering()
}
