/*
 * Maps a feed source type to an avia BDUI area key and emits that key together with the provider's
 * position for it. The flow builder is cold, so the provider is queried again each time the flow
 * is collected, and each collection emits a single non-null value.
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
class AviaFeedBduiInteractor @Inject constructor(
    private val bduiProvider: FeedBduiProvider
) : FeedBduiInteractor {

    override fun getAreaInfo(sourceType: FeedSourceType): Flow<FeedBduiAreaInfo?> = flow {
        // PTT selects the Ptt area, and every other source type falls back to Mono, so this
        // interactor never emits null.
        val bduiAreaKey: FeedBduiArea.Feed.Avia = when (sourceType) {
            FeedSourceType.PTT -> FeedBduiArea.Feed.Avia.Ptt
            else -> FeedBduiArea.Feed.Avia.Mono
        }
        emit(FeedBduiAreaInfo(bduiProvider.getAreaPosition(bduiAreaKey), bduiAreaKey))
    }
}
