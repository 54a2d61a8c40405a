/*
 * Gathers every outside object the chat screen's Dagger graph needs into one holder that the
 * caller builds. ChatWrapperComponent lists it as a component dependency, so the getter of each
 * val becomes a binding that module provider methods can request by type.
 */
package ru.torbetra.support.chat.di

import okhttp3.OkHttpClient
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.manager.FileManager
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.foundation.solution.manager.SystemSettingsManager
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.provider.FoundationServerTypeProvider
import ru.torbetra.support.chat.domain.ChatNotificationsInteractor
import ru.torbetra.support.solution.SupportSolutionIO

/**
 * There are no defaults, so every collaborator must exist before ChatWrapperComponent's factory is
 * called. Adding a val here makes that type injectable into the graph without changing the module.
 */
class ChatContainerDependencies(
    val okHttpClient: OkHttpClient,
    val authDataProvider: AuthDataProvider,
    val serverTypeProvider: FoundationServerTypeProvider,
    val serverConfig: ServerConfig,
    val resourceManager: ResourceManager,
    val analytics: Analytics,
    val fileManager: FileManager,
    val localeProvider: LocaleProvider,
    val chatNotificationsInteractor: ChatNotificationsInteractor,
    val dispatchersProvider: DispatchersProvider,
    val supportSolutionIO: SupportSolutionIO,
    val abCampaignsManager: AbCampaignsManager,
    val applicationInfoProvider: ApplicationInfoProvider,
    val systemSettingsManager: SystemSettingsManager,
    val okHttpClientFactory: OkHttpClientFactory,
)
