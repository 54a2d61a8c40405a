/*
 * Typed input and output channel of the train-seats solution, with no members of its own.
 */
package ru.torbetra.train.seats.solution

import ru.torbetra.foundation.solution.Solution

class TrainSeatsSolutionIO : Solution.IO<TrainSeatsInput, TrainSeatsOutput>()
