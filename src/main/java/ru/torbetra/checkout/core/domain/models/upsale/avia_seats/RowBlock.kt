/*
 * Groups rows under one service class; Java serialization also reaches each nested Row.
 */
package ru.torbetra.checkout.core.domain.models.upsale.avia_seats

import java.io.Serializable
import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class RowBlock(
    val rows: NonEmptyList<Row>,
    val serviceClass: SeatServiceClass,
) : Serializable
