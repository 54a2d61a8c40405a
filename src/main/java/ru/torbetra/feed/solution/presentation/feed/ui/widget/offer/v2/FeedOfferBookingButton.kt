/*
 * Draws a tappable offer action: a payment icon and a label share the curacao tint so they read as
 * one control, and the whole row responds to taps through the caller's onClick.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget.offer.v2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.design.R
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve

@Composable
public fun FeedOfferBookingButton(
    text: TextUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Clip comes before clickable so the press ripple stays inside the 6dp rounded corners; the
    // caller's modifier is applied outside both.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(R.drawable.design_ic_info_payment_later),
            contentDescription = "",
            tint = TutuTheme.colors.curacao
        )
        // Horizontal arrangement Start adds no gap, so this start padding is the only 4dp spacing
        // between icon and label.
        Text(
            text = text.resolve(),
            modifier = Modifier.padding(start = 4.dp),
            color = TutuTheme.colors.curacao,
            style = TutuTextStyles.roboto13
        )
    }
}

@Preview
@Composable
private fun Preview() {
    FeedOfferBookingButton(text = PlainText("Зафиксировать цену за 499\u200a₽"), onClick = {})
}
