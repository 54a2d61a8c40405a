/*
 * Pairs a Feed-branch area with its position, as the interactor emits it.
 */
package ru.torbetra.feed.solution.foundation.domain.bdui

data class FeedBduiAreaInfo(
    val position: FeedBduiAreaPosition,
    val areaName: FeedBduiArea.Feed,
)
