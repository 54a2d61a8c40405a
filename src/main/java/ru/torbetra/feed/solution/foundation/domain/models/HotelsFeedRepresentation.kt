/*
 * How the hotels feed shows its offers: as a list or on a map.
 */
package ru.torbetra.feed.solution.foundation.domain.models

enum class HotelsFeedRepresentation {
    LIST,
    MAP,
}
