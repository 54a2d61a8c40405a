/*
 * Services that the stories widget takes from its host: the stories repositories, the
 * advertising id for the stories SDK, auth data, analytics, dispatchers and the search id.
 */
package ru.torbetra.feed.hotel_stories.presentation.widget

import javax.inject.Inject

import ru.torbetra.feed.hotel_stories.domain.HotelStoriesCategoryInteractor
import ru.torbetra.feed.hotel_stories.domain.HotelStoriesRepo
import ru.torbetra.feed.hotel_stories.domain.HotelStoryCategoriesRepo
import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayloadRepo
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider

class HotelStoriesWidgetDependencies @Inject constructor(
    val hotelStoriesRepo: HotelStoriesRepo,
    val hotelStoryPayloadRepo: HotelStoryPayloadRepo,
    val hotelStoryCategoriesRepo: HotelStoryCategoriesRepo,
    val advertisingIdProvider: AdvertisingIdProvider,
    val authDataProvider: AuthDataProvider,
    val analytics: Analytics,
    val dispatchersProvider: DispatchersProvider,
    val searchIdProvider: SearchIdProvider,
    val hotelStoriesCategoryInteractor: HotelStoriesCategoryInteractor,
)
