/*
 * Describes seat selection on one departure-to-arrival segment, where each passenger entry ties an
 * upsale option to an optional seat with its number, column and price, and the segment and seat
 * each expose a derived string key.
 */
package ru.torbetra.checkout.core.domain.models.upsale

import ru.torbetra.checkout.core.domain.models.base.GeoInfo
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Seat
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatWithPrice
import ru.torbetra.foundation.models.PassengerType

data class SelectedSeat(
    val isAvailable: Boolean,
    val departure: GeoInfo,
    val arrival: GeoInfo,
    val passengerDetails: List<PassengerDetails>,
) {
    // Built from the raw id values of both points.
    val segmentHash: String
        get() = "${departure.id.value}_${arrival.id.value}"

    data class PassengerDetails(
        val upsaleOptionId: Upsale.Id,
        val seatDetails: Details?,
        val passengerName: String,
        val passengerHash: VoyagerSlot.Hash,
        val age: PassengerType
    )

    data class Details(
        val seatHash: Seat.Hash,
        val seatOfferHash: SeatWithPrice.SeatOfferHash?,
        val seatNumber: String,
        val seatColumn: String,
        val seatPrice: Price
    ) {
        /**
         * Joins number and column with no separator, so number "12" and column "A" give "12A".
         */
        val seatPosition: String
            get() = "$seatNumber$seatColumn"
    }
}
