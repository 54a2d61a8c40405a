/*
 * Translates between the prices service's strings and the calendar's domain types. Filters are
 * sent through CalendarFiltersRequestMapper and read back through CalendarFiltersResponseMapper,
 * and both use FILTER_NAMES, so a filter reads back under the name it was sent with.
 * CalendarPricesResponseMapper turns a date-to-price map into a PricesCalendar: it applies the
 * voyagers' total for transport only and marks each month's lowest price.
 */
package ru.torbetra.foundation.feature.prices.calendar.data.mapper

import java.util.Currency
import ru.torbetra.foundation.feature.prices.calendar.data.PriceRecalculator
import ru.torbetra.foundation.feature.prices.calendar.data.api.model.PriceApiModel
import ru.torbetra.foundation.feature.prices.calendar.data.formatter.HotelsDateFormatter
import ru.torbetra.foundation.feature.prices.calendar.domain.model.CalendarClientType
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendar
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.Voyager

/**
 * Each name is the lowercased constant name, so Avia.DIRECT, Bus.DIRECT and Train.DIRECT all
 * become "direct", and the reverse lookup needs the product to tell them apart. buildMap keeps
 * insertion order: Avia, then Bus, then Train.
 */
private val FILTER_NAMES: Map<PricesCalendarFilter, String> = buildMap {
    PricesCalendarFilter.Avia.entries.forEach { put(it, it.name.lowercase()) }
    PricesCalendarFilter.Bus.entries.forEach { put(it, it.name.lowercase()) }
    PricesCalendarFilter.Train.entries.forEach { put(it, it.name.lowercase()) }
}

/** Writes filters, products and clients as the prices service takes them */
internal class CalendarFiltersRequestMapper {

    /** Unknown filters are not sent */
    fun map(filters: Set<PricesCalendarFilter>): List<String> = filters.mapNotNull(FILTER_NAMES::get)

    /**
     * There is no else branch, so a new Product fails to compile until it is given a name here.
     */
    fun map(product: Product): String = when (product) {
        Product.Transport.Avia -> "avia"
        Product.Transport.Bus -> "bus"
        Product.Transport.Train -> "train"
        Product.Hotels -> "hotels"
    }

    /**
     * For example, MAIN_SCREEN is sent as "main_screen".
     */
    fun map(clientType: CalendarClientType): String = clientType.name.lowercase()
}

/** Reads the filters of a route; the filters of other products than [product] and unknown names give Unknown */
internal class CalendarFiltersResponseMapper {

    /**
     * Each name is looked up by scanning the table in order, and the output has one entry per
     * input name, with duplicates kept. With a null product, "direct" resolves to Avia.DIRECT
     * because that entry comes first.
     */
    fun map(names: List<String>, product: Product?): List<PricesCalendarFilter> =
        names.map { name ->
            FILTER_NAMES.entries
                .firstOrNull { (filter, filterName) -> filterName == name && filter.belongsTo(product) }
                ?.key
                ?: PricesCalendarFilter.Unknown
        }

    private fun PricesCalendarFilter.belongsTo(product: Product?): Boolean = when (this) {
        is PricesCalendarFilter.Avia -> product == null || product == Product.Transport.Avia
        is PricesCalendarFilter.Bus -> product == null || product == Product.Transport.Bus
        is PricesCalendarFilter.Train -> product == null || product == Product.Transport.Train
        // Unknown is not in FILTER_NAMES, so this branch only keeps the when exhaustive.
        PricesCalendarFilter.Unknown -> false
    }
}

/**
 * Turns a response (price by yyyy-MM-dd date) into a calendar. Only dates whose status is OK and
 * that have a price are kept; amounts in kopecks or cents are turned into whole units.
 */
internal class CalendarPricesResponseMapper(
    private val priceRecalculator: PriceRecalculator,
    private val dateFormatter: HotelsDateFormatter,
) {

    fun mapTransport(response: Map<String, PriceApiModel>, product: Product.Transport, voyagers: List<Voyager>): PricesCalendar =
        map(response) { amount -> priceRecalculator.recalculate(amount, product, voyagers) }

    /**
     * Hotel amounts are kept as the service sends them, with no scaling per guest.
     */
    fun mapHotels(response: Map<String, PriceApiModel>): PricesCalendar = map(response) { it }

    private fun map(response: Map<String, PriceApiModel>, total: (Double) -> Double): PricesCalendar {
        val prices = response.mapNotNull { (dateString, model) ->
            val date = dateFormatter.parse(dateString) ?: return@mapNotNull null
            // The takeIf drops a price whose status differs from "OK", ignoring case. Dates that
            // fail to parse are skipped one line above.
            val price = model.price?.takeIf { model.status.equals(STATUS_OK, ignoreCase = true) } ?: return@mapNotNull null
            // Currency.getInstance throws on an unknown code, and runCatching turns that into a
            // skipped date.
            val currency = runCatching { Currency.getInstance(price.currency) }.getOrNull() ?: return@mapNotNull null
            // For example, 12345 in "Kopecks" gives 123.45, while 12345 in "rub" stays 12345.0.
            val amount = if (price.units.lowercase() in MINOR_UNITS) price.value / 100.0 else price.value.toDouble()
            date to PricesCalendar.Price(amount = total(amount), currency = currency)
        }
        // Months are keyed by their first day. Minimums are taken after total(), so transport
        // compares voyagers' totals, and each day that ties a month's minimum is marked.
        val monthMinimums = prices.groupBy({ (date, _) -> date.withDayOfMonth(1) }, { (_, price) -> price.amount })
            .mapValues { (_, amounts) -> amounts.min() }
        return PricesCalendar(prices.associate { (date, price) ->
            date to price.copy(isMinInMonth = price.amount == monthMinimums[date.withDayOfMonth(1)])
        })
    }

    private companion object {
        const val STATUS_OK = "OK"
        val MINOR_UNITS = setOf("kopecks", "cents", "minor")
    }
}
