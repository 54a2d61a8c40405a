/*
 * Holds the seat view for one upsale option, segment and voyager slot: the aircraft, seat
 * characteristics, maps keyed by Seat.Hash for aliases, offers, prices and positions, and a
 * per-seat-type flag for whether a non-zero price exists.
 */
package ru.torbetra.avia.seat.selection.models.domain.showcase

import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.upsale.AviaSeatKey
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Aircraft
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Seat
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatCharacteristic
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatWithPrice
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * The Seat.Hash maps are independent, and nothing here makes them share a key set;
 * hasNonZeroPricesBySeatType is a mutable HashMap, and copy() is shallow, so copies share that one
 * map.
 */
data class AircraftShowcase(
    val upsaleOptionId: Upsale.Id,
    val segmentHash: AviaSeatKey.SegmentHash,
    val voyagerSlotHash: VoyagerSlot.Hash,
    val aircraft: Aircraft,
    val seatMapAliases: Map<Seat.Hash, Set<String>>,
    val seatPricesAliases: Map<Seat.Hash, Set<String>>,
    val characteristics: NonEmptyList<SeatCharacteristic>,
    val seatOffers: Map<Seat.Hash, SeatWithPrice.SeatOfferHash>,
    val seatPrices: Map<Seat.Hash, Price>,
    val seatPositions: Map<Seat.Hash, Seat>,
    val hasNonZeroPricesBySeatType: HashMap<String, Boolean>,
)
