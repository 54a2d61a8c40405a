/*
 * Solution-scoped channel type that pairs the loading screen's input and output types and adds no
 * members of its own.
 */
package ru.torbetra.train.seats.presentation.loading

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import javax.inject.Inject

@SolutionScope
public class TrainSeatsLoadingScreenIO @Inject constructor() : Solution.IO<TrainSeatsLoadingScreenInput, TrainSeatsLoadingScreenOutput>()
