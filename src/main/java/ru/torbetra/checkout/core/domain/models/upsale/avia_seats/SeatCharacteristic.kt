/*
 * One seat characteristic keyed by alias, with legend, optional tooltip and slots.
 */
package ru.torbetra.checkout.core.domain.models.upsale.avia_seats

import java.io.Serializable

data class SeatCharacteristic(
    val alias: String,
    val legend: Legend,
    val seatCharacteristic: Characteristic,
    val isClickable: Boolean,
    val slots: List<SlotCharacteristics>,
    val tooltip: Tooltip?,
) : Serializable {

    /**
     * Carries a sort value and a second isClickable flag, separate from the outer one.
     */
    data class Characteristic(
        val sort: Int,
        val isClickable: Boolean,
    ) : Serializable
}
