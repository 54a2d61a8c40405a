/*
 * Wires the activity graph. It builds the seats solution, routes the solution's output back to the
 * activity view model, and gives the activity a FragmentFactory that creates the solution's
 * container fragment. Data flows from the core services through TrainSeatsSolutionDependencies
 * into TrainSeatsSolutionFactory, which the FragmentFactory then uses together with the bound
 * config. Every binding here is cached once per activity component.
 */
package ru.torbetra.train.seats.di

import androidx.fragment.app.FragmentFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.helper.fragmentFactory
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.provider.FoundationServerTypeProvider
import ru.torbetra.train.seats.presentation.TrainSeatsRouter
import ru.torbetra.train.seats.presentation.TrainSeatsRouterImpl
import ru.torbetra.train.seats.presentation.TrainSeatsViewModel
import ru.torbetra.train.seats.solution.TrainSeatsOutput
import ru.torbetra.train.seats.solution.TrainSeatsSolutionConfig
import ru.torbetra.train.seats.solution.TrainSeatsSolutionContainerFragment
import ru.torbetra.train.seats.solution.TrainSeatsSolutionDependencies
import ru.torbetra.train.seats.solution.TrainSeatsSolutionFactory

@Module
internal interface TrainSeatsActivityModule {

    /**
     * Requests for TrainSeatsRouter get one TrainSeatsRouterImpl per activity component.
     */
    @Binds
    @TrainSeatsActivityScope
    fun provideTrainSeatsRouter(impl: TrainSeatsRouterImpl): TrainSeatsRouter

    companion object {

        /**
         * The handler takes a Provider instead of the view model itself, so the view model is
         * fetched only when an output arrives. This lets the solution dependencies, and the
         * fragment factory built on them, be created before TrainSeatsViewModel exists.
         */
        @Provides
        @TrainSeatsActivityScope
        fun provideTrainSeatsOutputHandler(
            viewModelProvider: Provider<TrainSeatsViewModel>,
        ): (TrainSeatsOutput) -> Unit = { output ->
            val viewModel = viewModelProvider.get()
            viewModel.onOutput(output)
        }

        @Provides
        @TrainSeatsActivityScope
        fun provideTrainSeatsSolutionFactory(
            dependencies: TrainSeatsSolutionDependencies,
        ): TrainSeatsSolutionFactory {
            return TrainSeatsSolutionFactory(
                dependencies = dependencies,
            )
        }

        /**
         * The output handler above becomes the solution's io, so every TrainSeatsOutput the
         * solution emits reaches TrainSeatsViewModel.onOutput.
         */
        @Provides
        @TrainSeatsActivityScope
        fun provideTrainSeatsSolutionDependencies(
            okHttpClientFactory: OkHttpClientFactory,
            serverTypeProvider: FoundationServerTypeProvider,
            trainSeatsOutputHandler: (TrainSeatsOutput) -> Unit,
            localeProvider: LocaleProvider,
            analytics: Analytics,
        ): TrainSeatsSolutionDependencies {
            return TrainSeatsSolutionDependencies(
                okHttpClientFactory = okHttpClientFactory,
                serverTypeProvider = serverTypeProvider,
                trainSeatsOutputHandler = trainSeatsOutputHandler,
                localeProvider = localeProvider,
                analytics = analytics,
            )
        }

        @Provides
        @TrainSeatsActivityScope
        fun provideFragmentFactory(
            solutionFactory: TrainSeatsSolutionFactory,
            config: TrainSeatsSolutionConfig,
        ): FragmentFactory {
            // The lambda returns a fragment only when the requested class name is
            // TrainSeatsSolutionContainerFragment; for any other name it returns null.
            return fragmentFactory { className ->
                when (className) {
                    TrainSeatsSolutionContainerFragment::class.java.name -> {
                        // makeFlow receives the config bound into this component, so the container
                        // fragment is always built from the config this component was created
                        // with.
                        solutionFactory.makeFlow(config)
                    }
                    else -> null
                }
            }
        }
    }
}
