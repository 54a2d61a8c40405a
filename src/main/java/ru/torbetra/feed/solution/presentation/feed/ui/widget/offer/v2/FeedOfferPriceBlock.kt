/*
 * Draws the price area of a feed offer card: a full-width row with the price details on the left
 * and a fixed-width buy button on the right, both held to the bottom edge. FeedOfferPriceBlock
 * builds the row and passes clicks to the caller, while PriceInfo stacks the old price, the actual
 * price, info text and warning text, all resolved from one ui model. Two bold text styles shared
 * at file level force weight W700.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget.offer.v2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.design.compose.button.TutuButtonDefaults
import ru.torbetra.feed.solution.foundation.presentation.ui.compose.OldPriceText
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferCardPriceUiModel
import ru.torbetra.foundation.presentation.model.resolve

@Composable
fun FeedOfferPriceBlock(
    uiModel: FeedOfferCardPriceUiModel,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // Bottom alignment keeps the button level with the last price line when the optional lines
        // make the column taller than the button.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom,
        ) {
            // With weight 1f the price column takes only the width left after the 140dp button, so
            // long text narrows the column and the button keeps its size.
            PriceInfo(
                uiModel = uiModel,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
            )
            // Lets the button keep its own size instead of the minimum touch target
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                TutuBrandButton(
                    onClick = onButtonClick,
                    modifier = Modifier.testTag("offer_buy_btn"),
                    size = TutuButtonDefaults.mediumSize(
                        shape = RoundedCornerShape(10.dp),
                        minWidth = 140.dp,
                    ),
                ) {
                    Text(uiModel.buttonText.resolve(), style = directBold17)
                }
            }
        }
    }
}

@Composable
private fun PriceInfo(
    uiModel: FeedOfferCardPriceUiModel,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The old price and its 2dp gap show only when oldPriceText is non-null, so no empty space
        // is left when it is absent.
        uiModel.oldPriceText?.let {
            OldPriceText(it.resolve())
            Spacer(Modifier.size(2.dp))
        }
        // The actual price is always shown and stays on one unwrapped line even when the column is
        // narrow.
        Text(
            text = uiModel.actualPriceText.resolve(),
            color = TutuTheme.colors.blackberry,
            softWrap = false,
            maxLines = 1,
            style = directBold22,
        )
        // Each optional line adds its spacer before itself, so gaps appear only between lines that
        // are shown; info and warning can both appear, info first.
        uiModel.infoText?.let {
            Spacer(Modifier.requiredHeight(2.dp))
            Text(
                text = it.resolve(),
                color = TutuTheme.colors.blackberry,
                style = TutuTextStyles.roboto13,
            )
        }
        // Warning text has the same size as the info text and differs only by the raspberry color.
        uiModel.warningText?.let {
            Spacer(Modifier.requiredHeight(2.dp))
            Text(
                text = it.resolve(),
                color = TutuTheme.colors.raspberry,
                style = TutuTextStyles.roboto13,
            )
        }
    }
}

/**
 * Renders the block for each model supplied by PreviewParamsProvider, with a click handler that
 * does nothing.
 */
@Composable
private fun Preview(
    @PreviewParameter(PreviewParamsProvider::class) uiModel: FeedOfferCardPriceUiModel,
) {
    FeedOfferPriceBlock(
        uiModel = uiModel,
        onButtonClick = {},
    )
}

/**
 * Internal so other files in the module can reuse this style.
 */
internal val directBold17 = TutuTextStyles.directBold17.copy(fontWeight = FontWeight.W700)
private val directBold22 = TutuTextStyles.directBold22.copy(fontWeight = FontWeight.W700)
