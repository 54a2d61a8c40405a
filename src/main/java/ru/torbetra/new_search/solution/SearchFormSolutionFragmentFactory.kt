/*
 * Builds the search form and calendar dialog fragments with the constructor arguments that the
 * default factory cannot supply. Any other class name falls back to the default instantiation.
 * Each dependency is wrapped in Lazy, so it is resolved only when its own fragment is created.
 */
package ru.torbetra.new_search.solution

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import dagger.Lazy
import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.new_search.presentation.ui.SearchFormConfig
import ru.torbetra.new_search.presentation.ui.SearchFormFragment
import ru.torbetra.new_search.presentation.ui.SearchFormFragmentDependencies
import ru.torbetra.new_search.solution.fragments.NewCalendarDialogFragment
import ru.torbetra.newcalendar.CalendarDependencies

@SolutionScope
class SearchFormSolutionFragmentFactory @Inject constructor(
    private val searchFormScreenConfig: Lazy<SearchFormConfig>,
    private val searchFormScreenDependencies: Lazy<SearchFormFragmentDependencies>,
    private val newCalendarDependencies: Lazy<CalendarDependencies>,
) : FragmentFactory() {

    /**
     * The match is on the fully qualified class name the fragment manager passes, including when
     * it restores saved fragments, so restored fragments also receive their dependencies.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
        SearchFormFragment::class.java.name -> SearchFormFragment(
            searchFormScreenConfig.get(),
            searchFormScreenDependencies.get()
        )
        NewCalendarDialogFragment::class.java.name -> NewCalendarDialogFragment(
            newCalendarDependencies.get()
        )
        else -> super.instantiate(classLoader, className)
    }

}
