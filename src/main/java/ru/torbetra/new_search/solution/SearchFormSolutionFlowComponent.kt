/*
 * Declares the Dagger graph for one search form flow. The two modules supply the bindings, and
 * NewSearchFormSolutionDependencies supplies the host services.
 */
package ru.torbetra.new_search.solution

import dagger.BindsInstance
import dagger.Component

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.new_search.contract.NewSearchFormSolutionInput
import ru.torbetra.new_search.contract.NewSearchFormSolutionOutput

@SolutionScope
@Component(
    modules = [
        SearchFormSolutionFlowModule::class,
        SearchFormNewCalendarModule::class,
    ],
    dependencies =
        [
            NewSearchFormSolutionDependencies::class,
        ],
)
interface SearchFormSolutionFlowComponent {
    fun getFlow(): Solution.Flow<NewSearchFormSolutionInput, NewSearchFormSolutionOutput>

    @Component.Factory
    interface Builder {
        // Config, output handler and input flow are bound as instances. Dependencies is not,
        // because it is the component dependency. Each call builds a separate graph.
        fun create(
            @BindsInstance config: NewSearchFormSolutionConfig,
            dependencies: NewSearchFormSolutionDependencies,
            @BindsInstance outputHandler: (NewSearchFormSolutionOutput) -> Unit,
            @BindsInstance input: MutableSharedFlow<NewSearchFormSolutionInput>,
        ): SearchFormSolutionFlowComponent
    }
}
