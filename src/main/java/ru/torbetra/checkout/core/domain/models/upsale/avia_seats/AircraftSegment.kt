/*
 * Binds an aircraft layout to one transport segment of an upsale solution.
 */
package ru.torbetra.checkout.core.domain.models.upsale.avia_seats

import ru.torbetra.checkout.core.domain.models.base.UpsaleSolution
import java.io.Serializable

data class AircraftSegment(
    val aircraft: Aircraft,
    val segment: UpsaleSolution.TransportSegment,
    val carrier: Carrier?
) : Serializable {

    /**
     * Holds only an id string, and the segment's carrier may be null.
     */
    data class Carrier(val id: String) : Serializable

}
