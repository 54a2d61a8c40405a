/*
 * Builds the search-parameters block of the avia offers logging request from the current state of
 * FeedSearchParamsHolder. map takes the passenger counts for the AVIA feed type, derives the
 * routes from the origin, destination and dates, and turns the sorting option into an analytics
 * label. Each call reads the holder again, so the result always reflects the search parameters
 * current at call time.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.avia

import javax.inject.Inject
import org.threeten.bp.LocalDate
import ru.torbetra.feed.core.features.transport.offers.data.api.models.request.avia.AviaOffersLoggingRequestBody
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint
import ru.torbetra.feed.solution.foundation.extensions.toTravelDate
import ru.torbetra.foundation.mappers.TravelDateRequestFormatter
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

internal class LoggingRequestSearchParamsMapper @Inject constructor(
    private val searchParamsHolder: FeedSearchParamsHolder,
    private val travelDateRequestFormatter: TravelDateRequestFormatter
) {

    fun map(sorting: AviaOffersSorting, hasAppliedFilters: Boolean) =
        AviaOffersLoggingRequestBody.SearchParams(
            passengers = mapToPassengers(searchParamsHolder.searchParams.getPassengersCount(FeedType.AVIA)),
            routes = getRoutes(),
            sorting = mapToAnalyticName(sorting),
            hasAppliedFilters = hasAppliedFilters,
        )

    /**
     * A passenger type absent from the map is logged as zero; for example {ADULT=2} gives adults
     * 2, children 0, infants 0.
     */
    private fun mapToPassengers(passengersCount: NonEmptyMap<PassengerType, Int>) =
        AviaOffersLoggingRequestBody.SearchParams.Passengers(
            adult = passengersCount.get(PassengerType.ADULT) ?: 0,
            child = passengersCount.get(PassengerType.CHILD) ?: 0,
            infant = passengersCount.get(PassengerType.INFANT) ?: 0,
        )

    /**
     * The when has no else branch, so it must cover every AviaOffersSorting value; adding a new
     * sorting option means adding its label here.
     */
    private fun mapToAnalyticName(sorting: AviaOffersSorting): String =
        when (sorting) {
            AviaOffersSorting.PRICE -> "CHEAP"
            AviaOffersSorting.ROUTE_DURATION -> "FAST"
            AviaOffersSorting.DEPARTURE_TIME_ASC -> "EARLY_DEPARTURE"
            AviaOffersSorting.DEPARTURE_TIME_DESC -> "LATE_DEPARTURE"
            AviaOffersSorting.RECOMMENDED -> "RELEVANCE_DESC"
        }

    /**
     * Universal points contribute aviaId and Avia points contribute cityId; any other GeoPoint
     * kind yields null, which leaves getRoutes with no routes at all.
     */
    private fun getAviaIdOrNull(geoPoint: GeoPoint): String? = when (geoPoint) {
        is GeoPoint.Universal -> geoPoint.aviaId
        is GeoPoint.Avia -> geoPoint.cityId
        else -> null
    }

    /**
     * Converts the date to a travel date first because the injected formatter works on that type,
     * not on LocalDate.
     */
    private fun LocalDate.toApiValue(): String {
        return travelDateRequestFormatter.format(this.toTravelDate())
    }

    /**
     * Returns an empty list unless both endpoints resolve to an id. Otherwise it holds one
     * outbound route, plus a reversed return route when returnDate is set; for example, A to B
     * with a return date gives [A→B on date, B→A on returnDate].
     */
    private fun getRoutes(): List<AviaOffersLoggingRequestBody.SearchParams.Route> {
        val routes = mutableListOf<AviaOffersLoggingRequestBody.SearchParams.Route>()
        val searchParams = searchParamsHolder.searchParams

        // The return leg is added inside the same nested block, so it is never logged without the
        // outbound leg.
        searchParams.from?.let(::getAviaIdOrNull)?.also { from ->
            getAviaIdOrNull(searchParams.to)?.also { to ->
                routes.add(
                    AviaOffersLoggingRequestBody.SearchParams.Route(
                        departureDate = searchParams.date.toApiValue(),
                        departureCityId = from,
                        arrivalCityId = to,
                    )
                )
                // The return leg goes back from the destination to the origin
                searchParams.returnDate?.also { returnDate ->
                    routes.add(
                        AviaOffersLoggingRequestBody.SearchParams.Route(
                            departureDate = returnDate.toApiValue(),
                            departureCityId = to,
                            arrivalCityId = from,
                        )
                    )
                }
            }
        }

        return routes
    }
}
