/*
 * Folds what the calendar loads into its states: the sale period into the end of the highlighted
 * range, the prices into the grid, and the supported filters and the chosen ones into the filter
 * row.
 */
package ru.torbetra.calendar.presentation.reducer

import javax.inject.Inject
import ru.torbetra.calendar.CalendarScope
import ru.torbetra.calendar.domain.model.CalendarConfig
import ru.torbetra.calendar.presentation.builder.FiltersViewStateBuilder
import ru.torbetra.calendar.presentation.builder.MaxHighlightDateBuilder
import ru.torbetra.calendar.presentation.model.CalendarViewState
import ru.torbetra.calendar.presentation.model.FiltersViewState
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendar
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter

@CalendarScope
internal class CalendarViewStateReducer @Inject constructor(
    private val filtersViewStateBuilder: FiltersViewStateBuilder,
    private val filtersViewStateReducer: FiltersViewStateReducer,
    private val maxHighlightDateBuilder: MaxHighlightDateBuilder,
) {

    /**
     * Clamps the range end so it never falls before its start. Example: with minHighlightDate on
     * the 10th and a built date of the 5th, maxHighlightDate becomes the 10th; an equal date
     * passes through, since before is strict. When clamped, both fields hold the same Calendar
     * object.
     */
    fun reduceSalePeriod(viewState: CalendarViewState, config: CalendarConfig, salePeriodDays: Int?): CalendarViewState {
        val maxHighlightDate = maxHighlightDateBuilder.build(config, salePeriodDays)
        return viewState.copy(
            maxHighlightDate = if (maxHighlightDate.before(viewState.minHighlightDate)) viewState.minHighlightDate else maxHighlightDate,
        )
    }

    /**
     * Swaps in the new prices and keeps every other field of the state.
     */
    fun reducePrices(viewState: CalendarViewState, pricesCalendar: PricesCalendar): CalendarViewState =
        viewState.copy(pricesCalendar = pricesCalendar)

    /**
     * Builds the row from each main filter and its dependent filters, then passes it with the
     * chosen filters through the same reducer that reduceSelectedFilters uses, so a fresh row and
     * a reselected row get their states by one path.
     */
    fun reduceFilters(
        filters: Map<PricesCalendarFilter, List<PricesCalendarFilter>>,
        selectedFilters: Set<PricesCalendarFilter>,
    ): FiltersViewState = filtersViewStateReducer.reduce(filtersViewStateBuilder.buildFromCalendarFilters(filters), selectedFilters)

    /**
     * Applies a new selection to a row already built, without rebuilding it from the filter map.
     */
    fun reduceSelectedFilters(viewState: FiltersViewState, selectedFilters: Set<PricesCalendarFilter>): FiltersViewState =
        filtersViewStateReducer.reduce(viewState, selectedFilters)
}
