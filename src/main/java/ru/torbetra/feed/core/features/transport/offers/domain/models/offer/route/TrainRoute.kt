/*
 * Models a train route over train segments, deriving lazy flags and a type set from
 * thisTransportSegments. Each value is computed once on first read and kept outside the
 * constructor, so equals, hashCode and copy ignore it. Vehicle flags come from each segment's
 * vehicle, while transit and check-in come from its voyage.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.foundation.models.collections.list.NonEmptyList

public data class TrainRoute(
    override val id: String,
    private val _segments: NonEmptyList<Segment<*,*,*,*,*>>,
    private val trainSegments: NonEmptyList<Segment.Train>,
) : TransportRoute<Segment.Train>(id, _segments, trainSegments) {

    // A segment is transit when the voyage's own terminal point (if known, i.e. non-zero)
    // differs from the segment's arrival or departure point.
    public val isTransit: Boolean by lazy {
        // Example: a voyage ending at point 100 while the segment arrives at 200 is transit. A
        // final point of 0 is skipped, leaving only the departure pair to decide.
        thisTransportSegments.any { segment ->
            listOf(
                segment.voyage.finalArrivalGeoPointId to segment.arrivalPoint.id,
                segment.voyage.initialDepartureGeoPointId to segment.departurePoint.id,
            ).any { (voyageGeoPointId, transportGeoPointId) ->
                voyageGeoPointId != 0 && voyageGeoPointId != transportGeoPointId
            }
        }
    }

    public val isECheckInAvailable: Boolean by lazy {
        // Availability fails as soon as any one segment reports UNKNOWN; every other status counts
        // as available.
        thisTransportSegments.none { segment ->
            segment.voyage.onlineRegistrationStatus == Voyage.TrainTrip.OnlineRegistrationStatus.UNKNOWN
        }
    }

    public val hasPremiumTrain: Boolean by lazy {
        thisTransportSegments.any { segment -> segment.vehicle.isPremium }
    }

    public val hasTutuPremiumTrain: Boolean by lazy {
        thisTransportSegments.any { segment -> segment.vehicle.isTutuPremium }
    }

    public val hasDoubleDeckerTrain: Boolean by lazy {
        thisTransportSegments.any { segment -> segment.vehicle.isDoubleDecker }
    }

    public val trainTypes: Set<Vehicle.Train.Type> by lazy {
        // The set removes repeats, so three segments of two distinct types give two entries.
        thisTransportSegments.mapTo(mutableSetOf()) { segment -> segment.vehicle.type }
    }
}
