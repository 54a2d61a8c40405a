/*
 * Defines the Dagger graph for one user-space solution instance and the entry point that builds
 * it. Callers pass a Context, an output callback, the input flow and the shared API. create()
 * derives UserSpaceDependencies from the application's core component, and the generated factory
 * combines it with UserSpaceSolutionModule and UserSpaceBduiModule. The shared API comes from
 * outside, so its IO objects can be shared across several solution components, while each binding
 * scoped here exists once per component.
 */
package ru.torbetra.userspace.integration.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.foundation.solution.provider.StandProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.user_space.core.data.source.DefaultHotelOrderServerProvider
import ru.torbetra.user_space.core.domain.provider.UserSpaceFeatureFlagsProvider
import ru.torbetra.user_space.solution.UserSpaceSolutionFactory
import ru.torbetra.user_space.solution.UserSpaceSolutionInput
import ru.torbetra.user_space.solution.UserSpaceSolutionOutput
import ru.torbetra.userspace.integration.analytics.UserSpaceSolutionAnalytics

/**
 * The vals of both dependency types become bindings available to the modules listed here.
 */
@Component(
    dependencies = [
        UserSpaceDependencies::class,
        UserSpaceSolutionSharedApi::class,
    ],
    modules = [UserSpaceSolutionModule::class, UserSpaceBduiModule::class],
)
@Singleton
internal interface UserSpaceSolutionComponent {

    /**
     * Getters through which callers read objects out of the built graph; a singleton-scoped entry
     * returns the same object on every read.
     */
    val solutionFactory: UserSpaceSolutionFactory
    val analytics: UserSpaceSolutionAnalytics
    val bduiSolutionIO: BduiSolutionIO
    val solutionSharedIO: UserSpaceSolutionSharedIO
    val serverConfig: ServerConfig

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            @BindsInstance outputHandler: (UserSpaceSolutionOutput) -> Unit,
            @BindsInstance inputStream: MutableSharedFlow<UserSpaceSolutionInput>,
            dependencies: UserSpaceDependencies,
            sharedSolutionApi: UserSpaceSolutionSharedApi,
        ): UserSpaceSolutionComponent
    }

    companion object {
        fun create(
            context: Context,
            outputHandler: (UserSpaceSolutionOutput) -> Unit,
            inputStream: MutableSharedFlow<UserSpaceSolutionInput>,
            sharedSolutionApi: UserSpaceSolutionSharedApi,
        ): UserSpaceSolutionComponent {
            return DaggerUserSpaceSolutionComponent.factory().create(
                context = context,
                outputHandler = outputHandler,
                inputStream = inputStream,
                dependencies = buildDependencies(context.applicationContext),
                sharedSolutionApi = sharedSolutionApi,
            )
        }

        /**
         * serverTypeProvider is cast to StandProvider, so creation throws ClassCastException if
         * that object does not implement it. The token and account id providers are lambdas, so
         * each read asks authService again instead of capturing a value when the component is
         * built.
         */
        private fun buildDependencies(applicationContext: Context): UserSpaceDependencies {
            val coreComponent = applicationContext.getTutuCoreComponent()
            return UserSpaceDependencies(
                analytics = coreComponent.analytics,
                localeProvider = coreComponent.localeProvider,
                okHttpClient = coreComponent.okHttpClientFactory.defaultClient(),
                standProvider = coreComponent.serverTypeProvider as StandProvider,
                serverProvider = DefaultHotelOrderServerProvider(),
                tutuIdTokenProvider = { coreComponent.authService.getTutuIdAccessTokenSync() },
                featureFlagsProvider = buildUserSpaceFeatureFlagsProvider(coreComponent.configStorage),
                systemSettingsManager = coreComponent.systemSettingsManager,
                serverTypeProvider = coreComponent.serverTypeProvider,
                accountIdProvider = {
                    coreComponent.authService.getAccountIdOrEmptySync()
                },
            )
        }

        private fun buildUserSpaceFeatureFlagsProvider(
            configStorage: ConfigStorage,
        ): UserSpaceFeatureFlagsProvider {
            return object : UserSpaceFeatureFlagsProvider {
                /**
                 * Each flag calls configStorage.get() on every invocation instead of caching the
                 * value when the provider is built.
                 */
                override val isHotelTextReviewsEnabled: Boolean
                    get() = configStorage.get()?.isHotelTextReviewsEnabled == true

                override val isHotelVideoReviewsEnabled: Boolean
                    get() = configStorage.get()?.isHotelVideoReviewsEnabled == true
            }
        }
    }
}
