/*
 * Holds one fare: its price and its separate service fee, its FareType and PassengerType, and the
 * SeatGroupId it applies to.
 */
package ru.torbetra.train.seats.domain.models

import java.io.Serializable
import ru.torbetra.foundation.models.PassengerType

data class FareApplication(
    val id: String,
    val price: Price,
    val fareType: FareType,
    val passengerType: PassengerType,
    val seatGroupId: SeatGroupId,
    val serviceFee: Price
) : Serializable
