/*
 * Defaults of a badge: its shapes (the rounded badge per size, and the wave and tilt sides of a
 * price badge).
 */
package ru.torbetra.kite.badge

object BadgeDefaults {
    val shape: BadgeShape = BadgeShape
}
