/*
 * Carries the host's inputs to an area's view model and the area's outputs back to the host.
 */
package ru.torbetra.bdui.solution

import ru.torbetra.foundation.solution.Solution

class BduiSolutionIO : Solution.IO<BduiSolutionInput, BduiSolutionOutput>()
