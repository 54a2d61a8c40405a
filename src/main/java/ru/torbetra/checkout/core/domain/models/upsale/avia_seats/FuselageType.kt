/*
 * Two fuselage width classes, parsed from text without regard to case.
 */
package ru.torbetra.checkout.core.domain.models.upsale.avia_seats

enum class FuselageType {
    NARROW, WIDE;

    companion object {

        // Case-insensitive lookup by constant name
        @Throws(IllegalArgumentException::class)
        fun fromString(value: String): FuselageType {
            // Names must match exactly after lowercasing, so "Wide" gives WIDE while "widebody"
            // throws.
            return entries.firstOrNull { it.name.lowercase() == value.lowercase() }
                ?: throw IllegalArgumentException("Unknown fuselage type $value")
        }
    }
}
