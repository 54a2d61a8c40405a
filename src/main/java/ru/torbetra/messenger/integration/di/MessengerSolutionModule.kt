/*
 * A Dagger module that supplies the messenger solution's singletons. The IO object needs no inputs
 * and is built first. It is then injected into the dependencies bundle, together with services
 * taken from the app's core component. That bundle in turn builds the flow container. Each
 * provider is scoped @Singleton, so the component exposes one shared instance of each.
 */
package ru.torbetra.messenger.integration.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.messenger.core.data.source.DefaultMessengerApiServerProvider
import ru.torbetra.messenger.core.data.source.DefaultMessengerSocketServerProvider
import ru.torbetra.messenger.solution.MessengerSolutionDependencies
import ru.torbetra.messenger.solution.MessengerSolutionFlowContainer
import ru.torbetra.messenger.solution.MessengerSolutionIO

@Module
interface MessengerSolutionModule {

    /**
     * The providers live in the companion object so Dagger can call them without an instance of
     * the interface module.
     */
    companion object {
        @Provides
        @Singleton
        fun provideMessengerSolutionFlowContainer(
            solutionDependencies: MessengerSolutionDependencies
        ): MessengerSolutionFlowContainer {
            return MessengerSolutionFlowContainer(dependencies = solutionDependencies)
        }

        @Provides
        @Singleton
        fun provideMessengerSolutionDependencies(
            applicationContext: Context,
            io: MessengerSolutionIO
        ): MessengerSolutionDependencies {
            // Shared app services such as analytics, auth, files and dispatchers are read from the
            // core component, which is reached through the context.
            val tutuCoreComponent =
                applicationContext.getTutuCoreComponent()
            // The socket and API server providers are built here with their defaults, while the
            // other services come from the core component. io is the same singleton that the
            // component exposes, so callers of io and the solution share one instance.
            return MessengerSolutionDependencies(
                context = applicationContext,
                analytics = tutuCoreComponent.analytics,
                localeProvider = tutuCoreComponent.localeProvider,
                io = io,
                standProvider = tutuCoreComponent.serverTypeProvider,
                socketServerProvider = DefaultMessengerSocketServerProvider(),
                apiServerProvider = DefaultMessengerApiServerProvider(),
                authDataProvider = tutuCoreComponent.authDataProvider,
                fileManager = tutuCoreComponent.fileManager,
                okHttpClient = tutuCoreComponent.okHttpClientFactory.defaultClient(),
                systemTimeProvider = tutuCoreComponent.systemTimeProvider,
                dispatchersProvider = tutuCoreComponent.dispatchersProvider
            )
        }

        /**
         * Takes no inputs, so it is the root of the chain that runs from io to the dependencies to
         * the flow container.
         */
        @Provides
        @Singleton
        fun provideMessengerSolutionIO(): MessengerSolutionIO = MessengerSolutionIO()
    }
}
