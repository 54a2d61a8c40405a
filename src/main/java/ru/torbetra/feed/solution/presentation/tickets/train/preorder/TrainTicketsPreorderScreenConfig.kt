/*
 * Holds the serializable arguments for a train ticket preorder screen: the route, the train, the
 * date, the offer variant, the passenger count and the car types open for preorder. Station codes
 * and epoch-second times are not stored. Each property works them out from `route.forwardRoute`
 * every time it is read, so they always match the route.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.preorder

import java.io.Serializable
import org.threeten.bp.LocalDate
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TrainRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.UnsellableTrainOfferVariant

/**
 * Every field type must also be Serializable for the whole config to serialize, which is why the
 * nested Route implements it too.
 */
class TrainTicketsPreorderScreenConfig(
    val route: Route,
    val trainNumber: String,
    val departureDate: LocalDate,
    val offerVariant: UnsellableTrainOfferVariant,
    val passengersCount: Int,
    val availableForPreorderCarTypes: List<Voyage.TrainTrip.Car.CarType>,
) : Serializable {

    class Route(
        val forwardRoute: TrainRoute,
        val isECheckAvailable: Boolean,
    ) : Serializable

    /**
     * This assumes `thisTransportSegments` is not empty. Otherwise `first()` or `last()` throws
     * when a train property is read.
     */
    private val firstTrainSegment: Segment.Train
        get() = route.forwardRoute.thisTransportSegments.first()

    private val lastTrainSegment: Segment.Train
        get() = route.forwardRoute.thisTransportSegments.last()

    /**
     * Train codes come from the ends of the transport segment list. Trip codes are read
     * separately, from the route's source and destination segments.
     */
    val trainDepartureStationCode: String
        get() = firstTrainSegment.departurePoint.code

    val trainArrivalStationCode: String
        get() = lastTrainSegment.arrivalPoint.code

    // Only station points carry a code; other point kinds yield null
    val tripDepartureStationCode: String?
        get() = (route.forwardRoute.sourceSegment.departurePoint as? Point.Station)?.code

    val tripArrivalStationCode: String?
        get() = (route.forwardRoute.destinationSegment.arrivalPoint as? Point.Station)?.code

    /**
     * Whole seconds since the epoch, with any sub-second part dropped.
     */
    val tripDepartureTimestamp: Long
        get() = route.forwardRoute.sourceSegment.departureDateTime.toEpochSecond()

    /**
     * Null when the destination segment has no arrival time.
     */
    val tripArrivalTimestamp: Long?
        get() = route.forwardRoute.destinationSegment.arrivalDateTime?.toEpochSecond()

    /**
     * Null when the route has no duration. Otherwise it is the duration's whole-second count.
     */
    val tripTravelTimeSeconds: Long?
        get() = route.forwardRoute.duration?.seconds

    val trainDepartureEpochSeconds: Long
        get() = firstTrainSegment.departureDateTime.toEpochSecond()

    val trainArrivalEpochSeconds: Long
        get() = lastTrainSegment.arrivalDateTime.toEpochSecond()
}
