/*
 * Turns a config, the host's services, an output callback and an input flow into the fragment that
 * hosts the search form flow.
 */
package ru.torbetra.new_search.solution

import androidx.fragment.app.Fragment

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.new_search.contract.NewSearchFormSolutionInput
import ru.torbetra.new_search.contract.NewSearchFormSolutionOutput
import ru.torbetra.new_search.solution.fragments.SearchFormSolutionFragment

class NewSearchFormSolutionFactory(
    val config: NewSearchFormSolutionConfig,
    val dependencies: NewSearchFormSolutionDependencies,
    val outputHandler: (NewSearchFormSolutionOutput) -> Unit,
    val input: MutableSharedFlow<NewSearchFormSolutionInput>,
) {
    fun makeMainFlow(): Fragment {
        return SearchFormSolutionFragment(Solution.FlowFactory {
            DaggerSearchFormSolutionFlowComponent.factory().create(
                config,
                dependencies,
                outputHandler,
                input
            ).getFlow()
        })
    }
}
