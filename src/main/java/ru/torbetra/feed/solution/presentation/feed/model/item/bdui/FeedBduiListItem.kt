/*
 * Wraps a FeedBduiAreaInfo so it can be placed in a feed list as a ListItem.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.bdui

import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiAreaInfo
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * Kotlin boxes this value class wherever it is handled through the ListItem interface.
 */
@JvmInline
value class FeedBduiListItem(val value: FeedBduiAreaInfo): ListItem {

    /** One area of each name stands in the feed */
    val id: Any get() = value.areaName
}
