/*
 * Renders the seat-selection screen from a single SeatsSelectionUiState and reports every user
 * action upward as a SeatsSelectionIntent through onIntent. A scrollable column holds the carriage
 * card, the about card, the inline summary panel and any bottom sheets the state asks for, all
 * wrapped in a summary bottom sheet and the main layout with a toolbar. The state kept locally is
 * whether the summary bottom sheet shows, set by visibility tracking of the inline panel, and
 * whether the scroll to the about card has started. One remembered scroll state is shared by the
 * column, the scroll to the about card and the scroll after the summary expands.
 */
package ru.torbetra.train.seats.presentation.seatsselection.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.mainlayout.MainLayout
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeIO
import ru.torbetra.train.seats.domain.models.CoupeType
import ru.torbetra.train.seats.presentation.common.TrainSeatsToolbar
import ru.torbetra.train.seats.presentation.common.summary.SummaryBottomSheet
import ru.torbetra.train.seats.presentation.common.summary.SummaryPanel
import ru.torbetra.train.seats.presentation.common.utils.VisibilityTrackerWrapper
import ru.torbetra.train.seats.presentation.seatsselection.SeatsSelectionIntent
import ru.torbetra.train.seats.presentation.seatsselection.state.SeatsSelectionUiState

/**
 * Time in milliseconds to wait after expanding the summary before scrolling, so the column has its
 * new height by the time scrollState.maxValue is read.
 */
private const val ACCORDION_ANIMATION_DURATION = 300L

/**
 * Everything drawn here comes from state except the summary sheet visibility, so a new state
 * object is the only way for the caller to change the screen.
 */
