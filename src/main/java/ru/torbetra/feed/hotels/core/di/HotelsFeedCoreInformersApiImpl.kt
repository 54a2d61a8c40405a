/*
 * Adapts the hotels feed interactor to the informers sub-API. The state is read from the
 * interactor's StateFlow on each access, and preload requests are passed to the interactor
 * unchanged. This class keeps no state of its own, so both calls act on the interactor's data.
 */
package ru.torbetra.feed.hotels.core.di

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreInformersApi
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor
import ru.torbetra.feed.solution.foundation.domain.models.FeedInformers
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest

internal class HotelsFeedCoreInformersApiImpl @Inject constructor(
    private val interactor: HotelsFeedInteractor
) : HotelsFeedCoreInformersApi {
    override val informersStateFlow: StateFlow<FeedInformers?>
        get() = interactor.informersStateFlow

    override fun preload(request: InformerRequest) {
        interactor.preloadInformers(request)
    }
}
