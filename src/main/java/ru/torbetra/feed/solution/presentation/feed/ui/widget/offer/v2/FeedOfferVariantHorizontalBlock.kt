/*
 * Shows a horizontally scrolling row of offer variant cards and draws each single card.
 * FeedOfferVariantBlock lays out the list in a LazyRow keyed by variant id and renders each entry
 * through FeedOfferVariantItem. A tap on a card hands the whole list entry, not just its UI model,
 * back to the caller. Each card takes its fill and optional border from the model's style. It
 * always shows the secondary text, and shows the primary text and the price only when they are
 * present.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget.offer.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferVariantItemV2
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferVariantItemV2.UiModel.Style
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve

/**
 * One shape is shared by the clip, the border and both backgrounds so their rounded corners line
 * up.
 */
private val shape = RoundedCornerShape(8.dp)
/**
 * Used as content padding, so the 16dp inset applies only at the row's two ends and items can
 * scroll through it.
 */
private val rowPaddingValues = PaddingValues(horizontal = 16.dp)

@Composable
fun FeedOfferVariantBlock(
    list: ImmutableList<FeedTransportOfferVariantItemV2<*>>,
    onClickListener: (FeedTransportOfferVariantItemV2<*>) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyRow(
        modifier = modifier,
        contentPadding = rowPaddingValues
    ) {
        // Keys come from variant.id, so ids must be unique within the list because LazyRow rejects
        // duplicate keys.
        itemsIndexed(
            list,
            key = { _, item -> item.variant.id }
        ) { index, item ->
            FeedOfferVariantItem(
                model = item.uiModel,
                onClick = { onClickListener(item) },
                modifier = Modifier
                    .testTag("offer_variant")
            )

            // Every item except the last gets a spacer; with three items, indices 0 and 1 get one
            // and index 2 does not.
            if (index != list.lastIndex) {
                Spacer(Modifier.size(8.dp))
            }
        }
    }
}

@Composable
internal fun FeedOfferVariantItem(
    model: FeedTransportOfferVariantItemV2.UiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Order matters: the backgrounds and border are applied before padding so they fill the whole
    // card, while the 8dp padding insets only the texts.
    Column(
        modifier = modifier
            .defaultMinSize(minWidth = 150.dp)
            .clip(shape)
            .pointerInput(Unit) {
                detectTapGestures(
                    onTap = { onClick() }
                )
            }
            .background(
                color = TutuTheme.colors.cloud,
                shape = shape
            )
            .let {
                // Only the Outline style gets a 1dp border; Filled cards pass the modifier through
                // unchanged.
                if (model.style == FeedTransportOfferVariantItemV2.UiModel.Style.Outline) {
                    it.then(
                        Modifier.border(
                            width = 1.dp,
                            color = TutuTheme.colors.cloud,
                            shape = shape
                        )
                    )
                } else {
                    it
                }
            }
            .background(
                color = when (model.style) {
                    Style.Filled -> TutuTheme.colors.fog
                    Style.Outline -> TutuTheme.colors.icecream
                },
                shape = shape
            )
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // If primaryText is null, nothing is drawn, and the secondary text starts at the row's
            // left edge without the 4dp gap.
            model.primaryText
                ?.resolve()
                ?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(end = 4.dp),
                        color = TutuTheme.colors.blackberry,
                        style = TutuTextStyles.roboto13
                    )
                }
            Text(
                text = model.secondaryText.resolve(),
                color = TutuTheme.colors.halva,
                style = TutuTextStyles.roboto13
            )
        }
        // The price appears under the row, 4dp below it, only when priceText is not null.
        model.priceText
            ?.resolve()
            ?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 4.dp),
                    color = TutuTheme.colors.curacao,
                    style = TutuTextStyles.direct15
                )
            }
    }
}

/**
 * Previews a Filled card with all three texts set.
 */
@Preview
@Composable
private fun ItemPreview() {
    FeedOfferVariantItem(
        model = FeedTransportOfferVariantItemV2.UiModel(
            primaryText = "Плацкарт".let(::PlainText),
            secondaryText = "Мест нет".let(::PlainText),
            priceText = "~\u202F2\u202F707\u202F₽".let(::PlainText),
            style = Style.Filled
        ),
        onClick = {}
    )
}
