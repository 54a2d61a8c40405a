/*
 * Hosts the new search form's flow: the container's navigation graph starts on the form screen,
 * and the flow is built by the given factory.
 */
package ru.torbetra.new_search.solution.fragments

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.new_search.R
import ru.torbetra.new_search.contract.NewSearchFormSolutionInput
import ru.torbetra.new_search.contract.NewSearchFormSolutionOutput

class SearchFormSolutionFragment(
    flowFactory: Solution.FlowFactory<Solution.Flow<NewSearchFormSolutionInput, NewSearchFormSolutionOutput>>
) : Solution.FlowContainerFragment<NewSearchFormSolutionInput, NewSearchFormSolutionOutput>(
    flowFactory,
    R.navigation.new_search_form_navigation,
    R.id.searchFormFragment
)
