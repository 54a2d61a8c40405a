/*
 * What the selection screen takes from the checkout flow: the input/output pair that carries the
 * user's pick back to the coordinator.
 */
package ru.torbetra.checkout.di.selection

import javax.inject.Inject

import ru.torbetra.checkout.ui.selection.SelectionScreenInput
import ru.torbetra.checkout.ui.selection.SelectionScreenOutput
import ru.torbetra.core.solution.SolutionScreenInputOutput

class SelectionScreenDependencies @Inject constructor(
    val inputOutput: SolutionScreenInputOutput<SelectionScreenInput, SelectionScreenOutput>,
)
