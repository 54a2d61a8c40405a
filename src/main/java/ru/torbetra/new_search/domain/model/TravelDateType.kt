/*
 * Marks a travel date as the forward or backward leg.
 */
package ru.torbetra.new_search.domain.model

enum class TravelDateType {
    FORWARD,
    BACKWARD
}
