/*
 * Typed input/output channel for stories solution events, shared by the coordinator and the host.
 */
package ru.torbetra.story.solution

import ru.torbetra.foundation.solution.Solution

class StoriesSolutionIO : Solution.IO<StoriesSolutionInput, StoriesSolutionOutput>()
