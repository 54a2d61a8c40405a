/*
 * Bundle of host-app services the chat solution needs from outside. It includes analytics, file
 * and settings managers, coroutine dispatchers, locale, A/B campaigns, app info, HTTP clients and
 * server settings. It is handed to the Dagger flow component when the flow is built.
 */
package ru.torbetra.chat.solution

import okhttp3.OkHttpClient

import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.manager.FileManager
import ru.torbetra.foundation.solution.manager.SystemSettingsManager
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.provider.FoundationServerTypeProvider

public class ChatSolutionDependencies(
    val analytics: Analytics,
    val fileManager: FileManager,
    val dispatchersProvider: DispatchersProvider,
    val localeProvider: LocaleProvider,
    val abCampaignsManager : AbCampaignsManager,
    val chatSolutionOutputHandler: (ChatSolutionOutput) -> Unit,
    val applicationInfoProvider: ApplicationInfoProvider,
    val okHttpClient: OkHttpClient,
    val systemSettingsManager: SystemSettingsManager,
    val okHttpClientFactory: OkHttpClientFactory,
    val serverTypeProvider: FoundationServerTypeProvider,
    val serverConfig: ServerConfig,
)
