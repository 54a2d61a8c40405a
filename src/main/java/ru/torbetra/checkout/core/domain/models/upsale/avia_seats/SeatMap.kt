/*
 * Root of the seat-map model, holding its aircraft segments as a NonEmptyList.
 */
package ru.torbetra.checkout.core.domain.models.upsale.avia_seats

import java.io.Serializable
import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class SeatMap(
    val aircraftSegments: NonEmptyList<AircraftSegment>,
) : Serializable
