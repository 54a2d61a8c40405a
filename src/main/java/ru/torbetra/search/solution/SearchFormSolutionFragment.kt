/*
 * Container fragment for the search form flow. It passes the lazily built flow factory to
 * Solution.FlowContainerFragment, using the search_form_navigation graph with searchFormFragment
 * as its start destination.
 */
package ru.torbetra.search.solution

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.search.R

class SearchFormSolutionFragment(
    flowFactory: Solution.FlowFactory<Solution.Flow<SearchFormSolutionEvent, SearchFormSolutionOutput>>
) : Solution.FlowContainerFragment<SearchFormSolutionEvent, SearchFormSolutionOutput>(
    flowFactory,
    R.navigation.search_form_navigation,
    R.id.searchFormFragment
)
