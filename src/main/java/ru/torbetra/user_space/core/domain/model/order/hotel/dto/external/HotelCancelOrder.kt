/*
 * Wraps a cancellation request identifier so it cannot be mixed up with plain strings at compile
 * time.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.external

@JvmInline
value class HotelCancelOrder(val requestId: String)
