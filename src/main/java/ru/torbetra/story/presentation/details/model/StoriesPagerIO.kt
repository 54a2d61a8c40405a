/*
 * Message channel typed to the pager's input and output, with one instance per solution scope.
 */
package ru.torbetra.story.presentation.details.model

import javax.inject.Inject

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class StoriesPagerIO @Inject constructor() :
    Solution.IO<StoriesPagerInput, StoriesPagerOutput>()
