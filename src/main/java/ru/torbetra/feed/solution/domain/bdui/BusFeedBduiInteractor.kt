/*
 * Supplies BDUI area info for the bus feed through a cold flow that emits exactly one value per
 * collection. Only the PTT source has a bus area, so it is the only case that queries the
 * provider.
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
class BusFeedBduiInteractor @Inject constructor(
    private val bduiProvider: FeedBduiProvider
) : FeedBduiInteractor {

    override fun getAreaInfo(sourceType: FeedSourceType): Flow<FeedBduiAreaInfo?> = flow {
        when (sourceType) {
            FeedSourceType.PTT -> {
                val bduiAreaKey = FeedBduiArea.Feed.Bus.Ptt
                emit(FeedBduiAreaInfo(bduiProvider.getAreaPosition(bduiAreaKey), bduiAreaKey))
            }
            else -> {
                // Other source types emit null instead of completing empty, so a collector still
                // receives one value and can read it as "no area".
                emit(null)
            }
        }
    }

}
