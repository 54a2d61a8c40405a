/*
 * One numbered seat row, holding its seat blocks and characteristic strings; Java-serializable.
 */
package ru.torbetra.checkout.core.domain.models.upsale.avia_seats

import java.io.Serializable
import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class Row(
    val seatCharacteristics: List<String>,
    val seatBlocks: NonEmptyList<SeatBlock>,
    val number: Int,
) : Serializable
