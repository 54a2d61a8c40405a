/*
 * Upsale payment states, each carrying the identical string used as its wire value.
 */
package ru.torbetra.avia.core.logic.api.model.enums

enum class BookingUpsalePaymentStatus(
    val value: String,
) {
    PAID("PAID"),
    ORDER_IS_PAYING("ORDER_IS_PAYING"),
}
