/*
 * One instance per solution scope, through which the initial screen's view model sends its
 * outputs.
 */
package ru.torbetra.wallet.solution.ui.initial.intent

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.wallet.solution.utils.ComposableSolution

@SolutionScope
class InitialScreenIO @Inject constructor() : ComposableSolution.IO<InitialScreenInput, InitialScreenOutput>()
