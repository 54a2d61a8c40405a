/*
 * Builds the train-offers request body from the shared search parameters through the base mapper's
 * helpers. Only the outbound route is sent, its city ids are passed through as strings unchanged,
 * and no passenger or class data is included. Two fixed flags are attached to every request.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.request

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.data.api.models.request.train.TrainOffersRequestBody
import ru.torbetra.feed.core.features.transport.offers.domain.models.SearchTransportOffersParams
import ru.torbetra.foundation.mappers.TravelDateRequestFormatter
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider
import ru.torbetra.foundation.solution.provider.AuthDataProvider

internal class TrainOffersRequestMapper @Inject constructor(
    authDataProvider: AuthDataProvider,
    advertisingIdProvider: AdvertisingIdProvider,
    travelDateRequestFormatter: TravelDateRequestFormatter
) : TransportOffersRequestMapper<TrainOffersRequestBody>(
    authDataProvider,
    advertisingIdProvider,
    travelDateRequestFormatter
) {
    /**
     * The flags list is created anew on each call from the same two factory methods, so every
     * train request carries the same pair regardless of params.
     */
    override fun map(params: SearchTransportOffersParams) =
        TrainOffersRequestBody(
            routes = listOf(
                TrainOffersRequestBody.Route(
                    arrivalStationCode = params.geoPoints.arrivalId,
                    departureStationCode = params.geoPoints.departureId,
                    departureDate = toApiValue(params.departureDate)
                )
            ),
            sessionId = getAdvertisingId(),
            userData = createUserData(getReferenceToken()),
            searchId = params.searchId,
            sourceType = toApiValue(params.sourceType),
            flags = listOf(
                TrainOffersRequestBody.HopeFlag.enabled(),
                TrainOffersRequestBody.InterchangeOffersStrategyFlag.onEmptySearch()
            )
        )
}
