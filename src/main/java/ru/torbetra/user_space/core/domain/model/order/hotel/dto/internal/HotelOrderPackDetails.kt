/*
 * Holds a hotel order's three identifier strings and its zoned creation time.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal

import org.threeten.bp.ZonedDateTime

data class HotelOrderPackDetails(
    val orderNumber: String,
    val bookingOrderNumber: String,
    val productOrderId: String,
    val createdAt: ZonedDateTime,
)
