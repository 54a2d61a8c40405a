/*
 * Routes outputs of the transport filters screen to navigation. Dismissing goes back, and asking
 * for a filter group or for sortings opens the matching bottom sheet through the solution
 * navigator. The base delegate is given the screen input/output channel and the coroutine scope,
 * and this class only maps each output case to a navigator call.
 */
package ru.torbetra.feed.solution.coordinator

import javax.inject.Inject

import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenInput
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenOutput
import ru.torbetra.feed.filters.transport.group.presentation.ui.TransportFiltersGroupBottomSheetDialogFragment
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.contract.FeedSolutionOutput
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.feed.sortings.OffersSortingPickerScreenConfig
import ru.torbetra.feed.sortings.presentation.ui.OffersSortingPickerBottomSheetDialogFragment
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class FeedTransportFiltersScreenCoordinatorDelegate @Inject constructor(
    coroutineScope: SolutionCoroutineScope,
    inputOutput: SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput>,
) : SolutionScreenCoordinatorDelegate<TransportFiltersScreenInput, TransportFiltersScreenOutput, FeedSolutionOutput>(
    coroutineScope,
    inputOutput,
) {
    /**
     * Receives the navigator and the solution output handler, but no case here emits a solution
     * output; navigation is the only effect.
     */
    override fun handleScreenOutput(
        output: TransportFiltersScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (FeedSolutionOutput) -> Unit,
    ) {
        when (output) {
            TransportFiltersScreenOutput.Dismiss -> {
                navigator.back()
            }
            is TransportFiltersScreenOutput.ShowFilterGroup -> {
                // The filter group config arrives ready-made in the output and is passed unchanged
                // into the group sheet's args.
                navigator.navigateSafe(
                    actionId = R.id.action_transport_filters_to_filter_group,
                    args = TransportFiltersGroupBottomSheetDialogFragment.createArgs(
                        config = output.config,
                    )
                )
            }
            is TransportFiltersScreenOutput.ShowSortings -> {
                // Sortings open for whatever product the output carries, wrapped in a sorting
                // picker config.
                navigator.navigateSafe(
                    actionId = R.id.action_transport_filters_to_sortings,
                    args = OffersSortingPickerBottomSheetDialogFragment.createArgs(
                        OffersSortingPickerScreenConfig(
                            product = output.product
                        )
                    )
                )
            }
        }
    }
}
