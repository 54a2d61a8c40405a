/*
 * Renders a header for a block of offers: an emphasised offer-count line above a muted explanatory
 * line, both taken from a FeedMtpOffersHeaderItem and resolved to strings during composition.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget.offer.v2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedMtpOffersHeaderItem
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.token.TypographyTokens

@Composable
fun FeedMtpHeader(item: FeedMtpOffersHeaderItem) {
    TutuTheme {
        // Stacks the two lines with a fixed 4dp gap, so neither Text needs its own padding.
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // The larger text500 token, Accent style and primary colour give this line more weight
            // than the secondary line below.
            Text(
                text = item.offersCountText.resolve(),
                color = KiteTheme.colors.contentNeutralPrimary,
                style = TypographyTokens.text500,
                typographyStyle = TypographyStyle.Accent
            )
            Text(
                text = item.secondaryText.resolve(),
                color = KiteTheme.colors.contentNeutralSecondary,
                style = TypographyTokens.text400,
                typographyStyle = TypographyStyle.Normal
            )
        }
    }
}

@Preview
@Composable
private fun FeedMtpHeaderPreview() {
    // The sample count text holds an explicit newline, showing how a two-line heading sits above
    // the secondary text.
    FeedMtpHeader(
        FeedMtpOffersHeaderItem(
            offersCountText = PlainText(
                "Самолётом напрямую не получится," +
                    "\nнашли 5 предложений с пересадкой"
            ),
            secondaryText = PlainText(
                "Скомбинировали несколько рейсов " +
                    "в составное предложение. Время местное. Цены за все билеты"
            )
        )
    )
}
