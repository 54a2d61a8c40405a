/*
 * Turns a calendar filter into the string that analytics reports for it, with no allocation for
 * the wrapper beyond the filter itself.
 */
package ru.torbetra.foundation.feature.prices.calendar.analytics.param

import kotlin.jvm.JvmInline
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter

@JvmInline
value class CalendarFilterAnalyticsUserWayParam(private val filter: PricesCalendarFilter) {

    /**
     * The when is used as a value, so it must cover every filter, and adding a filter constant
     * fails compilation until a branch is added here. Several transport kinds share one string,
     * for example Avia.DIRECT and Bus.DIRECT both give "direct", so the value does not tell which
     * transport the filter came from.
     */
    val analyticsValue: String
        get() = when (filter) {
            PricesCalendarFilter.Avia.DIRECT,
            PricesCalendarFilter.Bus.DIRECT,
            PricesCalendarFilter.Train.DIRECT,
            -> "direct"

            PricesCalendarFilter.Avia.ONE_TRANSFER,
            PricesCalendarFilter.Train.ONE_TRANSFER,
            PricesCalendarFilter.Bus.ONE_TRANSFER,
            -> "one_transfer"

            PricesCalendarFilter.Avia.WITH_BAGGAGE -> "baggage"
            PricesCalendarFilter.Avia.REFUNDABLE -> "refundable"
            PricesCalendarFilter.Bus.EVENING_DEPARTURE,
            PricesCalendarFilter.Avia.EVENING_DEPARTURE,
            PricesCalendarFilter.Train.EVENING_DEPARTURE,
            -> "departure_time_evening"

            PricesCalendarFilter.Bus.HIGH_RATING -> "rating_8_plus"
            PricesCalendarFilter.Train.COUPE -> "coupe"
            PricesCalendarFilter.Train.SEDENTARY -> "sedentary"
            PricesCalendarFilter.Train.PLAZCART -> "plazcard"
            PricesCalendarFilter.Train.SAPSAN -> "sapsan"
            PricesCalendarFilter.Train.LASTOCHKA -> "swallow"
            PricesCalendarFilter.Train.LOW_SEAT -> "lower_seats"
            PricesCalendarFilter.Unknown -> "unknown"
        }
}
