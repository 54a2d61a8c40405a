/*
 * Holds a page string and a partner number that may be null.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue

class RoomListWidgetConfig(
    val page: PageAnalyticValue,
    val partner: Int?,
    val pollingIntervalSec: Int? = null,
)
