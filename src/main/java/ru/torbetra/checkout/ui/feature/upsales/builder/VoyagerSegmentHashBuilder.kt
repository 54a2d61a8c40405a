/*
 * Turns an upsale's service options into a seat price lookup keyed by segment hash, voyager slot
 * hash and service id.
 */
package ru.torbetra.checkout.ui.feature.upsales.builder

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.upsale.AviaSeatKey
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatWithPrice
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.models.collections.toNonEmptyMap
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagerSegmentHashBuilder @Inject constructor() {

    // Keys every segment/voyager pair of each service option by its seat prices.
    fun build(upsale: Upsale): NonEmptyMap<AviaSeatKey, NonEmptyList<SeatWithPrice>> {
        // Takes every segment and voyager pair of each service's solutions. A service with null
        // solutions adds nothing, and one with null seatPrices is skipped by mapNotNull. For
        // example, 2 segments and 3 voyagers give 6 keys, all paired with the same price list.
        val entries = upsale.serviceOptions.flatMap { service ->
            service.solutions?.flatMap { solution ->
                solution.segments.flatMap { transportSegment ->
                    solution.voyagers.mapNotNull { voyagerInfo ->
                        service.seatPrices?.let { prices ->
                            AviaSeatKey(
                                segmentHash = AviaSeatKey.SegmentHash(transportSegment.segmentHash),
                                voyagerSlotHash = voyagerInfo.voyagerSlotHash,
                                upsaleOptionId = service.id
                            ) to prices
                        }
                    }
                }
            }.orEmpty()
        }
        // Pairs whose price list is empty are dropped before conversion.
        return entries.filter { it.second.isNotEmpty() }.toNonEmptyMap()
    }
}
