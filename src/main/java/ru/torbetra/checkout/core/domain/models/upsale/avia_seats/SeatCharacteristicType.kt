/*
 * Two characteristic types, each mapped to its lowercase typeName string.
 */
package ru.torbetra.checkout.core.domain.models.upsale.avia_seats

enum class SeatCharacteristicType(val typeName: String) {
    UNAVAILABLE("unavailable"),
    SELECTED("selected")
}
