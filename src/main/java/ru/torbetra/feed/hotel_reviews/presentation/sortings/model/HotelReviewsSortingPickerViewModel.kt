/*
 * Keeps the picker's state in step with the interactor and reports the final choice. The state
 * flow merges the live selected sorting with a single load of all options and rebuilds the item
 * list on every change. Tapping an option writes it to the interactor, which feeds back through
 * that same flow. Submit sends the interactor's current selection out through the screen's
 * input/output.
 */
package ru.torbetra.feed.hotel_reviews.presentation.sortings.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import ru.torbetra.feed.hotel_reviews.domain.interactor.HotelReviewsSortingPickerInteractor
import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelReviewsSortingItem
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerInputOutput
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerScreenOutput

class HotelReviewsSortingPickerViewModel @Inject constructor(
    private val interactor: HotelReviewsSortingPickerInteractor,
    private val stateBuilder: HotelReviewsSortingPickerStateBuilder,
    private val inputOutput: HotelReviewsSortingPickerInputOutput,
) : ViewModel() {

    /**
     * Nothing is built until both sources have emitted, and the options are fetched only once.
     * Lazily starts collecting with the first subscriber and keeps going until viewModelScope is
     * cancelled.
     */
    val stateFlow: StateFlow<HotelReviewsSortingPickerViewState> = combine(
        interactor.selectedSortingOptionFlow,
        flow { emit(interactor.getSortingOptions()) },
    ) { selectedOption, sortingOptions ->
        stateBuilder.build(
            selectedOption = selectedOption,
            sortingOptions = sortingOptions,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = stateBuilder.buildInitial(),
    )

    fun setOptionSelected(option: HotelReviewsSortingItem) {
        // Runs in viewModelScope, so the update is dropped if the view model is cleared first.
        viewModelScope.launch {
            interactor.setSelectedSortingOption(option.sorting)
        }
    }

    fun onSubmitClicked() {
        // Reads the interactor's current selection rather than the rendered state, so it does not
        // depend on the option list having loaded.
        inputOutput.output(HotelReviewsSortingPickerScreenOutput.SortingChosen(interactor.selectedSortingOptionFlow.value))
    }
}
