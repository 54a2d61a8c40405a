/*
 * Builds the air-offers request body from the shared search parameters, reusing the base mapper
 * for the advertising id, user data, date formatting and source-type mapping. Passenger counts,
 * service class and one or two route legs come from the parameters, and the search id is copied
 * straight through.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.request

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.data.api.models.request.ServiceClass
import ru.torbetra.feed.core.features.transport.offers.data.api.models.request.avia.AviaOffersRequestBody
import ru.torbetra.feed.core.features.transport.offers.domain.models.SearchTransportOffersParams
import ru.torbetra.feed.solution.foundation.domain.models.typeCount
import ru.torbetra.foundation.mappers.TravelDateRequestFormatter
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider
import ru.torbetra.foundation.solution.provider.AuthDataProvider

internal class AviaOffersRequestMapper @Inject constructor(
    authDataProvider: AuthDataProvider,
    advertisingIdProvider: AdvertisingIdProvider,
    travelDateRequestFormatter: TravelDateRequestFormatter
) : TransportOffersRequestMapper<AviaOffersRequestBody>(
    authDataProvider,
    advertisingIdProvider,
    travelDateRequestFormatter
) {
    /**
     * The request is built in one expression with no state kept between calls. City ids are parsed
     * to Int, and an id that does not parse, such as "abc", becomes 0. With no returnDate only the
     * outbound leg is sent, because listOfNotNull drops the null return leg.
     */
    override fun map(params: SearchTransportOffersParams) =
        AviaOffersRequestBody(
            passengers = params.voyagers.let {
                // Counts are taken per passenger type from the same voyager list, so two adults
                // and one infant give adult 2, child 0, infant 1.
                AviaOffersRequestBody.Passengers(
                    full = it.typeCount(PassengerType.ADULT),
                    child = it.typeCount(PassengerType.CHILD),
                    infant = it.typeCount(PassengerType.INFANT)
                )
            },
            serviceClass = when (params.travelClass) {
                // This when has no else branch, so a new TravelClass value stops compilation until
                // it is mapped here.
                TravelClass.ECONOMY -> ServiceClass.ECONOM
                TravelClass.BUSINESS -> ServiceClass.BUSINESS
                TravelClass.FIRST -> ServiceClass.FIRST
            },
            routes = listOfNotNull(
                AviaOffersRequestBody.Route(
                    departureCityId = params.geoPoints.departureId.toIntOrNull() ?: 0,
                    arrivalCityId = params.geoPoints.arrivalId.toIntOrNull() ?: 0,
                    departureDate = toApiValue(params.departureDate)
                ),
                // The return leg swaps departure and arrival.
                params.returnDate?.let { returnDate ->
                    AviaOffersRequestBody.Route(
                        departureCityId = params.geoPoints.arrivalId.toIntOrNull() ?: 0,
                        arrivalCityId = params.geoPoints.departureId.toIntOrNull() ?: 0,
                        departureDate = toApiValue(returnDate)
                    )
                }
            ),
            sessionId = getAdvertisingId(),
            userData = createUserData(getReferenceToken()),
            searchId = params.searchId,
            sourceType = toApiValue(params.sourceType)
        )
}
