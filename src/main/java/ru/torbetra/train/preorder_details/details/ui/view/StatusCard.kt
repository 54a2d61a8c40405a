/*
 * Renders a rounded status card for a preorder from a StatusCardUiState. It shows a status stripe
 * and a resolved message text, and adds a brand button that starts a new search only for the
 * CancelledTicketsNotPaid state. A button click first reports an analytics event through
 * sendAnalytics and then calls onNewSearchClick. The state alone decides colours, texts and
 * layout.
 */
package ru.torbetra.train.preorder_details.details.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.train.preorder_details.details.analytics.event.PreorderAnalyticEvent
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.StatusCardUiState

@Composable
fun StatusCard(
    state: StatusCardUiState,
    sendAnalytics: (PreorderAnalyticEvent) -> Unit,
    modifier: Modifier = Modifier,
    onNewSearchClick: () -> Unit = {}
) {
    // Padding comes before clip and background, so the 16.dp horizontal padding acts as an outer
    // margin and the rounded background is drawn inset from the parent's edges.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 0.dp
            )
            .wrapContentHeight()
            .clip(RoundedCornerShape(16.dp))
            .background(color = state.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        StatusStripe(
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                top = 16.dp,
                bottom = 8.dp
            ),
            state = state.statusStripe
        )
        Text(
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                top = 0.dp,
                bottom = if (state is StatusCardUiState.CancelledTicketsNotPaid) 8.dp else 16.dp,
            ),
            text = state.text.resolve(),
            style = TutuTextStyles.direct15,
            color = TutuPalette.blackberryBase,
        )
        if (state is StatusCardUiState.CancelledTicketsNotPaid) {
            // The lambda is keyed on both callbacks, so it is rebuilt only when one of them
            // changes and never calls a stale callback.
            val buttonClick = remember(sendAnalytics, onNewSearchClick) {
                {
                    sendAnalytics(PreorderAnalyticEvent.TrainPreorderNewSearchClick)
                    onNewSearchClick()
                }
            }
            TutuBrandButton(
                onClick = buttonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    ),
            ) {
                Text(
                    text = state.buttonText.resolve(),
                    color = TutuPalette.icecreamBase
                )
            }
        }
    }
}

@Preview
@Composable
private fun MainInfoCardPreview(
    @PreviewParameter(MainInfoCardDataProvider::class) state: StatusCardUiState
) {
    // onNewSearchClick keeps its no-op default, so each state that MainInfoCardDataProvider
    // supplies renders without any navigation.
    StatusCard(
        state = state,
        sendAnalytics = {},
    )
}
