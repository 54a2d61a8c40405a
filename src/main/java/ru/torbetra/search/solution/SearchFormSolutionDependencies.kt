/*
 * Groups the collaborators a search form solution needs into one immutable value so they can be
 * passed together. The host and the solution talk through it in both directions: the solution
 * reports results through the output callback, and the host pushes events through the input flow.
 */
package ru.torbetra.search.solution

import kotlinx.coroutines.flow.SharedFlow
import okhttp3.OkHttpClient
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.commontools.api.datetime.TodayDateProvider
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.provider.FoundationServerTypeProvider
import ru.torbetra.network.api.token.InstallationTokenProxyFactory
import ru.torbetra.search.presentation.DefaultSearchFormUiConfigurator
import ru.torbetra.search.presentation.SearchFormUiConfigurator

/**
 * Only searchFormUiConfigurator has a default, so every other dependency must be supplied. Being a
 * data class, copy can swap one dependency and keep the rest.
 */
data class SearchFormSolutionDependencies(
    val configStorage: ConfigStorage,
    val todayDateProvider: TodayDateProvider,
    val serverConfig: ServerConfig,
    val searchFormUiConfigurator: SearchFormUiConfigurator = DefaultSearchFormUiConfigurator,
    val okHttpClient: OkHttpClient,
    val okHttpClientFactory: OkHttpClientFactory,
    val analytics: Analytics,
    val output: (SearchFormSolutionOutput) -> Unit,
    val input: SharedFlow<SearchFormSolutionEvent>,
    val abCampaignsManager: AbCampaignsManager,
    val dispatchersProvider: DispatchersProvider,
    val localeProvider: LocaleProvider,
    val authService: AuthService,
    val serverTypeProvider: FoundationServerTypeProvider,
    val installationTokenProxyFactory: InstallationTokenProxyFactory
)
