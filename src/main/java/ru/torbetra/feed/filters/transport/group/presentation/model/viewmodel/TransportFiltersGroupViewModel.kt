/*
 * The view model of the transport filter group screen: the group's title and check boxes, the
 * applying button shown once the user has changed the filters, the taps on the check boxes
 * (written into the filters at once), and closing the screen (by the button or the close icon,
 * or by itself when the offers cache has expired).
 */
package ru.torbetra.feed.filters.transport.group.presentation.model.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterCheckBoxItem
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenInput
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenOutput
import ru.torbetra.feed.filters.transport.group.presentation.model.TransportFiltersGroupViewModelCoordinator
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.utils.Either

/**
 * One instance per screen scope; everything it shows comes from the coordinator's state flow,
 * which it starts collecting as soon as it is constructed.
 */
@ScreenScope
internal class TransportFiltersGroupViewModel @Inject constructor(
    @Suppress("unused") dispatchers: DispatchersProvider,
    @Suppress("unused") analyticsCoroutineScope: AnalyticsCoroutineScope,
    private val inputOutput: SolutionScreenInputOutput<TransportFiltersGroupScreenInput, TransportFiltersGroupScreenOutput>,
    private val coordinator: TransportFiltersGroupViewModelCoordinator,
) : ViewModel() {

    /**
     * Empty until the first successful state arrives, so the view shows no items before the data
     * is built.
     */
    private val mutableListItemsStateFlow = MutableStateFlow<List<ListItem>>(emptyList())
    val listItemsStateFlow: StateFlow<List<ListItem>> = mutableListItemsStateFlow.asStateFlow()

    /**
     * Empty plain text until the first successful state; the title then comes from the delegate's
     * state.
     */
    private val mutableToolbarTitleStateFlow = MutableStateFlow<TextUiModel>(PlainText(""))
    val toolbarTitleStateFlow: StateFlow<TextUiModel> = mutableToolbarTitleStateFlow.asStateFlow()

    /**
     * Hidden at start and shown only while the state says the filters differ from those the screen
     * was opened with.
     */
    private val mutableFiltersApplyingButtonVisibilityStateFlow = MutableStateFlow(false)
    val filtersApplyingButtonVisibilityStateFlow: StateFlow<Boolean> = mutableFiltersApplyingButtonVisibilityStateFlow.asStateFlow()

    /**
     * Starts at construction, not when the view subscribes; the StateFlows keep only the latest
     * values, so a view that attaches later sees the current state without replay.
     */
    init {
        // Runs in viewModelScope, so the collection ends when the view model is cleared.
        viewModelScope.launch {
            coordinator.stateFlow().collect { stateOrError ->
                when (stateOrError) {
                    is Either.Left -> {
                        // Three separate writes: for a moment an observer may see the new title
                        // while the items and button still hold the previous state.
                        mutableToolbarTitleStateFlow.value = stateOrError.value.title
                        mutableListItemsStateFlow.value = stateOrError.value.items
                        mutableFiltersApplyingButtonVisibilityStateFlow.value = stateOrError.value.areFiltersChanged
                    }
                    is Either.Right -> inputOutput.output(TransportFiltersGroupScreenOutput.Dismiss)
                }
            }
        }
    }

    /**
     * Each tap gets its own coroutine, so a tap does not wait for the previous one's analytics and
     * toggle to finish.
     */
    fun onFilterItemClicked(item: FilterCheckBoxItem<*>) {
        viewModelScope.launch { coordinator.onFilterItemClicked(item) }
    }

    /**
     * Closing by the icon only emits Dismiss; each tap has already been passed to the delegate's
     * toggleFilterOption, so nothing is reverted here.
     */
    fun onCloseScreenClicked() = inputOutput.output(TransportFiltersGroupScreenOutput.Dismiss)

    /**
     * Emits the same Dismiss as the close icon: the filters were already changed tap by tap, so
     * there is nothing left to apply at this point.
     */
    fun onApplyButtonClicked() = inputOutput.output(TransportFiltersGroupScreenOutput.Dismiss)
}
