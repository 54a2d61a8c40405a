/*
 * Fixes Solution.IO to SuggestInput in and SuggestOutput out for suggest.
 */
package ru.torbetra.suggest

import ru.torbetra.foundation.solution.Solution

class SuggestSolutionIO : Solution.IO<SuggestInput, SuggestOutput>()
