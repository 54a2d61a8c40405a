/*
 * Where a feed screen places a server-driven area.
 */
package ru.torbetra.feed.solution.foundation.domain.bdui

enum class FeedBduiAreaPositionType {
    TOP,
    MIDDLE,
    BOTTOM,
    UNKNOWN,
}
