/*
 * Routes the search form solution's events: dialog results and host commands go to the form
 * (onInternalEvent) and close the dialog, the form's own reports go out to the host (onOutput),
 * and a click in the hotels history list goes out as OnHotelClicked.
 */
package ru.torbetra.search.solution

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.hotels_history.solution.HotelsHistorySolutionIO
import ru.torbetra.hotels_history.solution.listflow.HotelsHistorySolutionFlowOutput

class SearchFormSolutionCoordinator(
    internal val onInternalEvent: (SearchFormSolutionEvent) -> Unit,
    internal val hotelsHistorySolutionIO: HotelsHistorySolutionIO
) : Solution.Coordinator<SearchFormSolutionEvent, SearchFormSolutionOutput> {

    override var navigator: Solution.Navigator? = null
    override var onOutput: ((SearchFormSolutionOutput) -> Unit)? = null

    private var scope: CoroutineScope? = null

    override fun onCreate() {
        scope = (scope ?: MainScope()).also {
            it.launch {
                hotelsHistorySolutionIO.outputFlow.collect(HotelsHistoryOutputCollector(this@SearchFormSolutionCoordinator))
            }
        }
    }

    override fun onInput(input: SearchFormSolutionEvent) {
        (scope ?: MainScope().also { scope = it }).launch {
            handleInputEvent(input)
        }
    }

    internal fun handleHotelsHistorySolutionFlowOutput(output: HotelsHistorySolutionFlowOutput) {
        when (output) {
            is HotelsHistorySolutionFlowOutput.ClickOnHotel ->
                onOutput?.invoke(SearchFormSolutionOutput.OnHotelClicked(output.hotel))
        }
    }

    override fun onDestroy() {
        scope?.cancel()
        scope = null
    }

    override fun onClear() = Unit
}
