/*
 * Draws a services row with an optional strip of service icons and an optional text-link button.
 * The icon strip uses its own measure policy. It places as many 24dp icons with 4dp gaps as fit in
 * the available width. When not every icon fits, the last visible slot goes to a trailing dots
 * icon, which is always composed as the final child. A tap anywhere on the strip calls
 * onServicesClick, and the button calls onTextLinkClick.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.Icon
import ru.torbetra.kite.button.FlexButton
import ru.torbetra.kite.button.FlexButtonSize
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIconColor
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.icon.iconSize
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.Text

@Composable
internal fun ServicesBlock(
    services: MtpDetailsViewState.Block.OfferSegment.Services,
    onTextLinkClick: () -> Unit,
    onServicesClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null icon list leaves out the strip. When the strip is present, its weight of 1 takes
        // the free width and pushes the link button to the end.
        services.icons?.let {
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                ServiceIconsRow(
                    images = it,
                    onClick = onServicesClick
                )
            }
        }
        services.textLink?.let {
            FlexButton(
                onClick = onTextLinkClick,
                modifier = Modifier.align(Alignment.CenterVertically),
                size = FlexButtonSize._500
            ) {
                Text(
                    text = it.resolve(),
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}

@Composable
private fun ServiceIconsRow(
    images: ImmutableList<Icon>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on images because the policy reads images.size, so a changed list needs a new policy.
    val measurePolicy = remember(images) {
        MeasurePolicy { measurables, constraints ->
            val iconSizePx = 24.dp.roundToPx()
            val iconPaddingPx = 4.dp.roundToPx()
            // Children are measured with the incoming constraints, but their horizontal spacing
            // always assumes a 24dp icon plus a 4dp gap.
            val placeables = measurables.map { it.measure(constraints) }
            val totalIconSizePx = iconSizePx + iconPaddingPx
            // For example, at density 1 with maxWidth 100 there are 28px slots, so 100 / 28 gives
            // 3. With six icons the count becomes 3, which is less than 6, so it drops to 2. Two
            // icons are placed and the dots icon goes at x=56. With three icons all three fit and
            // the dots are never placed.
            val maxIconsCount = constraints.maxWidth / totalIconSizePx
            // When not all icons fit, one slot is left for the trailing "more" icon
            val takeIconsCount = maxIconsCount.coerceAtMost(images.size)
                .let {
                    if (it < images.size) it - 1
                    else it
                }

            // The layout takes the full max width and a fixed 24dp height, whatever the measured
            // children's heights are.
            layout(constraints.maxWidth, iconSizePx) {
                var currentX = 0

                for (i in 0 until takeIconsCount) {
                    val placeable = placeables[i]
                    placeable.placeRelative(x = currentX, y = 0)
                    currentX += totalIconSizePx
                }

                // The last placeable is always the dots icon, because it is composed after all the
                // images.
                if (takeIconsCount < images.size) {
                    placeables.last().placeRelative(x = currentX, y = 0)
                }
            }
        }
    }
    // Passing null as the indication removes any press feedback on the strip.
    val source = remember { MutableInteractionSource() }
    Layout(
        content = {
            images.forEach {
                ServiceIcon(image = it)
            }
            ServiceIcon(
                image = Icons.dot_3_horizontal_outline
            )
        },
        modifier = modifier
            .clickable(
                interactionSource = source,
                indication = null,
                onClick = onClick
            ),
        measurePolicy = measurePolicy
    )
}

@Composable
private fun ServiceIcon(image: Icon) {
    // No content description is set, so the icons are decorative.
    Icon(
        icon = image,
        contentDescription = null,
        modifier = Modifier.size(RichIconSize._200.iconSize),
        tint = RichIconColor.Secondary.tint
    )
}

@PreviewLightDark
@Composable
private fun ServicesPreview() {
    // Six icons usually exceed the width here, which shows the truncated strip with the dots icon.
    ServicesBlock(
        services = MtpDetailsViewState.Block.OfferSegment.Services(
            icons = persistentListOf(
                Icons.tickets_arrow,
                Icons.suitcase_stickers,
                Icons.arrow_2_counterclockwise,
                Icons.sandglass,
                Icons.calendar_outline,
                Icons.map
            ),
            textLink = TextResource(R.string.fdmd_train_route)
        ),
        onTextLinkClick = {},
        onServicesClick = {}
    )
}
