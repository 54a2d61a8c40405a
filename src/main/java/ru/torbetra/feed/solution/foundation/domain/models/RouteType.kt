/*
 * Whether a search goes one way or there and back.
 */
package ru.torbetra.feed.solution.foundation.domain.models

enum class RouteType {
    ONE_WAY,
    ROUND_TRIP,
}
