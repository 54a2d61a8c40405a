/*
 * Inline wrapper over a row's seat list; it is boxed whenever used as Serializable.
 */
package ru.torbetra.checkout.core.domain.models.upsale.avia_seats

import java.io.Serializable
import ru.torbetra.foundation.models.collections.list.NonEmptyList

@JvmInline
value class SeatBlock(
    val seats: NonEmptyList<Seat>,
) : Serializable
