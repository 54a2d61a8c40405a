/*
 * A Solution.IO typed by the list flow's input and output, passed to the solution through its
 * dependencies.
 */
package ru.torbetra.hotels_history.solution

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.hotels_history.solution.listflow.HotelsHistorySolutionFlowInput
import ru.torbetra.hotels_history.solution.listflow.HotelsHistorySolutionFlowOutput

class HotelsHistorySolutionIO : Solution.IO<HotelsHistorySolutionFlowInput, HotelsHistorySolutionFlowOutput>()
