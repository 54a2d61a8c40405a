/*
 * Shows a bottom card with the full price and passenger count on the left and a pay button filling
 * the rest of the row. All three labels come from HidingPayButtonUiState and are resolved to text
 * while composing. A button tap first reports a pay-click analytics event tagged with the HIDING
 * block, then calls onPayClick. The preview renders the card with sample plain and plural text.
 */
package ru.torbetra.train.preorder_details.details.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.train.preorder_details.R
import ru.torbetra.train.preorder_details.details.analytics.event.PreorderAnalyticEvent
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.HidingPayButtonUiState

/**
 * The caller owns the state and both callbacks, and this composable keeps no state of its own. A
 * new state object recomposes the labels.
 */
@Composable
internal fun HidingPayButton(
    onPayClick: () -> Unit,
    sendAnalytics: (PreorderAnalyticEvent) -> Unit,
    state: HidingPayButtonUiState,
    modifier: Modifier = Modifier
) {
    // Only the top corners are rounded and elevation is zero, so the card reads as a flat sheet
    // resting on the bottom edge.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
        backgroundColor = TutuTheme.colors.icecream,
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // CenterVertically overrides the row's Top alignment for this column only, so the
            // price block stays centred against the taller padded button.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 16.dp, end = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = state.fullPrice.resolve(),
                    color = TutuPalette.blackberryBase,
                    style = TutuTextStyles.headerM
                )
                Text(
                    text = state.passengersCount.resolve(),
                    color = TutuPalette.halvaLight,
                    style = TutuTextStyles.captionM
                )
            }

            // The analytics event is sent before onPayClick, so the click is recorded even if
            // onPayClick moves away from this screen.
            TutuBrandButton(
                onClick = {
                    sendAnalytics(
                        PreorderAnalyticEvent.TrainPreorderPayClick(PreorderAnalyticEvent.TrainPreorderPayClick.Block.HIDING)
                    )
                    onPayClick()
                },
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(16.dp)
                    .weight(1f)
            ) {
                Text(
                    text = state.payButton.resolve(),
                    color = TutuPalette.icecreamBase,
                )
            }
        }
    }
}

@Preview
@Composable
private fun HidingPayButtonPreview() {
    HidingPayButton(
        onPayClick = {},
        sendAnalytics = {},
        state = HidingPayButtonUiState(
            fullPrice = PlainText("3 299\u2009\u20bd"),
            passengersCount = PluralTextResource(R.plurals.pr_passengers_count_template, 2),
            payButton = PluralTextResource(R.plurals.pr_payment_method_title, 2)
        )
    )
}
