/*
 * The server-driven areas of the hotels feed.
 */
package ru.torbetra.feed.hotels.core.api

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiAreaInfo

interface HotelsFeedCoreBduiApi {
    val bduiFlow: Flow<FeedBduiAreaInfo>
}
