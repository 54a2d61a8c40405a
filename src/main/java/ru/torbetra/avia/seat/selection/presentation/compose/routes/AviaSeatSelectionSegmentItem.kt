/*
 * Draws the seat-selection list of flight segments as a column of cards, each with a header and,
 * where seat choice is offered, an animated passenger list below it. Expansion is driven entirely
 * by the isFocused flag in the incoming model: a header tap only reports the segment's hash
 * upward, and the list opens or closes only once the caller supplies a new state with the flag
 * changed. The passenger click and cancel callbacks pass through every level unchanged to each
 * passenger row.
 */
package ru.torbetra.avia.seat.selection.presentation.compose.routes

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ru.torbetra.avia.seat.selection.models.presentation.PassengerUiModel
import ru.torbetra.avia.seat.selection.models.presentation.SegmentUiModel
import ru.torbetra.avia.seat.selection.models.presentation.SegmentsWithPassengersUiModel
import ru.torbetra.checkout.core.domain.models.upsale.AviaSeatKey.SegmentHash
import ru.torbetra.design.compose.TutuTheme

/**
 * Shared by all four transition parts, so the size change and the fade run together for 300 ms
 * each (tween counts milliseconds).
 */
private const val ANIM_DURATION = 300

@Composable
fun AviaSeatSelectionSegmentsWithPassengersUiItem(
    state: SegmentsWithPassengersUiModel,
    onExpandSegmentItem: (SegmentHash) -> Unit,
    onPassengerClick: (PassengerUiModel) -> Unit,
    onCancelSeatSelection: (PassengerUiModel) -> Unit,
) {
    // The background comes before padding, so the fog colour also fills the 16 dp margin around
    // the cards; only its bottom corners are rounded.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = TutuTheme.colors.fog,
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomStart = 16.dp,
                    bottomEnd = 16.dp
                )
            )
            .padding(16.dp)
            .clip(RoundedCornerShape(16.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Segments appear in list order, and the spacer follows every card, the last one too,
        // leaving 8 dp above the bottom padding.
        state.segments.forEach { segmentModel ->
            AviaSeatSelectionSegmentItem(
                model = segmentModel,
                onExpandSegmentItem = onExpandSegmentItem,
                onPassengerClick = onPassengerClick,
                onCancelSeatSelection = onCancelSeatSelection,
            )

            Spacer(Modifier.height(8.dp))
        }
    }
}

@Composable
private fun AviaSeatSelectionSegmentItem(
    model: SegmentUiModel,
    onExpandSegmentItem: (SegmentHash) -> Unit,
    onPassengerClick: (PassengerUiModel) -> Unit,
    onCancelSeatSelection: (PassengerUiModel) -> Unit,
) = Card(
    modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .clip(RoundedCornerShape(16.dp)),
    elevation = 0.dp,
    backgroundColor = TutuTheme.colors.icecream
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The same flag styles the header and opens the passenger list; nothing here keeps its own
        // expanded state.
        val isFocused = model.isFocused
        AviaSeatSelectionSegmentHeader(
            segment = model,
            expanded = isFocused,
            onExpandClick = {
                onExpandSegmentItem(model.segmentHash)
            }
        )

        // If seat selection is unavailable, the container is never composed, so the header stays
        // tappable but focusing the segment reveals nothing.
        if (model.isSeatSelectionAvailable) {
            // The container sits inside the card's column, so it appears under the header and the
            // card grows with it.
            ExpandableContainer(
                model = model,
                isVisible = model.isFocused,
                onPassengerClick = onPassengerClick,
                onCancelSeatSelection = onCancelSeatSelection
            )
        }
    }
}

@Composable
private fun ExpandableContainer(
    model: SegmentUiModel,
    isVisible: Boolean,
    onPassengerClick: (PassengerUiModel) -> Unit,
    onCancelSeatSelection: (PassengerUiModel) -> Unit,
) {
    // Remembered without keys, so each transition is built once per container and reused across
    // recompositions.
    val expandTransition = remember {
        // Grows downward from the top edge while fading in from 30% opacity rather than from fully
        // transparent.
        expandVertically(
            animationSpec = tween(ANIM_DURATION),
            expandFrom = Alignment.Top,
        ) + fadeIn(
            animationSpec = tween(ANIM_DURATION),
            initialAlpha = 0.3f
        )
    }
    // Mirrors the opening: shrinks back toward the top edge and fades out completely over the same
    // duration.
    val collapseTransition = remember {
        shrinkVertically(
            animationSpec = tween(ANIM_DURATION),
            shrinkTowards = Alignment.Top
        ) + fadeOut(
            animationSpec = tween(ANIM_DURATION)
        )
    }

    // A change in isVisible starts the matching animation; the 8 dp top padding separates the
    // passenger list from the header.
    AnimatedVisibility(
        visible = isVisible,
        enter = expandTransition,
        exit = collapseTransition,
        modifier = Modifier.padding(top = 8.dp)
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            ExpandBottomContent(model, onPassengerClick, onCancelSeatSelection)
        }
    }
}

@Composable
private fun ExpandBottomContent(
    model: SegmentUiModel,
    onPassengerClick: (PassengerUiModel) -> Unit,
    onCancelSeatSelection: (PassengerUiModel) -> Unit,
) = Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // One passenger row per entry, in list order; an empty list leaves only the header in the
    // card.
    model.passengers.forEach {
        AviaSeatSelectionPassenger(passenger = it, onPassengerClick, onCancelSeatSelection)
    }
}
