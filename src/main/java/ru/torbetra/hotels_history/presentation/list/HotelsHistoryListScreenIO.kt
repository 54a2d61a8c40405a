/*
 * A solution-scoped IO channel, typed by this screen's input and output, injected with no
 * dependencies.
 */
package ru.torbetra.hotels_history.presentation.list

import javax.inject.Inject
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
public class HotelsHistoryListScreenIO @Inject constructor() : Solution.IO<HotelsHistoryListScreenInput,
    HotelsHistoryListScreenOutput>()
