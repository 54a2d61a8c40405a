/*
 * Renders the seat selection sheet: the outer composable collects the view model's state, wires
 * its handlers and shows a cancel confirmation sheet when the state asks for it. The inner
 * composable lays out a header, the seat list and a sticky panel stacked on top of the list. Data
 * flows one way: `SeatMapState` goes down into the composables, and user actions come back up as
 * callbacks to view model methods. The list and the sticky panel share one scroll state. The
 * scroll position decides whether the sticky dashboard shows, and a change of active segment
 * scrolls the list back to the top.
 */
package ru.torbetra.avia.seat.selection.presentation.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import ru.torbetra.avia.seat.selection.models.presentation.PassengerUiModel
import ru.torbetra.avia.seat.selection.models.presentation.seat.SeatUiModel
import ru.torbetra.avia.seat.selection.presentation.AviaSeatSelectionViewModel
import ru.torbetra.avia.seat.selection.presentation.compose.screen.AviaSeatSelectionList
import ru.torbetra.avia.seat.selection.presentation.compose.screen.CancelSelectionBottomSheet
import ru.torbetra.avia.seat.selection.presentation.compose.sticky.AviaSeatSelectionSticky
import ru.torbetra.avia.seat.selection.presentation.state.screen.SeatMapState
import ru.torbetra.checkout.core.domain.models.upsale.AviaSeatKey
import ru.torbetra.design.compose.TutuTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AviaSeatSelectionScreen(
    viewModel: AviaSeatSelectionViewModel,
    onCloseBottomSheetFragment: () -> Unit,
) {
    // `collectAsState` returns a `State` holder. Lambdas that read `.value` at click time
    // therefore see the latest state, not the state from when they were created.
    val state = viewModel.uiState.collectAsState()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Remembered per view model, so children get the same lambda instance across recompositions.
    val onDismissConfirmPopup = remember(viewModel) {
        { viewModel.onDismissConfirmPopupState() }
    }
    // Asks for confirmation before closing while a seat is still unassigned
    val onDismissClick = remember(state, viewModel, onCloseBottomSheetFragment) {
        {
            // The remembered lambda reads `state.value` when it runs, so the check uses the
            // current flag. The `state` key itself stays the same object, so the lambda is not
            // rebuilt on every state change.
            if (state.value.isSeatNotAssigned()) {
                viewModel.onShowConfirmPopup()
            } else {
                onCloseBottomSheetFragment()
            }
        }
    }

    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(color = TutuTheme.colors.icecream),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The confirm action from the sticky panel reuses `onDismissClick`. Confirming therefore
        // follows the same ask-or-close path as the close button.
        AviaSeatSelection(
            uiState = state.value,
            onDismissClick = onDismissClick,
            onExpandSegmentItem = viewModel::onExpandSegmentItem,
            onPassengerClick = viewModel::onPassengerClick,
            onCancelSeatSelection = viewModel::onCancelSeatSelection,
            onConfirmPassengerSelection = onDismissClick,
            onSeatClicked = viewModel::onSeatClicked,
            onSeatSelectedClick = viewModel::onSeatSelectedClick,
        )
    }

    // Dismissing the sheet goes through `onDismissConfirmPopupState` on the view model. Closing it
    // goes straight to `onCloseBottomSheetFragment`.
    if (state.value.isCancelSelectionBottomSheetVisible) {
        CancelSelectionBottomSheet(
            stateSheet = sheetState,
            onCloseModal = onDismissConfirmPopup,
            onFinishModal = onCloseBottomSheetFragment,
        )
    }
}

@Composable
fun AviaSeatSelection(
    uiState: SeatMapState,
    onDismissClick: () -> Unit,
    onExpandSegmentItem: (AviaSeatKey.SegmentHash) -> Unit,
    onPassengerClick: (PassengerUiModel) -> Unit,
    onCancelSeatSelection: (PassengerUiModel) -> Unit,
    onConfirmPassengerSelection: () -> Unit,
    onSeatClicked: (SeatUiModel) -> Unit,
    onSeatSelectedClick: (SeatUiModel) -> Unit,
) {
    // Starts at the first item with zero offset.
    val lazyColumnState: LazyListState = rememberLazyListState(0, 0)
    // True once the header item has scrolled out of the visible items
    val headerVisibility = remember {
        // `derivedStateOf` recomposes readers only when the resulting boolean flips, not on every
        // scroll frame.
        derivedStateOf {
            val listVisibleItems = lazyColumnState.layoutInfo.visibleItemsInfo
            if (listVisibleItems.isNotEmpty()) {
                listVisibleItems.none {
                    // This key must match the key the list gives its header item. If they differ,
                    // `none` is always true and the dashboard shows as soon as any item is laid
                    // out.
                    it.key == "lazy_column_header_key"
                }
            } else {
                // Before the first layout no items are visible, so the dashboard stays hidden.
                false
            }
        }
    }
    val hash = uiState.activeSegmentHash
    // Runs on first composition and again whenever the active segment hash changes. A new run
    // cancels a scroll animation that is still in progress.
    LaunchedEffect(hash) {
        lazyColumnState.animateScrollToItem(0)
    }
    // Passes nested scroll events on to the hosting View hierarchy, so the list scroll can work
    // with a View-based container.
    Column(
        modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AviaSeatSelectionScreenHeader(onDismissClick = onDismissClick)
        Box(Modifier.fillMaxSize()) {
            AviaSeatSelectionList(
                lazyColumnState = lazyColumnState,
                segmentsWithPassengersUiModel = uiState.segmentsWithPassengers,
                legendUiModel = uiState.legend,
                aircraftUiModel = uiState.aircraft.rows,
                onExpandSegmentItem = onExpandSegmentItem,
                onPassengerClick = onPassengerClick,
                onCancelSeatSelection = onCancelSeatSelection,
                onSeatClicked = onSeatClicked,
                onSeatSelectedClick = onSeatSelectedClick,
            )
            // It is declared after the list inside the `Box`, so it is drawn over the list.
            AviaSeatSelectionSticky(
                isSeatPassengerVisible = headerVisibility.value,
                isFooterVisible = uiState.isAnySeatSelected,
                passenger = uiState.activePassenger,
                onPassengerClick = onPassengerClick,
                onCancelSeatSelection = onCancelSeatSelection,
                onConfirmPassengerSelection = onConfirmPassengerSelection
            )
        }
    }
}
