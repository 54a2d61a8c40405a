/*
 * Bundles the services the host supplies to the search form solution into one injectable object.
 * SearchFormSolutionFlowComponent declares it as a component dependency. Its property getters
 * therefore become bindings in that graph, and the object itself can also be injected. The modules
 * read its HTTP client, analytics, locale, dispatchers and server settings to build the dependency
 * sets for the calendar and hotels history solutions.
 */
package ru.torbetra.new_search.solution

import android.content.Context

import javax.inject.Inject

import okhttp3.OkHttpClient

import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.commontools.api.datetime.TodayDateProvider
import ru.torbetra.foundation.mappers.GeoTypeMapper
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.SystemTimeProvider
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.provider.FoundationServerTypeProvider
import ru.torbetra.network.api.token.InstallationTokenProxyFactory

/**
 * Dagger fills every parameter, so each type must be bound in the graph that injects this class.
 */
class NewSearchFormSolutionDependencies @Inject constructor(
    val context: Context,
    val geoTypeMapper: GeoTypeMapper,
    val analytics: Analytics,
    val abCampaignsManager: AbCampaignsManager,
    val dispatchersProvider: DispatchersProvider,
    val okHttpClient: OkHttpClient,
    val okHttpClientFactory: OkHttpClientFactory,
    val authService: AuthService,
    val serverConfig: ServerConfig,
    val localeProvider: LocaleProvider,
    val todayDateProvider: TodayDateProvider,
    val serverTypeProvider: FoundationServerTypeProvider,
    val installationTokenProxyFactory: InstallationTokenProxyFactory,
    val resourceManager: ResourceManager,
    val newSearchFormSolutionIO: NewSearchFormSolutionIO,
    val systemTimeProvider: SystemTimeProvider,
)
