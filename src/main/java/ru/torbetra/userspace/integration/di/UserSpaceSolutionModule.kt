/*
 * Supplies the user-space solution factory and the two dependency bundles it is built from, plus
 * analytics and server config. Three sources feed UserSpaceSolutionDependencies and
 * UserSpaceCoreDependencies: host bindings from UserSpaceDependencies, the input flow and output
 * callback bound at component creation, and the BDUI provider from UserSpaceBduiModule.
 * provideSolutionFactory then joins the two bundles into one UserSpaceSolutionFactory. All
 * providers are singletons, so both bundles share the same featureFlagsProvider and
 * accountIdProvider instances.
 */
package ru.torbetra.userspace.integration.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.OkHttpClient
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerProvider
import ru.torbetra.foundation.solution.provider.StandProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.user_space.bdui.UserSpaceBduiProvider
import ru.torbetra.user_space.core.di.UserSpaceCoreDependencies
import ru.torbetra.user_space.core.domain.provider.UserSpaceAccountIdProvider
import ru.torbetra.user_space.core.domain.provider.UserSpaceFeatureFlagsProvider
import ru.torbetra.user_space.core.domain.provider.UserSpaceTutuIdTokenProvider
import ru.torbetra.user_space.solution.UserSpaceSolutionDependencies
import ru.torbetra.user_space.solution.UserSpaceSolutionFactory
import ru.torbetra.user_space.solution.UserSpaceSolutionInput
import ru.torbetra.user_space.solution.UserSpaceSolutionOutput
import ru.torbetra.userspace.integration.analytics.UserSpaceSolutionAnalytics

@Module
class UserSpaceSolutionModule {

    /**
     * Singleton, so every read of solutionFactory from the component returns this one factory.
     */
    @Provides
    @Singleton
    fun provideSolutionFactory(
        solutionDependencies: UserSpaceSolutionDependencies,
        coreDependencies: UserSpaceCoreDependencies,
    ): UserSpaceSolutionFactory {
        return UserSpaceSolutionFactory(
            solutionDependencies = solutionDependencies,
            coreDependencies = coreDependencies,
        )
    }

    /**
     * The input flow, output callback and BDUI provider enter the solution only through this
     * bundle; the core bundle does not receive them.
     */
    @Provides
    @Singleton
    fun provideSolutionDependencies(
        analytics: Analytics,
        localeProvider: LocaleProvider,
        tutuIdTokenProvider: UserSpaceTutuIdTokenProvider,
        bduiProvider: UserSpaceBduiProvider,
        inputStream: MutableSharedFlow<UserSpaceSolutionInput>,
        outputHandler: (UserSpaceSolutionOutput) -> Unit,
        featureFlagsProvider: UserSpaceFeatureFlagsProvider,
        accountIdProvider: UserSpaceAccountIdProvider,
    ): UserSpaceSolutionDependencies = UserSpaceSolutionDependencies(
        analytics = analytics,
        localeProvider = localeProvider,
        tutuIdTokenProvider = tutuIdTokenProvider,
        bduiProvider = bduiProvider,
        inputStream = inputStream,
        outputHandler = outputHandler,
        userSpaceFeatureFlagsProvider = featureFlagsProvider,
        userSpaseAccountIdProvider = accountIdProvider,
    )

    /**
     * Here context is the one bound at component creation, not the application context that
     * buildDependencies reads.
     */
    @Provides
    @Singleton
    fun provideSolutionCoreDependencies(
        context: Context,
        okHttpClient: OkHttpClient,
        localeProvider: LocaleProvider,
        standProvider: StandProvider,
        serverProvider: ServerProvider,
        featureFlagsProvider: UserSpaceFeatureFlagsProvider,
        accountIdProvider: UserSpaceAccountIdProvider,
    ): UserSpaceCoreDependencies = UserSpaceCoreDependencies(
        context = context,
        okHttpClient = okHttpClient,
        localeProvider = localeProvider,
        standProvider = standProvider,
        serverProvider = serverProvider,
        featureFlagsProvider = featureFlagsProvider,
        accountIdProvider = accountIdProvider,
    )

    /**
     * Wraps the host Analytics in the user-space analytics type that the component exposes.
     */
    @Provides
    @Singleton
    fun provideUserSpaceSolutionAnalytics(analytics: Analytics): UserSpaceSolutionAnalytics =
        UserSpaceSolutionAnalytics(analytics)

    /**
     * Reuses the ServerConfig held by the core component instead of building one per component.
     */
    @Provides
    @Singleton
    fun provideServerConfig(context: Context): ServerConfig = context.getTutuCoreComponent().serverConfig
}
