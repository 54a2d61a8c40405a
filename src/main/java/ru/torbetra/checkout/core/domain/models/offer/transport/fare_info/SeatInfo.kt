/*
 * A seat number of a user route's fare.
 */
package ru.torbetra.checkout.core.domain.models.offer.transport.fare_info

@JvmInline
value class SeatInfo(val value: String)
