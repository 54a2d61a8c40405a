/*
 * Two slot types, which fromString parses from text.
 */
package ru.torbetra.checkout.core.domain.models.upsale.avia_seats

enum class SeatSlotType {
    FRONT,
    MAIN,
    ;

    companion object {
        // Case-insensitive lookup by entry name
        @Throws(IllegalArgumentException::class)
        fun fromString(value: String): SeatSlotType {
            // Both sides are lowercased, so "Front" gives FRONT; any other value throws rather
            // than returning null.
            return SeatSlotType.entries.firstOrNull { it.name.lowercase() == value.lowercase() }
                ?: throw IllegalArgumentException("Unknown seat slot type $value")
        }
    }
}
