/*
 * Models an offer as one of three shapes, each exposing its legs as a non-empty list of UserRoute.
 * Departure, transport type and travel class always come from the first leg, and each shape
 * decides its own arrival.
 */
package ru.torbetra.checkout.core.domain.models.offer.transport

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf

sealed interface TransportOffer {

    val userRoutes: NonEmptyList<UserRoute>

    val departure: Destination
        get() = userRoutes.first().departure

    /**
     * Has no default, because a round trip's arrival is not its last leg's.
     */
    val arrival: Destination

    val transportType: Transport.Type
        get() = userRoutes.first().transportType

    val travelClass: String?
        get() = userRoutes.first().fareInfo.classInfo

    @JvmInline
    value class OneWay(val userRoute: UserRoute) : TransportOffer {

        /**
         * Builds a new one-element list on every read.
         */
        override val userRoutes: NonEmptyList<UserRoute>
            get() = nonEmptyListOf(userRoute)

        override val arrival: Destination
            get() = userRoutes.first().arrival
    }

    @JvmInline
    value class Complex(override val userRoutes: NonEmptyList<UserRoute>) : TransportOffer {

        /**
         * Ends at the final leg, so legs A→B and B→C arrive at C.
         */
        override val arrival: Destination
            get() = userRoutes.last().arrival
    }

    data class RoundTrip(
        val forwardUserRoute: UserRoute,
        val backwardUserRoute: UserRoute,
    ) : TransportOffer {

        override val userRoutes: NonEmptyList<UserRoute>
            get() = nonEmptyListOf(forwardUserRoute, backwardUserRoute)

        // Arrival of the outbound leg
        override val arrival: Destination
            get() = userRoutes.first().arrival
    }
}
