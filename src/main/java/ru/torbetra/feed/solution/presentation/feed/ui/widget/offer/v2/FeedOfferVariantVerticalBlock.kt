/*
 * Renders a vertical list of transport offer variants as tappable rows with dividers between them.
 * FeedOfferVariantVerticalBlock walks the list and hands each item's uiModel to
 * FeedOfferVariantItem. It wraps the caller's callback so that a tap reports the whole item, not
 * just its UI model. Each row splits its width into three equal slots: primary text, secondary
 * text and price.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget.offer.v2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferVariantItemV2
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve

/**
 * Shared by every row so the tap area and its clipping keep the same 8dp rounded corners.
 */
private val shape = RoundedCornerShape(8.dp)

@Composable
fun FeedOfferVariantVerticalBlock(
    list: ImmutableList<FeedTransportOfferVariantItemV2<*>>,
    onClickListener: (FeedTransportOfferVariantItemV2<*>) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // An empty list yields an empty Column with no dividers.
        list.forEachIndexed { index, it ->
            FeedOfferVariantVerticalItem(
                model = it.uiModel,
                onClickListener = { onClickListener(it) },
            )
            // Dividers go only between items, so three items get two, after indexes 0 and 1.
            if (index != list.lastIndex) {
                Divider(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = TutuTheme.colors.cloud
                )
            }
        }
    }
}

/**
 * The caller's modifier is the base for each child's weight, not for the Row itself, which starts
 * from a fresh Modifier.
 */
@Composable
private fun FeedOfferVariantVerticalItem(
    model: FeedTransportOfferVariantItemV2.UiModel,
    onClickListener: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .pointerInput(onClickListener) {
                detectTapGestures(onTap = { onClickListener() })
            }
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        val primaryText = model.primaryText
        if (primaryText != null) {
            Text(
                modifier = modifier.weight(1f),
                text = primaryText.resolve(),
                color = TutuTheme.colors.blackberry,
                style = TutuTextStyles.roboto15
            )
        } else {
            // A weighted Spacer takes the missing primary text's slot, so the secondary and price
            // columns stay in the same place in every row.
            Spacer(modifier = modifier.weight(1f))
        }

        // Secondary text is always present and takes the middle third of the row.
        Text(
            modifier = modifier
                .weight(1f)
                .padding(horizontal = 4.dp),
            text = model.secondaryText.resolve(),
            color = TutuTheme.colors.halva,
            style = TutuTextStyles.roboto13
        )

        val priceText = model.priceText
        if (priceText != null) {
            Text(
                modifier = modifier.weight(1f),
                text = priceText.resolve(),
                color = TutuTheme.colors.curacao,
                textAlign = TextAlign.End,
                style = TutuTextStyles.direct15
            )
        } else {
            // Without a price, the right third of the row stays empty instead of being shared out
            // to the other texts.
            Spacer(modifier = modifier.weight(1f))
        }
    }
}

/**
 * Renders one row with all three texts set and the Filled style, which this row layout does not
 * read.
 */
@Composable
private fun ItemPreview() {
    FeedOfferVariantVerticalItem(
        model = FeedTransportOfferVariantItemV2.UiModel(
            primaryText = PlainText("Плацкарт"),
            secondaryText = PlainText("111\u202fверх, 800 ниж"),
            priceText = PlainText("~\u202f2\u202f707\u202f₽"),
            style = FeedTransportOfferVariantItemV2.UiModel.Style.Filled,
        ),
        onClickListener = {},
    )
}
