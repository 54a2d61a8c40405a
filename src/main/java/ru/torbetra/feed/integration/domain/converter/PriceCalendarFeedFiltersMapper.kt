/*
 * Translates the price calendar's selected filters into feed preselected filters. It dispatches on
 * each filter's transport subtype to one private per-transport mapper and drops filters it cannot
 * place. Each mapper is a one-to-one table, and the class keeps no state.
 */
package ru.torbetra.feed.integration.domain.converter

import java.util.LinkedHashSet
import javax.inject.Inject

import ru.torbetra.feed.solution.foundation.domain.models.PreselectedFilter
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter

class PriceCalendarFeedFiltersMapper @Inject constructor() {

    /**
     * mapNotNullTo into a LinkedHashSet keeps the input set's iteration order and leaves out
     * nulls. An empty input gives an empty set, and if two inputs mapped to equal outputs, only
     * one would remain.
     */
    fun map(
        calendarFilters: Set<PricesCalendarFilter>
    ): Set<PreselectedFilter> = calendarFilters
        .mapNotNullTo(LinkedHashSet()) {
            // The when covers every calendar filter subtype, so a new subtype must be handled here
            // before this compiles.
            when (it) {
                is PricesCalendarFilter.Avia -> mapAviaFilter(it)
                is PricesCalendarFilter.Train -> mapTrainFilter(it)
                is PricesCalendarFilter.Bus -> mapBusFilter(it)
                // Unknown yields null, so it is silently omitted from the result rather than
                // causing a failure.
                PricesCalendarFilter.Unknown -> null
            }
        }

    private fun mapAviaFilter(
        aviaFilter: PricesCalendarFilter.Avia
    ): PreselectedFilter.Avia = when (aviaFilter) {
        PricesCalendarFilter.Avia.DIRECT -> PreselectedFilter.Avia.Direct
        PricesCalendarFilter.Avia.ONE_TRANSFER -> PreselectedFilter.Avia.OneTransfer
        PricesCalendarFilter.Avia.WITH_BAGGAGE -> PreselectedFilter.Avia.WithBaggage
        PricesCalendarFilter.Avia.REFUNDABLE -> PreselectedFilter.Avia.Refundable
        PricesCalendarFilter.Avia.EVENING_DEPARTURE -> PreselectedFilter.Avia.EveningDeparture
    }

    private fun mapBusFilter(
        busFilter: PricesCalendarFilter.Bus
    ): PreselectedFilter.Bus = when (busFilter) {
        // This is the only mapping that adds a parameter: a high rating becomes a Rating filter
        // fixed at the EightPlus level.
        PricesCalendarFilter.Bus.HIGH_RATING ->
            PreselectedFilter.Bus.Rating(PreselectedFilter.TransportRating.EightPlus)
        PricesCalendarFilter.Bus.ONE_TRANSFER -> PreselectedFilter.Bus.OneTransfer
        PricesCalendarFilter.Bus.DIRECT -> PreselectedFilter.Bus.Direct
        PricesCalendarFilter.Bus.EVENING_DEPARTURE -> PreselectedFilter.Bus.EveningDeparture
    }

    private fun mapTrainFilter(
        trainFilter: PricesCalendarFilter.Train
    ): PreselectedFilter.Train = when (trainFilter) {
        PricesCalendarFilter.Train.ONE_TRANSFER -> PreselectedFilter.Train.OneTransfer
        PricesCalendarFilter.Train.DIRECT -> PreselectedFilter.Train.Direct
        PricesCalendarFilter.Train.COUPE -> PreselectedFilter.Train.Coupe
        PricesCalendarFilter.Train.SEDENTARY -> PreselectedFilter.Train.Sedentary
        PricesCalendarFilter.Train.PLAZCART -> PreselectedFilter.Train.Plazcart
        PricesCalendarFilter.Train.SAPSAN -> PreselectedFilter.Train.Sapsan
        PricesCalendarFilter.Train.LASTOCHKA -> PreselectedFilter.Train.Lastochka
        PricesCalendarFilter.Train.LOW_SEAT -> PreselectedFilter.Train.LowSeat
        PricesCalendarFilter.Train.EVENING_DEPARTURE -> PreselectedFilter.Train.EveningDeparture
    }
}
