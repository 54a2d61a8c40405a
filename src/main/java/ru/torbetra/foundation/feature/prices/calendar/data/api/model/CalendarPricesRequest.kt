/*
 * Describes a calendar prices query as one of two variants, so a when over them can be exhaustive.
 */
package ru.torbetra.foundation.feature.prices.calendar.data.api.model

import java.util.Currency
import org.threeten.bp.LocalDate
import ru.torbetra.foundation.feature.prices.calendar.domain.model.CalendarClientType
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList

sealed interface CalendarPricesRequest {
    /**
     * A transport query takes its route from two geo ids and narrows the results with a set of
     * filters. Because filters is a Set, a duplicate filter counts only once.
     */
    class Transport(
        val product: Product.Transport,
        val departureGeoId: NonEmptyString,
        val arrivalGeoId: NonEmptyString,
        val voyagers: NonEmptyList<Voyager>,
        val filters: Set<PricesCalendarFilter>,
        val clientType: CalendarClientType,
    ) : CalendarPricesRequest

    /**
     * A hotel query covers a date range at a single geo id and carries a currency and a number of
     * nights. Voyagers is a NonEmptyList, so at least one guest is always present.
     */
    class Hotel(
        val startDate: LocalDate,
        val endDate: LocalDate,
        val geoId: NonEmptyString,
        val currency: Currency,
        val nights: Int,
        val voyagers: NonEmptyList<Voyager>,
    ) : CalendarPricesRequest
}
