/*
 * Binds the screen's input and output types to the Solution IO base, injected once per solution
 * scope.
 */
package ru.torbetra.train.seats.presentation.seatsselection

import javax.inject.Inject

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class SeatsSelectionScreenIO @Inject constructor() :
    Solution.IO<SeatsSelectionScreenInput, SeatsSelectionScreenOutput>()
