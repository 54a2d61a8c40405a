/*
 * Gathers, as plain read-only values, everything the hotels feed core takes from outside its own
 * graph. The class has no inject constructor, so the host must build one instance itself and
 * supply every field. Nothing here has a default value or any logic.
 */
package ru.torbetra.feed.hotels.core.di

import kotlinx.coroutines.CoroutineScope

import okhttp3.OkHttpClient

import ru.torbetra.feed.hotels.core.contract.HotelsFeedFeatureConfig
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider
import ru.torbetra.foundation.feature.informers.InformersFeature
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

class HotelsFeedCoreDependencies(
    val okHttpClient: OkHttpClient,
    val coroutineScope: CoroutineScope,
    val serverTypeProvider: ServerTypeProvider,
    val informersCoreApi: InformersFeature.CoreApi,
    val abCampaignsManager: SolutionAbCampaignsManager,
    val searchIdProvider: SearchIdProvider,
    val ixreNiaDataStore: PreferencesDataSource,
    val bduiProvider: FeedBduiProvider,
    val hotelsFeedFeatureConfig: HotelsFeedFeatureConfig
)
