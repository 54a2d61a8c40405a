/*
 * Serializable aircraft model: decks hold row blocks, and NonEmptyList guarantees at least one
 * seat characteristic.
 */
package ru.torbetra.checkout.core.domain.models.upsale.avia_seats

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import java.io.Serializable

data class Aircraft(
    val decks: List<Deck>,
    val fuselage: FuselageType,
    val name: String,
    val seatCharacteristic: NonEmptyList<SeatCharacteristic>,
) : Serializable
