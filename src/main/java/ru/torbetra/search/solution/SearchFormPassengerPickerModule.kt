/*
 * Gives the passenger picker its analytics and a callback that converts each picker output with
 * toEvent and passes it to the search form coordinator.
 */
package ru.torbetra.search.solution

import dagger.Module
import dagger.Provides
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.passenger.picker.PassengerPickerDependencies

@Module
class SearchFormPassengerPickerModule {

    @Provides
    @SolutionScope
    fun provideDependencies(
        coordinator: SearchFormSolutionCoordinator,
        solutionDependencies: SearchFormSolutionDependencies
    ) = PassengerPickerDependencies(
        { coordinator.onInput(it.toEvent()) },
        solutionDependencies.analytics
    )

}
