/*
 * Routes solution inputs to the search form delegate, drives back navigation, and ties the
 * delegate's start and the coroutine scope's end to the solution lifecycle. The host must assign
 * navigator and onOutput before onCreate. onCreate then hands both, together with the
 * solution-scoped hotels history IO, to the delegate. onClear cancels the shared coroutine scope,
 * and onDestroy drops both references.
 */
package ru.torbetra.new_search.solution

import javax.inject.Inject

import kotlinx.coroutines.cancel

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.hotels_history.solution.HotelsHistorySolutionIO
import ru.torbetra.new_search.contract.NewSearchFormSolutionInput
import ru.torbetra.new_search.contract.NewSearchFormSolutionOutput
import ru.torbetra.new_search.presentation.ui.SearchFormCoordinatorDelegate
import ru.torbetra.new_search.presentation.ui.SearchFormInput

@SolutionScope
class SearchFormSolutionCoordinator @Inject constructor(
    private val solutionCoroutineScope: SolutionCoroutineScope,
    private val searchFormCoordinatorDelegate: SearchFormCoordinatorDelegate,
    private val hotelsHistorySolutionIO: HotelsHistorySolutionIO,
) : Solution.Coordinator<NewSearchFormSolutionInput, NewSearchFormSolutionOutput> {
    /**
     * Both stay null until they are assigned from outside and become null again after onDestroy,
     * so every use goes through a safe call.
     */
    override var navigator: Solution.Navigator? = null
    override var onOutput: ((NewSearchFormSolutionOutput) -> Unit)? = null

    /**
     * If either navigator or onOutput is still null, the delegate is never started and nothing
     * reports it.
     */
    override fun onCreate() {
        this.navigator?.let { navigator ->
            this.onOutput?.let { onOutput ->
                searchFormCoordinatorDelegate.onCreate(
                    navigator,
                    onOutput,
                    hotelsHistorySolutionIO
                )
            }
        }
    }

    /**
     * The component hands out a single scope instance. Cancelling it cancels its running
     * coroutines, and anything launched into it later is cancelled at once.
     */
    override fun onClear() {
        solutionCoroutineScope.cancel()
    }

    override fun onDestroy() {
        this.onOutput = null
        this.navigator = null
    }

    override fun onInput(input: NewSearchFormSolutionInput) {

        when (input) {
            is NewSearchFormSolutionInput.DismissDialog -> navigator?.back()
            is NewSearchFormSolutionInput.OnVoyagersResult -> searchFormCoordinatorDelegate.onInput(
                SearchFormInput.OnVoyagersResult(input.voyagers, input.travelClass)
            )

            is NewSearchFormSolutionInput.Calendar.OnForwardDateSelected -> {
                // The delegate receives the date before the screen is popped, so the form state is
                // updated before navigation happens.
                searchFormCoordinatorDelegate.onInput(
                    SearchFormInput.Calendar.OnForwardDateSelected(input.date)
                )
                navigator?.back()
            }

            is NewSearchFormSolutionInput.OnSuggestResult -> {
                // A suggest result follows the same order: update the delegate first, then go
                // back.
                searchFormCoordinatorDelegate.onInput(SearchFormInput.OnSuggestResult(input.geoPoint))
                navigator?.back()
            }

            is NewSearchFormSolutionInput.Calendar.OnBothDateSelected -> {
                // Both dates arrive together and are forwarded as one input, forward date first.
                searchFormCoordinatorDelegate.onInput(
                    SearchFormInput.Calendar.OnBothDateSelected(
                        input.forwardDate,
                        input.backwardDate,
                    )
                )
                // A null navigator, for example after onDestroy, makes this a no-op.
                navigator?.back()
            }

            is NewSearchFormSolutionInput.ReceiveGeoPoint,
            is NewSearchFormSolutionInput.SuggestSelected -> Unit
        }
    }
}
