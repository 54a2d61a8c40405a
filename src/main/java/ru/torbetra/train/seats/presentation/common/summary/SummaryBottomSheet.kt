/*
 * Shows a bottom sheet with a summary of the chosen seat and journey on top of the screen content,
 * and only the isVisible flag opens or closes it. The sheet state is remembered once from
 * initialValue, and a launched effect then expands or hides it each time isVisible changes. Inside
 * the sheet, SummaryContent and MainButton read the same SummaryUiState. User actions leave the
 * sheet only as SeatsSelectionIntent values passed to onIntent. A small rounded bar serves as the
 * drag handle, and a preview renders the sheet as visible with sample data.
 */
package ru.torbetra.train.seats.presentation.common.summary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.kite.KiteTheme
import ru.torbetra.train.seats.presentation.seatsselection.SeatsSelectionIntent

@Composable
fun SummaryBottomSheet(
    state: SummaryUiState,
    onIntent: (SeatsSelectionIntent) -> Unit,
    content: @Composable (PaddingValues) -> Unit,
    isVisible: Boolean,
    modifier: Modifier = Modifier,
    initialValue: SheetValue = SheetValue.Hidden
) {
    // skipHiddenState must stay false, because calling hide() on a sheet that skips its hidden
    // state throws. The state is remembered, so initialValue only matters on the first
    // composition.
    val sheetState = rememberStandardBottomSheetState(
        initialValue = initialValue,
        skipHiddenState = false
    )

    // The sheet is expanded or hidden whenever the visibility flag changes
    LaunchedEffect(isVisible) {
        // Keying the effect on isVisible cancels any expand or hide still running when the flag
        // flips again, so the latest value always decides where the sheet ends up.
        if (isVisible) sheetState.expand() else sheetState.hide()
    }

    // Peek height is zero and swiping is disabled, so the sheet has no visible collapsed form and
    // the user cannot drag it. Only isVisible moves it. The scaffold passes its own padding to
    // content.
    BottomSheetScaffold(
        scaffoldState = rememberBottomSheetScaffoldState(sheetState),
        modifier = modifier,
        sheetContainerColor = KiteTheme.colors.backgroundNeutral,
        sheetShape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp
        ),
        sheetTonalElevation = 6.dp,
        sheetShadowElevation = 6.dp,
        sheetDragHandle = { DragHandler() },
        sheetSwipeEnabled = false,
        sheetContent = {
            Column(
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 8.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // An expand click is not handled here. It becomes OnExpandSummaryClick, and the
                // caller decides what changes in state.
                SummaryContent(
                    state = state,
                    onExpandClick = { onIntent(SeatsSelectionIntent.OnExpandSummaryClick) }
                )
                // MainButton gets onIntent unchanged, so it can send any intent itself.
                MainButton(
                    state = state,
                    onIntent = onIntent
                )
            }
        },
        sheetPeekHeight = 0.dp,
        content = content
    )
}

@Composable
private fun DragHandler() {
    // Draws a 32 by 4 dp rounded bar, 8 dp below the top edge of the sheet.
    Box(
        modifier = Modifier
            .padding(top = 8.dp)
            .size(width = 32.dp, height = 4.dp)
            .background(
                color = TutuTheme.colors.cloud,
                shape = RoundedCornerShape(4.dp)
            )
    )
}

@Preview
@Composable
private fun SummaryBottomSheetPreview() {
    KiteTheme {
        // Because isVisible is true, the effect expands the sheet even though initialValue
        // defaults to Hidden.
        SummaryBottomSheet(
            state = SummaryUiState(
                formattedTotalPrice = PlainText("2 164 ₽"),
                numberOfPassengers = 1,
                isNextButtonEnabled = true,
                isNextButtonLoading = false,
                details = persistentListOf(),
            ),
            onIntent = {},
            content = { PaddingValues() },
            isVisible = true
        )
    }
}
