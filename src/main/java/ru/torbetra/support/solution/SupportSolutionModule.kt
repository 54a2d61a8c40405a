/*
 * This Dagger module provides the support solution's scoped bindings: its flow, an installation
 * token proxy, a server type provider, and the dependency bundles for the help screen and the chat
 * container. Every method is @SolutionScope, so each binding is created at most once per
 * component. The token proxy and the server type provider are fed into the help bundle. The chat
 * bundle instead takes FoundationServerTypeProvider directly.
 */
package ru.torbetra.support.solution

import android.content.Context

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.manager.FileManager
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.foundation.solution.manager.SystemSettingsManager
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.provider.FoundationServerTypeProvider
import ru.torbetra.network.api.token.InstallationTokenProxy
import ru.torbetra.network.api.token.InstallationTokenProxyFactory
import ru.torbetra.support.chat.di.ChatContainerDependencies
import ru.torbetra.support.chat.domain.ChatNotificationsInteractor
import ru.torbetra.support.help.HelpFragmentDependencies
import ru.torbetra.support.help.HelpScreenIO

@Module
class SupportSolutionModule {

    /**
     * The flow pairs the fragment factory with the coordinator. Its input type is Unit and its
     * outputs are SupportSolutionOutput values, matching SupportSolutionIO.
     */
    @Provides
    @SolutionScope
    fun provideSupportSolutionFlow(
        fragmentFactory: SupportFragmentFactory,
        coordinator: SupportSolutionCoordinator,
    ): Solution.Flow<Unit, SupportSolutionOutput> {
        return Solution.Flow(
            fragmentFactory = fragmentFactory,
            coordinator = coordinator,
        )
    }

    /**
     * Built from the graph's OkHttpClient, so token requests use the same client configuration.
     * The help bundle below is its consumer in this module.
     */
    @Provides
    @SolutionScope
    fun provideInstallationTokenProxy(
        proxyFactory: InstallationTokenProxyFactory,
        okHttpClient: OkHttpClient,
    ): InstallationTokenProxy = proxyFactory.create(okHttpClient)

    /**
     * This turns FoundationServerTypeProvider into the ServerTypeProvider binding.
     */
    @Provides
    @SolutionScope
    fun provideServerTypeProvider(
        foundationServerTypeProvider: FoundationServerTypeProvider,
    ): ServerTypeProvider {
        return foundationServerTypeProvider
    }

    /**
     * Gathers everything the help screen needs into one object. The ConfigStorage is passed under
     * the name remoteConfig. The server type provider here is the cast binding above, not the
     * foundation type.
     */
    @Provides
    @SolutionScope
    fun provideHelpFragmentDependencies(
        context: Context,
        okHttpClient: OkHttpClient,
        helpScreenIO: HelpScreenIO,
        supportSolutionIO: SupportSolutionIO,
        dispatchersProvider: DispatchersProvider,
        installationTokenProxy: InstallationTokenProxy,
        serverTypeProvider: ServerTypeProvider,
        serverConfig: ServerConfig,
        analytics: Analytics,
        chatNotificationsInteractor: ChatNotificationsInteractor,
        configStorage: ConfigStorage,
    ) = HelpFragmentDependencies(
        context = context,
        okHttpClient = okHttpClient,
        helpScreenIO = helpScreenIO,
        supportSolutionIO = supportSolutionIO,
        dispatchersProvider = dispatchersProvider,
        installationTokenProxy = installationTokenProxy,
        serverTypeProvider = serverTypeProvider,
        serverConfig = serverConfig,
        analytics = analytics,
        chatNotificationsInteractor = chatNotificationsInteractor,
        configStorage = configStorage,
    )

    /**
     * Bundles the chat container's dependencies. It takes both a ready OkHttpClient and an
     * OkHttpClientFactory, plus the FoundationServerTypeProvider itself rather than the
     * ServerTypeProvider binding.
     */
    @Provides
    @SolutionScope
    fun provideChatWrapperDependencies(
        okHttpClient: OkHttpClient,
        authDataProvider: AuthDataProvider,
        serverTypeProvider: FoundationServerTypeProvider,
        serverConfig: ServerConfig,
        resourceManager: ResourceManager,
        analytics: Analytics,
        fileManager: FileManager,
        localeProvider: LocaleProvider,
        chatNotificationsInteractor: ChatNotificationsInteractor,
        dispatchersProvider: DispatchersProvider,
        abCampaignsManager: AbCampaignsManager,
        applicationInfoProvider: ApplicationInfoProvider,
        supportSolutionIO: SupportSolutionIO,
        okHttpClientFactory: OkHttpClientFactory,
        systemSettingsManager: SystemSettingsManager,
    ) = ChatContainerDependencies(
        okHttpClient = okHttpClient,
        authDataProvider = authDataProvider,
        serverTypeProvider = serverTypeProvider,
        serverConfig = serverConfig,
        resourceManager = resourceManager,
        analytics = analytics,
        fileManager = fileManager,
        localeProvider = localeProvider,
        chatNotificationsInteractor = chatNotificationsInteractor,
        dispatchersProvider = dispatchersProvider,
        supportSolutionIO = supportSolutionIO,
        abCampaignsManager = abCampaignsManager,
        applicationInfoProvider = applicationInfoProvider,
        systemSettingsManager = systemSettingsManager,
        okHttpClientFactory = okHttpClientFactory,
    )
}
