/*
 * Gives each solution scope one instance that carries SearchFormInput into the search form screen
 * and SearchFormOutput out of it.
 */
package ru.torbetra.new_search.presentation.ui

import javax.inject.Inject
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class NewSearchFormScreenIO @Inject constructor() : Solution.IO<SearchFormInput, SearchFormOutput>()
