/*
 * Shows the product's sortings with the current one chosen. A click saves the chosen sorting and
 * tells the solution, which closes the picker.
 */
package ru.torbetra.feed.sortings.presentation.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.domain.models.OffersSorting
import ru.torbetra.feed.sortings.OffersSortingPickerScreenInput
import ru.torbetra.feed.sortings.OffersSortingPickerScreenOutput
import ru.torbetra.feed.sortings.domain.interactor.OffersSortingPickerInteractor
import ru.torbetra.feed.sortings.presentation.model.builder.OffersSortingPickerItemsBuilder
import ru.torbetra.feed.sortings.presentation.model.items.OffersSortingPickerItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * Both the interactor and the items builder are typed to the general OffersSorting, so this class
 * names no product. Which product it serves rests on what the component injects.
 */
@ScreenScope
internal class OffersSortingPickerViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val inputOutput: SolutionScreenInputOutput<OffersSortingPickerScreenInput, OffersSortingPickerScreenOutput>,
    private val interactor: OffersSortingPickerInteractor<OffersSorting>,
    private val itemsBuilder: OffersSortingPickerItemsBuilder<OffersSorting>,
) : ViewModel() {

    /**
     * Starts empty, so the list shows nothing until the first build finishes. If that build
     * throws, the assignment never happens and the list stays empty.
     */
    private val mutableItems = MutableStateFlow<List<ListItem>>(emptyList())
    val items: StateFlow<List<ListItem>> = mutableItems.asStateFlow()

    init {
        viewModelScope.launch {
            // The available sortings are fetched before the current one. Both fetches and the
            // build run on the io dispatcher, and only the finished list is assigned back in the
            // view model's scope.
            mutableItems.value = withContext(dispatchersProvider.io) {
                itemsBuilder.build(interactor.getAvailableSortings(), interactor.getCurrentSorting())
            }
        }
    }

    fun onSortingClicked(item: OffersSortingPickerItem) {
        viewModelScope.launch {
            // The output is sent only after updateSorting returns, so the solution hears of a
            // choice once it is saved. Each click starts its own coroutine, so two quick clicks
            // save and report twice.
            withContext(dispatchersProvider.io) { interactor.updateSorting(item.sorting) }
            inputOutput.output(OffersSortingPickerScreenOutput.SortingChosen(item.sorting))
        }
    }
}
