/*
 * Enumerates the three travel classes: economy, business and first.
 */
package ru.torbetra.foundation.models

enum class TravelClass {
    ECONOMY,
    BUSINESS,
    FIRST
}
