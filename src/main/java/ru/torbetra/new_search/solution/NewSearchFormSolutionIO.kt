/*
 * Typed input/output channel for the search form solution, injectable without arguments.
 */
package ru.torbetra.new_search.solution

import javax.inject.Inject

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.new_search.contract.NewSearchFormSolutionInput
import ru.torbetra.new_search.contract.NewSearchFormSolutionOutput

class NewSearchFormSolutionIO @Inject constructor() :
    Solution.IO<NewSearchFormSolutionInput, NewSearchFormSolutionOutput>()
