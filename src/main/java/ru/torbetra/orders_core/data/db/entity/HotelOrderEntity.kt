/*
 * Holds one hotel order: place, zoned check-in and check-out times, and status.
 */
package ru.torbetra.orders_core.data.db.entity

import org.threeten.bp.ZonedDateTime

/**
 * Only isActual can change after creation.
 */
data class HotelOrderEntity(
    val orderHash: String,
    val pointName: String,
    val checkInDateTime: ZonedDateTime,
    val checkOutDateTime: ZonedDateTime,
    val statusType: String,
    val statusText: String? = null,
    var isActual: Boolean
) : OrderEntity
