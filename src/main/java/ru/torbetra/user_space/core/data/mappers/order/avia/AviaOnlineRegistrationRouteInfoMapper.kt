/*
 * Turns one flight segment into online-registration info, looking up passenger last names among
 * the order's voyagers. A segment without a registration link gives null, which lets the routes
 * mapper drop it.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaSegmentApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaVoyagerApiModel
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOnlineRegistrationRouteInfo

@Singleton
class AviaOnlineRegistrationRouteInfoMapper @Inject constructor() {

    fun map(segmentApiModel: AviaSegmentApiModel, voyagers: List<AviaVoyagerApiModel>): AviaOnlineRegistrationRouteInfo? {
        val onlineRegistrationLink = segmentApiModel.onlineRegistrationLink
        // The registration link alone decides whether the segment is included. No other field is
        // checked before the result is built.
        if (onlineRegistrationLink == null) return null
        return AviaOnlineRegistrationRouteInfo(
            departureLocalityName = segmentApiModel.departure.localityName.getNonEmpty(),
            arrivalLocalityName = segmentApiModel.arrival.localityName.getNonEmpty(),
            planeNumber = segmentApiModel.carrier.planeNumber.getNonEmpty(),
            carrierName = segmentApiModel.carrier.operatingCarrier.name.getNonEmpty(),
            bookingNumber = segmentApiModel.pnr.getNonEmpty(),
            onlineRegistrationLink = onlineRegistrationLink.getNonEmpty(),
            passengers = mapPassengers(segmentApiModel.voyagerIds, voyagers)
        )
    }

    /**
     * Walks the segment's voyager ids in order and finds the first voyager with a matching id,
     * then takes that voyager's last name. Ids with no match, no full name or no last name are
     * skipped. For example, ids [a, b, c] where b is unknown give the last names of a and c. If
     * nothing matches, the result is null rather than an empty list.
     */
    private fun mapPassengers(
        voyagersIds: List<String>,
        voyagers: List<AviaVoyagerApiModel>
    ): NonEmptyList<String>? = voyagersIds
        .mapNotNull { id->
            voyagers.firstOrNull { it.id == id }?.fullName?.lastName
        }
        .toNonEmptyListOrNull()
}
