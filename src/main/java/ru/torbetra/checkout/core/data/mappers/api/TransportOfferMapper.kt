/*
 * Maps each API user route with UserRouteMapper and the shared references, then classifies the
 * routes as a one-way, round-trip or complex transport offer. An EmptyTransportSegmentsError
 * thrown while mapping any route propagates out of map.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.models.offer.transport.UserRouteApiModel
import ru.torbetra.checkout.core.data.api.response.Meta
import ru.torbetra.checkout.core.domain.models.offer.transport.TransportOffer
import ru.torbetra.checkout.core.domain.models.offer.transport.UserRoute
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.map

class TransportOfferMapper @Inject constructor(
    private val userRouteMapper: UserRouteMapper,
) {

    fun map(apiModel: NonEmptyList<UserRouteApiModel>, references: Meta.References): TransportOffer {
        return apiModel
            .map { userRouteApiModel -> userRouteMapper.map(userRouteApiModel, references) }
            .let(::createTransportOffers)
    }

    private fun createTransportOffers(userRoutes: NonEmptyList<UserRoute>): TransportOffer {
        return when {
            userRoutes.size == 1 -> TransportOffer.OneWay(userRoutes.first())
            // Two routes count as a round trip only if each arrives where the other departs and
            // both use the same transport type; e.g. A to B then B to A by train is RoundTrip, but
            // A to B then B to C, or a train out and a bus back, falls to Complex, as do three or
            // more routes.
            userRoutes.size == 2 && isRoundTrip(userRoutes.first(), userRoutes.last()) -> {
                TransportOffer.RoundTrip(userRoutes.first(), userRoutes.last())
            }
            else -> TransportOffer.Complex(userRoutes = userRoutes)
        }
    }

    private fun isRoundTrip(firstUserRoute: UserRoute, secondUserRoute: UserRoute): Boolean {
        return isArrivesTo(firstUserRoute, secondUserRoute)
            && isArrivesTo(secondUserRoute, firstUserRoute)
            && firstUserRoute.transportType == secondUserRoute.transportType
    }

    private fun isArrivesTo(route: UserRoute, other: UserRoute): Boolean {
        return route.arrival.geoInfo == other.departure.geoInfo
    }
}
