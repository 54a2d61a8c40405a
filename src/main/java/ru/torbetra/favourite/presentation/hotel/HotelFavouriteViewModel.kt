/*
 * Turns the interactor's stream of favourite hotels into screen state and passes user actions on
 * as analytics events and navigation outputs. stateFlow maps every list from the interactor to a
 * content state, or to an empty state when the list is empty. Any error ends the stream with an
 * error state. The click handlers each launch in viewModelScope. They record analytics first, then
 * either call the interactor or send a FavouritesSolutionOutput to the injected handler.
 */
package ru.torbetra.favourite.presentation.hotel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.favourite.analytics.FavouritesAnalytics
import ru.torbetra.favourite.domain.hotel.HotelFavouritesInteractor
import ru.torbetra.favourite.presentation.hotel.builder.HotelFavouritesStateBuilder
import ru.torbetra.favourite.presentation.hotel.model.HotelFavouriteUiModel
import ru.torbetra.favourite.presentation.hotel.model.HotelFavouritesViewState
import ru.torbetra.favourite.solution.FavouritesSolutionOutput
import ru.torbetra.favourite.ui.hotel.HotelFavouritesConfig
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class HotelFavouriteViewModel @Inject constructor(
    internal val config: HotelFavouritesConfig,
    private val interactor: HotelFavouritesInteractor,
    private val solutionOutputHandler: (FavouritesSolutionOutput) -> Unit,
    internal val stateBuilder: HotelFavouritesStateBuilder,
    private val analytics: FavouritesAnalytics
) : ViewModel() {

    /**
     * Starts as loading. WhileSubscribed() with no timeout stops the upstream as soon as the last
     * collector leaves, and restarts it on the next collector, while stateIn keeps the last state
     * meanwhile.
     */
    val stateFlow: StateFlow<HotelFavouritesViewState> = interactor
        .allFavouritesFlow
        .map { list ->
            list.toNonEmptyListOrNull()?.let { notEmptyFavourites ->
                stateBuilder.buildContent(notEmptyFavourites)
            } ?: stateBuilder.buildEmpty(config.showHotelSearch)
        }
        .catch {
            // catch sits after map, so it handles failures from both the interactor and the
            // builder; the upstream is then finished, and the error state stays until the flow is
            // collected again.
            emit(stateBuilder.buildError())
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = stateBuilder.buildLoading()
        )

    fun onViewHotelClicked(item: HotelFavouriteUiModel, position: Int) = viewModelScope.launch {
        analytics.sendOnItemClick(item.hotelId.value, position, AnalyticProduct.HOTELS)
        // The hotel opens for a one-night stay: check-in is tomorrow and check-out the day after,
        // both as yyyy-MM-dd strings.
        val dateFrom = LocalDate.now().plusDays(1).format(dateFormatter)
        val dateTo = LocalDate.now().plusDays(2).format(dateFormatter)
        solutionOutputHandler(
            FavouritesSolutionOutput.ShowHotelDetails(
                item.hotelId.value,
                item.locationId.value,
                dateFrom,
                dateTo
            )
        )
    }

    fun onRemoveHotelClicked(item: HotelFavouriteUiModel, position: Int) = viewModelScope.launch {
        analytics.sendOnDeleteClick(item.hotelId.value, position, AnalyticProduct.HOTELS)
        // Nothing here changes stateFlow; the list only updates when the interactor's favourites
        // flow emits again.
        interactor.removeFromFavourite(item.hotelId)
    }

    fun onSearchHotelClicked() = viewModelScope.launch {
        solutionOutputHandler(FavouritesSolutionOutput.ShowHotelSearch)
    }

    fun onDismiss() = viewModelScope.launch {
        solutionOutputHandler(FavouritesSolutionOutput.Close)
    }

    /** A sheet that the user pulls down closes the favourites. */
    fun onSheetExpandedChanged(isExpanded: Boolean) {
        if (!isExpanded) onDismiss()
    }
}
