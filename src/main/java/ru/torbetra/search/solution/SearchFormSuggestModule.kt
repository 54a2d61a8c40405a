/*
 * Dagger module that builds the suggest feature's dependencies for the search form once per
 * SolutionScope. It reuses the network, analytics, auth and config objects from
 * SearchFormSolutionDependencies and sends the suggest output back into the form's coordinator.
 */
package ru.torbetra.search.solution

import dagger.Module
import dagger.Provides
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.suggest.SuggestDependencies
import ru.torbetra.suggest.SuggestSolutionIO

@Module
class SearchFormSuggestModule {

    @Provides
    @SolutionScope
    fun provideDependencies(
        solutionDependencies: SearchFormSolutionDependencies,
        coordinator: SearchFormSolutionCoordinator
    ): SuggestDependencies {
        return SuggestDependencies(
            output = {
                it.toEvent()?.let(coordinator::onInput)
            },
            suggestSolutionIO = SuggestSolutionIO(),
            okHttpClient = solutionDependencies.okHttpClient,
            okHttpClientFactory = solutionDependencies.okHttpClientFactory,
            analytics = solutionDependencies.analytics,
            authService = solutionDependencies.authService,
            serverConfig = solutionDependencies.serverConfig,
            installationTokenProxyFactory = solutionDependencies.installationTokenProxyFactory
        )
    }

}
