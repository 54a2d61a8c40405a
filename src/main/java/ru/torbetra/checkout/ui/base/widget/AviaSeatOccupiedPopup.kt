/*
 * Renders a popup sheet from view-model state. AviaSeatOccupiedPopup collects the view model's
 * state flow and passes it, with two view-model actions, into the stateless
 * AviaSeatOccupiedPopupContent. That content stacks a header with a close icon, a divider, a
 * description and two full-width buttons. Closing the header and pressing the second button call
 * the same callback, so both lead to the same view-model action.
 */
package ru.torbetra.checkout.ui.base.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.torbetra.avia.seat.selection.R
import ru.torbetra.checkout.ui.avia_seat_occupied.model.AviaSeatOccupiedViewModel
import ru.torbetra.checkout.ui.avia_seat_occupied.state.AviaSeatOccupiedViewState
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.design.compose.button.TutuButtonDefaults
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve

/**
 * Share of the row width left after the title's start padding that the title takes. For a 360dp
 * row: 40 + 0.85 × 320 = 312dp, leaving 48dp for the 40dp close button.
 */
private const val HEADER_FRACTION = .85f

private val defaultPadding = 16.dp
private val smallPadding = 8.dp
private val cornerRadius = 20.dp
/**
 * A fixed height keeps the header row from growing with the title; a long title has to fit within
 * this height.
 */
private val headerHeight = 58.dp
private val iconSize = 40.dp
private val descriptionContentPadding = 24.dp

@Composable
internal fun AviaSeatOccupiedPopup(viewModel: AviaSeatOccupiedViewModel) {
    // collectAsState subscribes only while this composable is in composition, and reading value
    // makes each new emission recompose the popup.
    val state = viewModel.stateFlow.collectAsState().value

    // Method references keep the content composable free of the view model, so it can be driven by
    // any state and callbacks.
    AviaSeatOccupiedPopupContent(
        uiState = state,
        onContinueWithoutSeat = viewModel::onClearSelectedSeat,
        onSelectAnotherSeat = viewModel::onSelectDifferentSeat,
    )
}

@Composable
fun AviaSeatOccupiedPopupContent(
    uiState: AviaSeatOccupiedViewState,
    onContinueWithoutSeat: () -> Unit,
    onSelectAnotherSeat: () -> Unit,
) {
    // Only the top two corners are rounded. Clipping comes before background so the fill follows
    // the rounded shape instead of drawing square corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(cornerRadius, cornerRadius, 0.dp, 0.dp))
            .background(TutuTheme.colors.icecream),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The close icon reuses the second button's callback rather than having a separate dismiss
        // action.
        HeaderComponent(
            model = uiState.title,
            onClose = onSelectAnotherSeat
        )
        Divider()
        DescriptionContent(
            model = uiState.description
        )
        ButtonsComponent(
            reselectSeatsBtnText = uiState.reselectSeatsBtnText,
            onContinueWithoutSeat = onContinueWithoutSeat,
            onSelectAnotherSeat = onSelectAnotherSeat
        )
    }
}

@Composable
private fun HeaderComponent(
    model: TextUiModel,
    onClose: () -> Unit,
) {
    // height is applied before fillMaxSize, so the row fills the width but stays exactly
    // headerHeight tall.
    Row(
        modifier = Modifier
            .height(headerHeight)
            .fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Start padding equal to the close button keeps the centered title balanced
        Text(
            text = model.resolve(),
            modifier = Modifier
                .padding(start = iconSize)
                .fillMaxWidth(HEADER_FRACTION),
            style = TutuTextStyles.headerS,
            textAlign = TextAlign.Center,
        )
        // The icon sits after the title in the row, so its position depends on the width the title
        // takes through HEADER_FRACTION.
        IconButton(
            onClick = onClose,
            modifier = Modifier.size(iconSize),
            content = {
                Icon(
                    modifier = Modifier,
                    imageVector = Icons.Filled.Close,
                    contentDescription = "icon",
                )
            }
        )
    }
}

@Composable
private fun DescriptionContent(
    model: TextUiModel,
) {
    // The 24dp padding applies on all four sides, which sets the gap between the divider and the
    // buttons.
    Column(
        modifier = Modifier
            .padding(descriptionContentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // fillMaxWidth lets the description wrap within the padded width instead of sizing to its
        // own text.
        Text(
            text = model.resolve(),
            modifier = Modifier.fillMaxWidth(),
            style = TutuTextStyles.paragraphM
        )
    }
}

@Composable
private fun ButtonsComponent(
    reselectSeatsBtnText: TextUiModel,
    onContinueWithoutSeat: () -> Unit,
    onSelectAnotherSeat: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(defaultPadding),
        verticalArrangement = Arrangement.spacedBy(smallPadding),
        horizontalAlignment = Alignment.Start,
    ) {
        // This button's label comes from a fixed string resource, not from the state, so only the
        // second button's text varies with the view model.
        TutuBrandButton(
            onClick = onContinueWithoutSeat,
            modifier = Modifier.fillMaxWidth(),
            colors = TutuButtonDefaults.filledButtonColors(),
            content = {
                Text(
                    text = stringResource(id = R.string.aviaseat_continue_without_seat),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                )
            },
        )
        // No colors are passed here, so the button keeps TutuBrandButton's default colors. Its
        // label is tinted with the same color as the sheet background.
        TutuBrandButton(
            onClick = onSelectAnotherSeat,
            modifier = Modifier.fillMaxWidth(),
            content = {
                Text(
                    text = reselectSeatsBtnText.resolve(),
                    modifier = Modifier.fillMaxWidth(),
                    color = TutuTheme.colors.icecream,
                    textAlign = TextAlign.Center,
                )
            },
        )
    }
}
