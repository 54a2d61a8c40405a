/*
 * Fetches calendar prices and route filters from the two APIs and maps the answers to domain
 * types. getPrices dispatches on the request kind. Transport requests send product, geo ids,
 * filter names and client as strings, and the response mapper scales each price to the voyagers.
 * Hotel requests post a body with dates, geo id, currency code, nights and one room holding every
 * guest. getFilters asks only the transport API. Network and HTTP failures from the suspend calls
 * are not caught here and reach the caller.
 */
package ru.torbetra.foundation.feature.prices.calendar.data.repo

import ru.torbetra.foundation.feature.prices.calendar.data.api.HotelsCalendarPricesApi
import ru.torbetra.foundation.feature.prices.calendar.data.api.TransportCalendarPricesApi
import ru.torbetra.foundation.feature.prices.calendar.data.api.model.CalendarFiltersRequest
import ru.torbetra.foundation.feature.prices.calendar.data.api.model.CalendarPricesRequest
import ru.torbetra.foundation.feature.prices.calendar.data.api.model.GuestsRoomApiModel
import ru.torbetra.foundation.feature.prices.calendar.data.api.model.HotelsCalendarPricesRequestApiModel
import ru.torbetra.foundation.feature.prices.calendar.data.formatter.HotelsDateFormatter
import ru.torbetra.foundation.feature.prices.calendar.data.mapper.CalendarFiltersRequestMapper
import ru.torbetra.foundation.feature.prices.calendar.data.mapper.CalendarFiltersResponseMapper
import ru.torbetra.foundation.feature.prices.calendar.data.mapper.CalendarPricesResponseMapper
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendar
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo
import ru.torbetra.foundation.models.PassengerType

/**
 * hotelsDateFormatter writes the hotel request's dates, while the response mapper parses the
 * answer's dates with its own formatter.
 */
internal class PricesCalendarRepoImpl(
    private val transportApi: TransportCalendarPricesApi,
    private val hotelsApi: HotelsCalendarPricesApi,
    private val mapper: CalendarPricesResponseMapper,
    private val requestMapper: CalendarFiltersRequestMapper,
    private val filterMapper: CalendarFiltersResponseMapper,
    private val hotelsDateFormatter: HotelsDateFormatter,
) : PricesCalendarRepo {

    /**
     * There is no else branch, so a new request kind fails to compile until it is handled. For
     * hotels, each non-adult voyager, infants included, goes into children by age. For example,
     * two adults and a 7-year-old give adults = 2 and children = [7]. Nights goes out as a string,
     * so 3 becomes "3".
     */
    override suspend fun getPrices(request: CalendarPricesRequest): PricesCalendar = when (request) {
        is CalendarPricesRequest.Transport -> mapper.mapTransport(
            response = transportApi.getPrices(
                product = requestMapper.map(request.product),
                departureGeoId = request.departureGeoId.value,
                arrivalGeoId = request.arrivalGeoId.value,
                filters = requestMapper.map(request.filters),
                client = requestMapper.map(request.clientType),
            ),
            product = request.product,
            voyagers = request.voyagers,
        )
        is CalendarPricesRequest.Hotel -> mapper.mapHotels(
            hotelsApi.getPrices(
                HotelsCalendarPricesRequestApiModel(
                    startDate = hotelsDateFormatter.format(request.startDate),
                    endDate = hotelsDateFormatter.format(request.endDate),
                    geoId = request.geoId.value,
                    currency = request.currency.currencyCode,
                    nights = request.nights.toString(),
                    guests = listOf(
                        GuestsRoomApiModel(
                            adults = request.voyagers.count { it.type == PassengerType.ADULT },
                            children = request.voyagers.filter { it.type != PassengerType.ADULT }.map { it.age },
                        )
                    ),
                )
            )
        )
    }

    /**
     * A null product sends no product parameter, and the response mapper then accepts filters of
     * any transport.
     */
    override suspend fun getFilters(request: CalendarFiltersRequest): List<PricesCalendarFilter> =
        filterMapper.map(
            names = transportApi.getFilters(
                product = request.product?.let(requestMapper::map),
                departureGeoId = request.departureGeoId.value,
                arrivalGeoId = request.arrivalGeoId.value,
                client = requestMapper.map(request.clientType),
            ),
            product = request.product,
        )
}
