/*
 * Builds the layout info for the hotels area by asking the provider where that area sits in the
 * feed.
 */
package ru.torbetra.feed.hotels.core.domain.interactor

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiArea
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiAreaInfo
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider

@Singleton
class HotelsBduiInteractor @Inject constructor(
    private val bduiProvider: FeedBduiProvider
) {
    /**
     * This is a cold flow: each collection runs the position lookup again and emits exactly one
     * value.
     */
    fun getAreaInfoFlow(): Flow<FeedBduiAreaInfo> = flow {
        val area = FeedBduiArea.Feed.Hotels
        val position = bduiProvider.getAreaPosition(area)
        emit(FeedBduiAreaInfo(position, area))
    }
}
