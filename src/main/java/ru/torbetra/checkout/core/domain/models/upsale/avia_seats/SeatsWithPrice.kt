/*
 * Wraps a non-empty list of priced seats, so it never holds zero seats.
 */
package ru.torbetra.checkout.core.domain.models.upsale.avia_seats

import ru.torbetra.foundation.models.collections.list.NonEmptyList

@JvmInline
value class SeatsWithPrice(val seatsWithPrices: NonEmptyList<SeatWithPrice>)
