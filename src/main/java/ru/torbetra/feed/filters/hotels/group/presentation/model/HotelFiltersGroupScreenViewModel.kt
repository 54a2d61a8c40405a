/*
 * The hotel filter group screen: the options, buttons or range of one filter, with a title. A tap
 * on a unit or a moved range is applied to the search at once; the screen follows the filters'
 * state through loading, loaded and error. Apply and close go to the solution.
 */
package ru.torbetra.feed.filters.hotels.group.presentation.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.torbetra.feed.filters.common.presentation.model.items.FilterSliderItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterCheckBoxItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterOptionItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterRadioItem
import ru.torbetra.feed.filters.hotels.common.domain.withChosen
import ru.torbetra.feed.filters.hotels.group.HotelFiltersGroupScreenInput
import ru.torbetra.feed.filters.hotels.group.HotelFiltersGroupScreenOutput
import ru.torbetra.feed.filters.hotels.group.domain.interactor.HotelFiltersGroupInteractor
import ru.torbetra.feed.filters.hotels.group.presentation.model.builder.HotelFiltersGroupScreenViewStateBuilder
import ru.torbetra.feed.filters.hotels.group.presentation.model.state.HotelFiltersGroupScreenViewState
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelRangeFilter
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class HotelFiltersGroupScreenViewModel @Inject constructor(
    private val inputOutput: SolutionScreenInputOutput<HotelFiltersGroupScreenInput, HotelFiltersGroupScreenOutput>,
    private val interactor: HotelFiltersGroupInteractor,
    private val viewStateBuilder: HotelFiltersGroupScreenViewStateBuilder,
) : ViewModel() {

    private val mutableStateFlow = MutableStateFlow<HotelFiltersGroupScreenViewState>(viewStateBuilder.buildInitialLoadingState())
    val stateFlow: StateFlow<HotelFiltersGroupScreenViewState> = mutableStateFlow.asStateFlow()

    init {
        viewModelScope.launch {
            interactor.filtersStateFlow.collect { filtersState ->
                mutableStateFlow.value = viewStateBuilder.build(mutableStateFlow.value, filtersState)
            }
        }
    }

    fun onCheckBoxClicked(item: FilterCheckBoxItem<*>) = onUnitClicked(item.filter)

    fun onRadioClicked(item: FilterRadioItem<*>) = onUnitClicked(item.filter)

    fun onButtonClicked(item: FilterOptionItem<*>) = onUnitClicked(item.filter)

    /** A range moved to its new place: the filter with that part chosen is applied. */
    fun onRangeConfirmed(update: FilterSliderItem.Update<*, HotelRangeFilter<*>>) {
        interactor.changeFilter(update.item.filter.withChosen(update.chosenRange))
    }

    fun onRetryClicked() {
        interactor.retry()
    }

    fun onApplyClicked() {
        inputOutput.output(HotelFiltersGroupScreenOutput.Apply)
    }

    fun onCloseClicked() {
        inputOutput.output(HotelFiltersGroupScreenOutput.Close)
    }

    private fun onUnitClicked(unit: Any?) {
        if (unit is HotelFilter.Unit) interactor.changeFilter(unit)
    }
}

