/*
 * Exposes the hotels feed BDUI area stream through the core API by reading the interactor's
 * areaInfoFlow again on every access instead of caching it.
 */
package ru.torbetra.feed.hotels.core.di

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreBduiApi
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsBduiInteractor
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiAreaInfo

internal class HotelFeedCoreBduiApiImpl @Inject constructor(
    private val interactor: HotelsBduiInteractor,
) : HotelsFeedCoreBduiApi {

    override val bduiFlow: Flow<FeedBduiAreaInfo>
        get() = interactor.getAreaInfoFlow()
}
