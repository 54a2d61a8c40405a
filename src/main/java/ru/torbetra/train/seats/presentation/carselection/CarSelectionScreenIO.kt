/*
 * Declares the solution-scoped, injectable IO channel typed by the car-selection screen's input
 * and output contracts.
 */
package ru.torbetra.train.seats.presentation.carselection

import javax.inject.Inject
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class CarSelectionScreenIO @Inject constructor() : Solution.IO<CarSelectionScreenInput, CarSelectionScreenOutput>()
