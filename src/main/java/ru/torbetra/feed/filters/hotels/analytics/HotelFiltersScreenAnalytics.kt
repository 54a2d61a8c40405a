/*
 * Declares the analytics events the hotel filters screen reports: screen opening, filter edits by
 * slider, button, radio button and checkbox, applying filters, sorting clicks and the end of
 * filter rendering. Callers pass screen items and state as they are, and the implementation
 * extracts any counts or filters it needs.
 */
package ru.torbetra.feed.filters.hotels.analytics

import kotlin.Unit

import ru.torbetra.feed.filters.common.presentation.model.items.FilterSliderItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterOptionItem
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenConfig
import ru.torbetra.feed.filters.hotels.all.domain.HotelFiltersScreenData
import ru.torbetra.feed.filters.hotels.all.presentation.model.item.HotelFilterCheckBoxItem
import ru.torbetra.feed.filters.hotels.all.presentation.model.item.HotelFilterRadioItem
import ru.torbetra.feed.filters.hotels.all.presentation.model.state.HotelFiltersScreenViewState
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelRangeFilter
import ru.torbetra.feed.solution.foundation.domain.models.OffersSorting
import ru.torbetra.foundation.utils.Either

internal interface HotelFiltersScreenAnalytics {

    fun sendSliderChangedEvent(sliderUpdate: FilterSliderItem.Update<*, HotelRangeFilter<*>>)

    /**
     * The implementation reads the screen data out of this nested Either with getOrNull; any other
     * state is reported as zero offers and empty filters.
     */
    fun sendScreenOpeningEvent(
        screenDataState: Either<Either<HotelFiltersScreenData, HotelsFeedError>, Unit>,
        mode: HotelFiltersScreenConfig.PresentationMode,
    )

    fun sendApplyFiltersEvent(offersCountAfter: Int)

    fun sendChangeButtonFilterEvent(filterItem: FilterOptionItem<HotelFilter.Buttons.Button>)

    fun sendRadioButtonChangeFilterEvent(filterItem: HotelFilterRadioItem<HotelFilter.Options.Option>)

    fun sendCheckBoxChangeFilterEvent(filterItem: HotelFilterCheckBoxItem<HotelFilter.Options.Option>)

    /**
     * Marks the end of a filter rendering measurement.
     */
    fun sendEndTrackFilterRendering(state: HotelFiltersScreenViewState)

    fun sendOffersSortingClickedEvent(currentSorting: OffersSorting)
}
