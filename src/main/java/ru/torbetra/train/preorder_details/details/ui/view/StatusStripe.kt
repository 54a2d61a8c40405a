/*
 * Draws a small rounded status pill with an icon followed by a line of text, both tinted with the
 * state's text color over its background color. All colors, the icon and the text come from a
 * StatusStripeUiState, so the composable holds no state or logic of its own. The previews below
 * render each state variant.
 */
package ru.torbetra.train.preorder_details.details.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.StatusStripeUiState

@Composable
fun StatusStripe(
    modifier: Modifier = Modifier,
    state: StatusStripeUiState,
) {
    // The width wraps the content and the height is fixed at 32dp. Clip must come before
    // background, or the background would paint square corners outside the rounded shape.
    Row(
        modifier = modifier
            .wrapContentWidth()
            .height(32.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(color = state.backgroundColor),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative, so it has no content description. Its end padding is 0 and the
        // text's start padding is 4dp, which leaves a 4dp gap between them. The tint reuses
        // textColor so the icon matches the text.
        Icon(
            painter = rememberPainter(state.icon),
            contentDescription = null,
            modifier = Modifier.padding(
                start = 12.dp,
                top = 4.dp,
                end = 0.dp,
                bottom = 4.dp,
            ),
            tint = state.textColor,
        )

        // The 12dp end padding mirrors the icon's 12dp start padding, so the pill has equal insets
        // on both sides of its content.
        Text(
            text = state.text.resolve(),
            modifier = Modifier.padding(
                start = 4.dp,
                top = 0.dp,
                end = 12.dp,
                bottom = 0.dp,
            ),
            color = state.textColor,
            style = TutuTextStyles.roboto13,
        )
    }
}

@Preview
@Composable
private fun ShapedStripeSearchPreview() {
    StatusStripe(state = StatusStripeUiState.Search())
}

@Preview
@Composable
private fun ShapedStripeCancelledPreview() {
    StatusStripe(state = StatusStripeUiState.Cancelled())
}

@Preview
@Composable
private fun ShapedStripeTicketsFoundEnoughTimePreview() {
    StatusStripe(
        state = StatusStripeUiState.TicketsFoundEnoughTime(
            text = PlainText("23 часа 43 минуты на оплату")
        )
    )
}

/**
 * This preview and the next both use TicketsFoundUrgent and differ only in text. The urgency
 * variant is chosen by whoever builds the state, not by this stripe.
 */
@Preview
@Composable
private fun ShapedStripeTicketsFoundUrgentLessThenHourPreview() {
    StatusStripe(
        state = StatusStripeUiState.TicketsFoundUrgent(
            text = PlainText("15 минут на оплату"),
        )
    )
}

@Preview
@Composable
private fun ShapedStripeTicketsFoundUrgentPreview() {
    StatusStripe(
        state = StatusStripeUiState.TicketsFoundUrgent(
            text = PlainText("3 часа 15 минут на оплату")
        )
    )
}