@Composable
internal fun SeatsSelectionScreen(
    state: SeatsSelectionUiState,
    seatsSchemeIO: SeatsSchemeIO,
    onIntent: (SeatsSelectionIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts hidden and changes only through the visibility callback below, so it does not survive
    // leaving the composition.
    var isSummaryBottomSheetVisible by remember { mutableStateOf(false) }

    // Coroutines launched from this scope are cancelled when the screen leaves the composition,
    // which stops any scroll animation still running.
    val scope = rememberCoroutineScope()

    // Every element inside, including the summary sheet and its content, reads LocalStyle as
    // Style.OnGrey.
    CompositionLocalProvider(LocalStyle provides Style.OnGrey) {
        SummaryBottomSheet(
            state = state.summaryState,
            isVisible = isSummaryBottomSheetVisible,
            onIntent = onIntent,
            content = {
                MainLayout(
                    modifier = modifier.windowInsetsPadding(WindowInsets.systemBars),
                    topBar = {
                        with(state) {
                            // Keyed on onIntent, so the toolbar gets the same lambda instance
                            // across recompositions unless the intent handler itself changes.
                            val onBackClick = remember(onIntent) {
                                { onIntent(SeatsSelectionIntent.BackClick) }
                            }
                            TrainSeatsToolbar(
                                title = toolbarTitle,
                                onNavigateBackClick = onBackClick,
                                subtitle = toolbarSubtitle
                            )
                        }
                    }
                ) { paddingValues ->
                    val scrollState = rememberScrollState()
                    // Set when the scroll to the about card starts, so one request scrolls once.
                    var isScrollToServicesStarted by remember { mutableStateOf(false) }

                    // The column's verticalScroll uses scrollState, and both programmatic scrolls
                    // below move this same column.
                    Column(
                        modifier = Modifier
                            .padding(paddingValues = paddingValues)
                            .verticalScroll(scrollState),
                    ) {
                        Spacer(modifier = Modifier.height(16.dp))

                        CarriageCard(state, seatsSchemeIO, onIntent)

                        Spacer(modifier = Modifier.height(20.dp))

                        AboutCard(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .onGloballyPositioned { coordinates ->
                                        if (state.isScrollToServices && !isScrollToServicesStarted) {
                                            // The position is taken in the scrolled column's
                                            // content, which neither the toolbar above nor the
                                            // current scroll shifts, so it is the target offset
                                            // that animateScrollTo takes.
                                            val position = coordinates.positionInParent()
                                            // The card is positioned again on every layout pass,
                                            // the scroll's own passes too, so the flag keeps this
                                            // block to the first pass.
                                            isScrollToServicesStarted = true
                                            scope.launch {
                                                scrollState.animateScrollTo(position.y.toInt())
                                                // animateScrollTo suspends until the animation ends,
                                                // so this intent is sent only after the scroll has
                                                // finished.
                                                onIntent(SeatsSelectionIntent.ScrollToServices)
                                            }
                                        }
                                },
                            state = state.aboutCardUiState
                        )

                        Spacer(modifier = Modifier.height(20.dp))

                        // The summary bottom sheet is shown while the inline summary panel is out of view
                        val onVisibilityChanged = remember() {
                            { isVisible: Boolean ->
                                isSummaryBottomSheetVisible = !isVisible
                            }
                        }
                        // The 0.2f threshold is passed to the tracker, which calls back with a
                        // visible flag. The callback stores the opposite of that flag, so the
                        // sheet and the inline panel are not both shown.
                        VisibilityTrackerWrapper(
                            0.2f,
                            onVisibilityChanged = onVisibilityChanged,
                        ) {
                            SummaryPanel(
                                state = state.summaryState,
                                onExpandClick = remember(onIntent, state, scope, scrollState) {
                                    {
                                        // The check below reads the state captured when this
                                        // lambda was last remembered, not whatever the intent just
                                        // sent produces, so a collapsed panel is the one expanding.
                                        onIntent(SeatsSelectionIntent.OnExpandSummaryClick)

                                        if (!state.summaryState.isExpanded) {
                                            scope.launch {
                                                // Waits for the expand animation first. Scrolling at
                                                // once would stop at the old bottom, because
                                                // maxValue is still the height from before the panel
                                                // grew.
                                                delay(ACCORDION_ANIMATION_DURATION)
                                                scrollState.animateScrollTo(scrollState.maxValue)
                                            }
                                        }
                                    }
                                },
                                onIntent = onIntent,
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .testTag("SeatsSelectionSummaryPanel")
                            )
                        }

                        Spacer(modifier = Modifier.height(24.dp))

                        // The error sheet is present only while state.error is non-null. Dismiss
                        // and retry only send intents, so the sheet goes away once a new state
                        // clears the error.
                        state.error?.let { error ->
                            val onDismiss = remember(onIntent) {
                                { onIntent(SeatsSelectionIntent.DismissErrorBottomSheetClick) }
                            }
                            val onRetry = remember(onIntent) {
                                { onIntent(SeatsSelectionIntent.RetrySaveSeatsChoiceClick) }
                            }
                            ErrorBottomSheet(
                                state = error,
                                onDismissClick = onDismiss,
                                onRetryClick = onRetry,
                            )
                        }

                        // Picking a type wraps the CoupeType in CoupeTypeChosen. The sheet stays
                        // until the state's flag becomes false.
                        if (state.isChooseCoupeTypeBottomSheetVisible) {
                            val onCoupeTypeChosen = remember(onIntent) {
                                { chosenCoupeType: CoupeType ->
                                    onIntent(SeatsSelectionIntent.CoupeTypeChosen(chosenCoupeType))
                                }
                            }
                            ChooseCoupeTypeBottomSheet(
                                onGenderTypeClick = onCoupeTypeChosen
                            )
                        }

                        // Dismissal only sends an intent. The sheet stays composed until
                        // isWholeCoupeBottomSheetVisible turns false in a later state.
                        if (state.isWholeCoupeBottomSheetVisible) {
                            val onDismissWholeCoupeBottomSheetClick = remember(onIntent) {
                                { onIntent(SeatsSelectionIntent.DismissWholeCoupeBottomSheetClick) }
                            }
                            WholeCoupeBottomSheet(onDismissClick = onDismissWholeCoupeBottomSheetClick)
                        }
                    }
                }
            },
        )
    }
}
