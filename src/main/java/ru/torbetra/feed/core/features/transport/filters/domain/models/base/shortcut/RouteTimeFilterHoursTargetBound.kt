/*
 * Which bound of a chosen time range a route time shortcut compares: its start, its end or both.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut

enum class RouteTimeFilterHoursTargetBound {
    START,
    END,
    BOTH,
}
