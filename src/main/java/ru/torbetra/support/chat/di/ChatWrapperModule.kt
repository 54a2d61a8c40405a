/*
 * Builds the chat solution from the objects that ChatContainerDependencies exposes and from the
 * component's bound instances. The core and solution dependency bundles feed ChatSolutionFactory,
 * which the fragment factory uses to create the chat fragment on demand. A separate view-model
 * factory serves the container. Every provider is ScreenScope, so each object is made once per
 * component, and both bundles share the same OkHttpClient, DispatchersProvider, ServerConfig and
 * server-type provider.
 */
package ru.torbetra.support.chat.di

import androidx.fragment.app.FragmentFactory
import dagger.Lazy
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.chat.core.solution.ChatCoreDependencies
import ru.torbetra.chat.solution.ChatSolutionConfig
import ru.torbetra.chat.solution.ChatSolutionContainerFragment
import ru.torbetra.chat.solution.ChatSolutionDependencies
import ru.torbetra.chat.solution.ChatSolutionFactory
import ru.torbetra.chat.solution.ChatSolutionOutput
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.helper.fragmentFactory
import ru.torbetra.foundation.solution.manager.FileManager
import ru.torbetra.foundation.solution.manager.SystemSettingsManager
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.provider.FoundationServerTypeProvider
import ru.torbetra.support.chat.domain.ChatNotificationsInteractor
import ru.torbetra.support.chat.presentation.ChatViewModelFactory

@Module
class ChatWrapperModule {

    /**
     * The cast requires the FoundationServerTypeProvider instance to also be a ServerTypeProvider.
     * If it is not, a ClassCastException is thrown the first time this binding is requested.
     */
    @Provides
    @ScreenScope
    fun chatSolutionCoreDependencies(
        okHttpClient: OkHttpClient,
        authDataProvider: AuthDataProvider,
        serverTypeProvider: FoundationServerTypeProvider,
        dispatchersProvider: DispatchersProvider,
        serverConfig: ServerConfig,
    ): ChatCoreDependencies = ChatCoreDependencies(
        serverConfig = serverConfig,
        okHttpClient = okHttpClient,
        authDataProvider = authDataProvider,
        serverTypeProvider = serverTypeProvider as ServerTypeProvider,
        dispatchersProvider = dispatchersProvider
    )

    /**
     * The output handler is the lambda bound in the component factory, so events that the chat
     * solution emits reach the code that built the component.
     */
    @Provides
    @ScreenScope
    fun chatSolutionDependencies(
        analytics: Analytics,
        fileManager: FileManager,
        localeProvider: LocaleProvider,
        dispatchersProvider: DispatchersProvider,
        abCampaignsManager: AbCampaignsManager,
        chatSolutionOutputHandler: (ChatSolutionOutput) -> Unit,
        applicationInfoProvider: ApplicationInfoProvider,
        okHttpClient: OkHttpClient,
        systemSettingsManager: SystemSettingsManager,
        okHttpClientFactory: OkHttpClientFactory,
        serverTypeProvider: FoundationServerTypeProvider,
        serverConfig: ServerConfig,
    ): ChatSolutionDependencies = ChatSolutionDependencies(
        analytics = analytics,
        fileManager = fileManager,
        dispatchersProvider = dispatchersProvider,
        localeProvider = localeProvider,
        abCampaignsManager = abCampaignsManager,
        chatSolutionOutputHandler = chatSolutionOutputHandler,
        applicationInfoProvider = applicationInfoProvider,
        okHttpClient = okHttpClient,
        systemSettingsManager = systemSettingsManager,
        okHttpClientFactory = okHttpClientFactory,
        serverTypeProvider = serverTypeProvider,
        serverConfig = serverConfig
    )

    /**
     * Combines both bundles with the bound config. Because it is scoped, one factory per component
     * is reused for every fragment it makes.
     */
    @Provides
    @ScreenScope
    fun chatSolutionFactory(
        chatCoreDependencies: ChatCoreDependencies,
        chatSolutionDependencies: ChatSolutionDependencies,
        chatSolutionConfig: ChatSolutionConfig,
    ): ChatSolutionFactory = ChatSolutionFactory(
        coreDependencies = chatCoreDependencies,
        chatSolutionDependencies = chatSolutionDependencies,
        chatSolutionConfig = chatSolutionConfig
    )

    /**
     * Taking Lazy defers building ChatSolutionFactory and both dependency bundles until a
     * ChatSolutionContainerFragment is actually instantiated. A fragment manager using this
     * factory therefore pays nothing when it creates other fragments.
     */
    @Provides
    @ScreenScope
    fun provideFragmentFactory(
        chatSolutionFactory: Lazy<ChatSolutionFactory>
    ): FragmentFactory = fragmentFactory { className ->
        when (className) {
            // Matches the binary class name that the fragment manager passes when it creates or
            // recreates a fragment, for example after state restore. Any other name yields null,
            // which is handed back to the fragmentFactory helper.
            ChatSolutionContainerFragment::class.java.name -> {
                chatSolutionFactory.get().make()
            }
            else -> null
        }
    }

    /**
     * Builds the container's view-model factory from the notifications interactor and the
     * dispatchers, both taken from ChatContainerDependencies.
     */
    @Provides
    @ScreenScope
    fun provideViewModelFactory(
        chatNotificationsInteractor: ChatNotificationsInteractor,
        dispatchersProvider: DispatchersProvider,
    ): ChatViewModelFactory = ChatViewModelFactory(
        chatNotificationsInteractor = chatNotificationsInteractor,
        dispatchersProvider = dispatchersProvider,
    )
}
