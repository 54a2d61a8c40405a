/*
 * Injectable IO object for the limits error screen; the view model emits screen outputs through
 * its output call.
 */
package ru.torbetra.wallet.solution.ui.limits_error.intent

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.wallet.solution.utils.ComposableSolution

@SolutionScope
class LimitsErrorScreenIO @Inject constructor() : ComposableSolution.IO<LimitsErrorScreenInput, LimitsErrorScreenOutput>()
