/*
 * A position type plus an optional index that defaults to null.
 */
package ru.torbetra.feed.solution.foundation.domain.bdui

data class FeedBduiAreaPosition(
    val type: FeedBduiAreaPositionType,
    val index: Int? = null,
)
