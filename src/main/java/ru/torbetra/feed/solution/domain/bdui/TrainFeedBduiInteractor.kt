/*
 * Maps a feed source type to a train BDUI area key and emits that key together with the provider's
 * position for it. The flow builder is cold, so each collection queries the provider again and
 * emits a single non-null value.
 */
package ru.torbetra.feed.solution.domain.bdui

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiArea
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiAreaInfo
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiInteractor
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider
import ru.torbetra.feed.solution.foundation.domain.models.FeedSourceType
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TrainFeedBduiInteractor @Inject constructor(
    private val bduiProvider: FeedBduiProvider
) : FeedBduiInteractor {

    override fun getAreaInfo(sourceType: FeedSourceType): Flow<FeedBduiAreaInfo?> = flow {
        // PTT selects the Ptt area, and any other source type falls back to Mono, so every source
        // type gets a train area.
        val bduiAreaKey: FeedBduiArea.Feed.Train = when (sourceType) {
            FeedSourceType.PTT -> FeedBduiArea.Feed.Train.Ptt
            else -> FeedBduiArea.Feed.Train.Mono
        }
        emit(FeedBduiAreaInfo(bduiProvider.getAreaPosition(bduiAreaKey), bduiAreaKey))
    }
}
