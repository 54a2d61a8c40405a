/*
 * Service class set per RowBlock; ordinal order is ECONOMY, BUSINESS, FIRST.
 */
package ru.torbetra.checkout.core.domain.models.upsale.avia_seats

enum class SeatServiceClass {
    ECONOMY,
    BUSINESS,
    FIRST,
}
