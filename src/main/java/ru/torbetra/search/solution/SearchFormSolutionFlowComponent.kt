/*
 * The search form solution's Dagger component: from the flow module and the modules of the
 * dialogs that the form opens (calendar, suggestions, passenger picker) it builds the flow.
 */
package ru.torbetra.search.solution

import dagger.Component
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
@Component(
    modules = [
        SearchFormSolutionFlowModule::class,
        SearchFormModule::class,
        SearchFormCalendarModule::class,
        SearchFormSuggestModule::class,
        SearchFormPassengerPickerModule::class,
    ]
)
interface SearchFormSolutionFlowComponent {
    val flow: Solution.Flow<SearchFormSolutionEvent, SearchFormSolutionOutput>
}
