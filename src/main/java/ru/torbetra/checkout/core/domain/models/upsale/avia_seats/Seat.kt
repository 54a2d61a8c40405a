/*
 * A single seat, placed by column and number, with characteristic strings and a Hash.
 */
package ru.torbetra.checkout.core.domain.models.upsale.avia_seats

import java.io.Serializable

data class Seat(
    val seatCharacteristics: List<String>,
    val column: String,
    val number: Int,
    val hash: Hash,
) : Serializable {
    @JvmInline
    value class Hash(val value: String)
}
