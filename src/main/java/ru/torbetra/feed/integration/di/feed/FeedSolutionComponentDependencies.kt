/*
 * Holds the core-app services the feed graph needs. Instances are filled in once by
 * FeedComponent's buildDependencies and passed as a component dependency. Dagger exposes each
 * property as a binding of its declared type, so types must stay unique across all dependencies.
 */
package ru.torbetra.feed.integration.di.feed

import okhttp3.OkHttpClient
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.app_stores_services_api.data.PushTokenRepo
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.commontools.api.datetime.TodayDateProvider
import ru.torbetra.favourite.domain.hotel.repo.HotelFavouritesRepository
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.provider.FoundationServerTypeProvider
import ru.torbetra.network.api.token.InstallationTokenProxyFactory
import ru.torbetra.search.data.SearchFormRepo

/**
 * Field names do not always match their types. abInteractor holds AbCampaignsManager, while
 * abCampaignsManager holds SolutionAbCampaignsManager. Both a ready OkHttpClient and its factory
 * are offered to the modules.
 */
internal class FeedSolutionComponentDependencies(
    val pushTokenRepo: PushTokenRepo,
    val searchFormRepo: SearchFormRepo,
    val localeProvider: LocaleProvider,
    val authDataProvider: AuthDataProvider,
    val serverTypeProvider: ServerTypeProvider,
    val foundationServerTypeProvider: FoundationServerTypeProvider,
    val todayDateProvider: TodayDateProvider,
    val advertisingIdProvider: AdvertisingIdProvider,
    val serverConfig: ServerConfig,
    val dispatchersProvider: DispatchersProvider,
    val analytics: Analytics,
    val okHttpClient: OkHttpClient,
    val okHttpClientFactory: OkHttpClientFactory,
    val abInteractor: AbCampaignsManager,
    val configStorage: ConfigStorage,
    val resourceManager: ResourceManager,
    val abCampaignsManager: SolutionAbCampaignsManager,
    val installationTokenProxyFactory: InstallationTokenProxyFactory,
    val authService: AuthService,
    val hotelFavouritesRepository: HotelFavouritesRepository,
)
