/*
 * List row carrying only a FeedBduiAreaPosition, declared as an inline value class.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.items

import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiAreaPosition
import ru.torbetra.foundation.presentation.model.ListItem

@JvmInline
internal value class HotelDetailsBduiItem(val position: FeedBduiAreaPosition) : ListItem
