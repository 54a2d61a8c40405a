/*
 * Renders the hotel history list widget. It ties the coordinator's lifetime to the composition,
 * obtains a view model, collects its state and sends hotel clicks and paging-end scroll events
 * back to that view model.
 */
package ru.torbetra.hotels_history.solution

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import javax.inject.Inject
import ru.torbetra.hotels_history.di.solution.list.DaggerHotelsHistoryListComponent
import ru.torbetra.hotels_history.di.solution.list.HotelsHistoryListScreenDependencies
import ru.torbetra.hotels_history.presentation.list.HotelsHistoryListViewModel
import ru.torbetra.hotels_history.presentation.list.compose.HotelHistoryList
import ru.torbetra.hotels_history.solution.listflow.HotelsHistorySolutionCoordinator

class HotelHistoryListUiApiImpl @Inject constructor(
    private val screenDependencies: HotelsHistoryListScreenDependencies,
    private val coordinator: HotelsHistorySolutionCoordinator
) : HotelHistoryListSolution.UiApi {
    @Composable
    override fun HotelHistoryListWidget(modifier: Modifier) {
        ScreenCoordinator()
        // The factory lambda runs only when no view model exists yet for the current
        // ViewModelStoreOwner, so the list component is built once and the view model outlives
        // recompositions.
        val viewModel: HotelsHistoryListViewModel = viewModel {
            DaggerHotelsHistoryListComponent.builder()
                .hotelsHistoryListScreenDependencies(screenDependencies)
                .build()
                .viewModel
        }
        val state by viewModel.viewStateFlow.collectAsState()
        HotelHistoryList(
            modifier = modifier,
            state = state,
            onItemClick = viewModel::onHotelClick,
            onScroll = viewModel::onHotelsScroll
        )
    }

    @Composable
    private fun ScreenCoordinator() {
        // Keyed on Unit, the effect calls onCreate once when the widget enters composition and
        // onDestroy once when it leaves, not on each recomposition.
        DisposableEffect(Unit) {
            coordinator.onCreate()
            onDispose {
                coordinator.onDestroy()
            }
        }
    }
}
