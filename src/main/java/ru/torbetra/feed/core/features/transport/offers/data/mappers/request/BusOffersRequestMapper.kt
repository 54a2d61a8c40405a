/*
 * Builds the bus-offers request body from the shared search parameters through the base mapper's
 * helpers. Unlike the air request, passengers become a flat list with one entry per person. Only
 * the outbound route is sent, its ids are passed through as strings without parsing, and any
 * return date is ignored.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.request

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.data.api.models.request.bus.BusOffersRequestBody
import ru.torbetra.feed.core.features.transport.offers.domain.models.SearchTransportOffersParams
import ru.torbetra.feed.solution.foundation.domain.models.typeCount
import ru.torbetra.foundation.mappers.TravelDateRequestFormatter
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider
import ru.torbetra.foundation.solution.provider.AuthDataProvider

internal class BusOffersRequestMapper @Inject constructor(
    authDataProvider: AuthDataProvider,
    advertisingIdProvider: AdvertisingIdProvider,
    travelDateRequestFormatter: TravelDateRequestFormatter
) : TransportOffersRequestMapper<BusOffersRequestBody>(
    authDataProvider,
    advertisingIdProvider,
    travelDateRequestFormatter
) {
    /**
     * Passenger entries are appended in a fixed order: adults first, then children, then infants.
     */
    override fun map(params: SearchTransportOffersParams) =
        BusOffersRequestBody(
            passengers = mutableListOf<BusOffersRequestBody.Passenger>().apply {
                // For two adults and one child the finished list is ADULT, ADULT, CHILD.
                addPassengers(
                    count = params.voyagers.typeCount(PassengerType.ADULT),
                    type = BusOffersRequestBody.Passenger.Type.ADULT
                )
                addPassengers(
                    count = params.voyagers.typeCount(PassengerType.CHILD),
                    type = BusOffersRequestBody.Passenger.Type.CHILD
                )
                // The domain's INFANT type is sent as BABY in this request.
                addPassengers(
                    count = params.voyagers.typeCount(PassengerType.INFANT),
                    type = BusOffersRequestBody.Passenger.Type.BABY
                )
            },
            routes = listOf(
                BusOffersRequestBody.Route(
                    arrivalId = params.geoPoints.arrivalId,
                    departureId = params.geoPoints.departureId,
                    departureDate = toApiValue(params.departureDate)
                )
            ),
            sessionId = getAdvertisingId(),
            userData = createUserData(getReferenceToken()),
            sourceType = toApiValue(params.sourceType),
            searchId = params.searchId
        )

    /**
     * Appends count copies of a passenger with the given type. A count of zero or less gives an
     * empty range, so nothing is added. The Boolean from addAll is returned, and the calls in map
     * do not use it.
     */
    private fun MutableList<BusOffersRequestBody.Passenger>.addPassengers(
        count: Int,
        type: BusOffersRequestBody.Passenger.Type
    ): Boolean {
        val passengers = (0 until count).map { BusOffersRequestBody.Passenger(type = type) }
        return this.addAll(passengers)
    }
}
