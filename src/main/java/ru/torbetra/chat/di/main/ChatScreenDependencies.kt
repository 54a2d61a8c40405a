/*
 * Gathers the solution-level services that the chat screen graph needs into one
 * constructor-injected holder. ChatScreenComponent declares it as a component dependency, so each
 * public val here is the only route by which that type enters the screen graph. For example,
 * ChatStoriesModule gets serverConfig, okHttpClientFactory and serverTypeProvider this way. A new
 * screen-level binding from the solution therefore needs a new val here.
 */
package ru.torbetra.chat.di.main

import javax.inject.Inject

import okhttp3.OkHttpClient

import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.chat.core.domain.interactor.MessagesInteractor
import ru.torbetra.chat.ui.main.ChatScreenIO
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.manager.FileManager
import ru.torbetra.foundation.solution.manager.SystemSettingsManager
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.provider.FoundationServerTypeProvider

@SolutionScope
class ChatScreenDependencies @Inject constructor(
    val messagesInteractor: MessagesInteractor,
    val analytics: Analytics,
    val io: ChatScreenIO,
    val fileManager: FileManager,
    val dispatchersProvider: DispatchersProvider,
    val localeProvider: LocaleProvider,
    val abCampaignsManager: AbCampaignsManager,
    val applicationInfoProvider: ApplicationInfoProvider,
    val okHttpClient: OkHttpClient,
    val systemSettingsManager: SystemSettingsManager,
    val okHttpClientFactory: OkHttpClientFactory,
    val serverTypeProvider: FoundationServerTypeProvider,
    val serverConfig: ServerConfig,
)
