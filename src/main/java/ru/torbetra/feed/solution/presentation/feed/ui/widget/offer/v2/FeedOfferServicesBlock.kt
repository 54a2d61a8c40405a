/*
 * Draws an offer's services block: a full-width row with a clickable strip of service icons on the
 * left and an optional clickable link text pushed to the right end. ServiceIconsRow reads its
 * width limit from BoxWithConstraints and shows as many 24dp icons, each with a 4dp gap, as fit.
 * When some icons don't fit, a three-dot icon takes the last slot. Each clickable area keeps its
 * own remembered interaction source and a bounded ripple clipped to 4dp rounded corners. The
 * previews render fixed-width samples from BlockPreviewParamsProvider.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget.offer.v2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.solution.foundation.presentation.extensions.rememberPainter
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.services.FeedOfferServicesUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

@Composable
fun FeedOfferServicesBlock(
    uiModel: FeedOfferServicesUiModel,
    onTextLinkClick: () -> Unit,
    onServicesClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween puts the icon strip at the start and the link at the end, so any free width
    // lies between them.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        ServiceIconsRow(
            list = uiModel.serviceItems,
            onClick = onServicesClick,
            modifier = Modifier.wrapContentWidth(),
        )
        val linkText = uiModel.linkText
        // With no link text, only the icon strip is drawn and the row still fills the width.
        if (linkText != null) {
            val text = linkText.resolve()
            val interactionSource = remember { MutableInteractionSource() }
            // clip comes before clickable in the chain, so the bounded ripple stays inside the
            // rounded corners.
            Text(
                text = text,
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .clickable(
                        onClick = onTextLinkClick,
                        interactionSource = interactionSource,
                        indication = ripple(bounded = true),
                    )
                    .testTag(
                        "offer_route_btn",
                    ),
                color = TutuTheme.colors.curacao,
                style = TutuTextStyles.roboto13,
            )
        }
    }
}

@Composable
private fun ServiceIconsRow(
    list: ImmutableList<FeedOfferServicesUiModel.Item>,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // The whole strip, overflow icon included, is one click target that calls onClick.
    BoxWithConstraints(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .clickable(
                onClick = onClick,
                indication = ripple(bounded = true),
                interactionSource = interactionSource,
            ),
    ) {
        // As many icons as fit the width; when not all fit, one slot is left for the overflow icon
        val count = constraints.maxWidth.div(LocalDensity.current.run { 24.dp.toPx() + 4.dp.toPx() }).toInt()
            .coerceAtMost(list.size).let { if (it < list.size) it.dec() else it }
        // Each slot costs 24dp plus 4dp (28dp). At a width of 120dp, 120 / 28 ≈ 4.29 rounds down to 4.
        // A six-item list then shows three icons plus the overflow icon, and a four-item list
        // shows all four. Pixels divide by pixels, so screen density doesn't change the count. An
        // empty list gives zero icons and no overflow.
        val defaultModifier = Modifier.requiredSize(24.dp)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            repeat(count) { index ->
                ServiceIcon(
                    painter = list[index].image.rememberPainter(),
                    modifier = defaultModifier,
                )
                // A spacer follows every icon, including the last one, which matches the 28dp slot
                // used in the count. It also puts a gap before the overflow icon.
                Spacer(modifier = Modifier.requiredSize(4.dp))
            }
            // This branch fills the slot freed by the decrement in the count.
            if (count < list.size) {
                ServiceIcon(
                    painter = rememberPainter(Icons.dot_3_horizontal_outline),
                    modifier = defaultModifier,
                )
            }
        }
    }
}

@Composable
private fun ServiceIcon(painter: Painter, modifier: Modifier) {
    // Every icon gets the same rain tint, whatever colours its painter has.
    Icon(
        modifier = modifier,
        painter = painter,
        contentDescription = "",
        tint = TutuTheme.colors.rain,
    )
}

@Preview(showBackground = true)
@Composable
private fun ServiceIconsRowPreview() {
    // A fixed 140×40dp box centres a strip that is 120dp wide, which lets you check how icons are
    // cut off at that width.
    Box(
        modifier = Modifier
            .requiredWidth(140.dp)
            .requiredHeight(40.dp),
        contentAlignment = Alignment.Center,
    ) {
        ServiceIconsRow(
            list = BlockPreviewParamsProvider.serviceItems,
            onClick = {},
            modifier = Modifier.requiredWidth(120.dp),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun BlockPreview(
    @PreviewParameter(BlockPreviewParamsProvider::class)
    model: FeedOfferServicesUiModel,
) {
    // The provider supplies each model in turn, and each is drawn at 100dp wide, so the link text
    // and icons compete for a narrow row.
    FeedOfferServicesBlock(
        uiModel = model,
        onTextLinkClick = {},
        onServicesClick = {},
        modifier = Modifier.requiredWidth(100.dp),
    )
}
