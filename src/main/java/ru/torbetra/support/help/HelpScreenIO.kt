/*
 * IO channel for the help screen, typed with Unit input and HelpScreenOutput output.
 */
package ru.torbetra.support.help

import javax.inject.Inject
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class HelpScreenIO @Inject constructor() : Solution.IO<Unit, HelpScreenOutput>()
