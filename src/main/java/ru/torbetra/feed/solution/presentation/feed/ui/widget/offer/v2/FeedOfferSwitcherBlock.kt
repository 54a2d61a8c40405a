/*
 * Draws one toggleable option row of an offer card: a rounded, tinted block with its texts flowing
 * on the left and a switch on the right. The public entry only unwraps the list item's ui model
 * and hands it to the private overload, which does the layout. Both a tap on the row and a change
 * of the switch reach the same no-argument callback, so the caller must work out and store the new
 * state itself.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget.offer.v2

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferCardUiModel
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve

/**
 * Used for both the background and the clip, so the fill and the click ripple have the same 10dp
 * corners.
 */
private val switcherShape = RoundedCornerShape(10.dp)
/**
 * The roboto13 style with its line height raised to 20sp. Only the optional secondary text uses
 * it.
 */
private val roboto20 = TutuTextStyles.roboto13.copy(lineHeight = 20.sp)

@Composable
fun FeedOfferOptionSwitcherBlock(
    item: FeedOfferCardUiModel.OptionSwitcherItem,
    onSwitcherCheckedChange: () -> Unit,
    modifier: Modifier = Modifier,
) {
    FeedOfferOptionSwitcherBlock(
        model = item.uiModel,
        onSwitcherCheckedChange = onSwitcherCheckedChange,
        modifier = modifier,
    )
}

@Composable
@OptIn(ExperimentalLayoutApi::class)
private fun FeedOfferOptionSwitcherBlock(
    model: FeedOfferCardUiModel.OptionSwitcherItem.UiModel,
    onSwitcherCheckedChange: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. Clip comes before clickable, so the ripple is cut to the
    // rounded shape. Padding comes after clickable, so taps on the padded margin also count.
    Row(
        modifier = modifier
            .background(
                color = TutuTheme.colors.fog,
                shape = switcherShape,
            )
            .clip(switcherShape)
            .clickable(
                onClick = onSwitcherCheckedChange,
            )
            .padding(
                vertical = 10.dp,
                horizontal = 16.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // weight(1f) gives the texts all the width the switch leaves over. The switch keeps its
        // size at the end of the row, and texts that do not fit wrap onto further lines.
        FlowRow(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,

            ) {

            Text(
                text = model.primaryText.resolve(),
                style = TutuTextStyles.directBold15,
                color = TutuTheme.colors.blackberry,
            )

            // The secondary, additional and price texts are each drawn only when not null. They
            // always follow the primary text in this fixed order.
            model.secondaryText?.let { text ->
                Text(
                    text = text.resolve(),
                    style = roboto20,
                    color = TutuTheme.colors.blackberry,
                )
            }

            model.additionalText?.let { text ->
                Text(
                    text = text.resolve(),
                    style = TutuTextStyles.directBold15,
                    color = TutuTheme.colors.blackberry,
                )
            }

            // The 8dp start padding separates the price from the text before it on the same line.
            // It also indents the price when it wraps onto a line of its own.
            model.additionalPriceText?.let { text ->
                Text(
                    text = text.resolve(),
                    modifier = Modifier.padding(start = 8.dp),
                    style = TutuTextStyles.direct15,
                    color = TutuTheme.colors.curacao,
                )
            }
        }

        // The switch's own change is wrapped so it calls the same handler as a row click. No new
        // checked value is passed on.
        TutuSwitch(
            isChecked = model.isActivated,
            isEnabled = model.isEnabled,
            onCheckedChange = { onSwitcherCheckedChange() },
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // The two trailing booleans are positional and fill the last two constructor parameters in
    // declaration order.
    FeedOfferOptionSwitcherBlock(
        model = FeedOfferCardUiModel.OptionSwitcherItem.UiModel(
            primaryText = PlainText("Багаж 20 кг"),
            secondaryText = PlainText("\u200a×\u200a1"),
            additionalText = PlainText("включен"),
            additionalPriceText = PlainText("+ 9 400 ₽"),
            false,
            true,
        ),
        onSwitcherCheckedChange = {},
    )
}
