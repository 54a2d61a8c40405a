/*
 * Turns the shared hotel search params into a StateFlow of view state for the search form widget,
 * and passes taps on a search param on as widget output. Each params emission first goes through
 * runningReduce, which compares it with the one before it to send change analytics. It is then
 * mapped through SearchFormWidgetStateBuilder. stateIn collects this chain in viewModelScope only
 * while stateFlow has subscribers.
 */
package ru.torbetra.feed.details.hotels.presentation.search_form.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.flow.stateIn
import ru.torbetra.feed.details.hotels.analytics.search_form.SearchFormWidgetAnalytics
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder
import ru.torbetra.feed.details.hotels.domain.searchParams
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormParam
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetOutput
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetOutputHandler
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope

internal class SearchFormViewModel @Inject constructor(
    searchParamsHolder: HotelDetailsSearchParamsHolder,
    private val stateBuilder: SearchFormWidgetStateBuilder,
    private val outputHandler: SearchFormWidgetOutputHandler,
    private val analytics: SearchFormWidgetAnalytics,
    analyticsScope: AnalyticsCoroutineScope
) : ViewModel(analyticsScope) {
    
    val stateFlow: StateFlow<SearchFormWidgetViewState>

    init {
        // Compares consecutive search params to report voyager and date changes
        val searchParamsFlow = searchParamsHolder.stateFlow
            .runningReduce { prevParams, newParams ->
                if (prevParams.voyagers != newParams.voyagers) {
                    analytics.sendChangeVoyagersSubmitEvent(newParams)
                }
                if (prevParams.checkInDate != newParams.checkInDate
                    || prevParams.checkOutDate != newParams.checkOutDate) {
                    // A change to both dates at once still sends a single event.
                    analytics.sendChangeDatesSubmitEvent(newParams)
                }
                // Returning newParams keeps each comparison against the previous emission. The
                // first emission passes through without calling this lambda, so it sends no
                // events. Because WhileSubscribed restarts the upstream after the last subscriber
                // leaves, a new first emission then also sends nothing.
                newParams
            }

        stateFlow = searchParamsFlow.map { stateBuilder.build(it) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = stateBuilder.build(searchParamsHolder.searchParams)
            )
    }

    fun onSearchParamClick(searchParam: SearchFormParam) {
        // The analytics event is sent before the output handler sees the change request.
        analytics.sendChangeSearchParamEvent(searchParam)
        outputHandler.invoke(SearchFormWidgetOutput.ChangeSearchParam(searchParam))
    }
}
