/*
 * Names the solution flow that takes TrainSeatsInput and emits TrainSeatsOutput.
 */
package ru.torbetra.train.seats.solution

import ru.torbetra.foundation.solution.Solution

typealias TrainSeatsSolutionFlow = Solution.Flow<TrainSeatsInput, TrainSeatsOutput>
