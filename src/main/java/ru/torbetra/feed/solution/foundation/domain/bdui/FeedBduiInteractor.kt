/*
 * Supplies FeedBduiAreaInfo values as a Flow for a given FeedSourceType.
 */
package ru.torbetra.feed.solution.foundation.domain.bdui

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.solution.foundation.domain.models.FeedSourceType

interface FeedBduiInteractor {

    fun getAreaInfo(
        sourceType: FeedSourceType,
    ): Flow<FeedBduiAreaInfo?>

}
