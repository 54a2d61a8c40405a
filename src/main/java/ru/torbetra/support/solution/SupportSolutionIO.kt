/*
 * Support solution channel: takes no input, emits SupportSolutionOutput values.
 */
package ru.torbetra.support.solution

import ru.torbetra.foundation.solution.Solution

class SupportSolutionIO : Solution.IO<Unit, SupportSolutionOutput>()
