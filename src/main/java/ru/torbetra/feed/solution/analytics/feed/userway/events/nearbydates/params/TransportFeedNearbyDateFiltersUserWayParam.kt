/*
 * Turns the filters of a nearby-dates result into one analytics pair: filters_list_preselected
 * mapped to a list of strings. paramValuePair is recomputed on every read. It walks uniqueFilters
 * in order, sends each filter to a per-transport mapper by its type, and wraps the list with
 * getAnalyticsParam.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.nearbydates.params

import ru.torbetra.feed.solution.domain.offers.models.nearbydates.TransportFeedNearbyDates
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter.Avia
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter.Bus
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter.Train
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter.Unknown
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class TransportFeedNearbyDateFiltersUserWayParam(
    private val nearbyDates: TransportFeedNearbyDates,
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "filters_list_preselected" to paramValue()

    /**
     * The list keeps the order of uniqueFilters. An empty uniqueFilters still sends the key, with
     * an empty list.
     */
    private fun paramValue(): AnalyticsParam {
        val value = nearbyDates.uniqueFilters.map { filter ->
            when (filter) {
                is Avia -> mapAvia(filter = filter)
                is Bus -> mapBus(filter = filter)
                is Train -> mapTrain(filter = filter)
                is Unknown -> "unknown"
            }
        }

        return value.getAnalyticsParam()
    }

    /**
     * Labels repeat across transports: direct, one_transfer and departure_time_evening come from
     * Avia, Bus and Train alike. The list alone therefore does not show which transport a label
     * came from.
     */
    private fun mapAvia(filter: Avia) = when (filter) {
        Avia.DIRECT -> "direct"
        Avia.WITH_BAGGAGE -> "baggage"
        Avia.ONE_TRANSFER -> "one_transfer"
        Avia.REFUNDABLE -> "refundability"
        Avia.EVENING_DEPARTURE -> "departure_time_evening"
    }

    private fun mapBus(filter: Bus) = when (filter) {
        Bus.HIGH_RATING -> "rating_8_plus"
        Bus.EVENING_DEPARTURE -> "departure_time_evening"
        Bus.ONE_TRANSFER -> "one_transfer"
        Bus.DIRECT -> "direct"
    }

    /**
     * Each mapper lists every constant with no else branch, so a new filter constant fails to
     * compile until it is given a label.
     */
    private fun mapTrain(filter: Train) = when (filter) {
        Train.COUPE -> "coupe"
        Train.SAPSAN -> "sapsan"
        Train.PLAZCART -> "plazcard"
        Train.LASTOCHKA -> "swallow"
        Train.SEDENTARY -> "sedentary"
        Train.LOW_SEAT -> "train_seats_type"
        Train.EVENING_DEPARTURE -> "departure_time_evening"
        Train.ONE_TRANSFER -> "one_transfer"
        Train.DIRECT -> "direct"
    }
}
