/*
 * Renders an offer card's list of tags as a wrapping row, where each tag has an optional leading
 * arrow, a transport icon and a one-line badge with an optional image. FeedOfferCardMtpTagsBlock
 * lays the items out, MTPTag draws a single item, and BadgeImage draws a badge's image. Data flows
 * one way, from the MtpItems list down through these composables, and none of them holds state.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget.offer.v2

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.presentation.extensions.rememberPainter
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferRouteTagItemsUiModel
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferRouteTagItemsUiModel.MtpItems.Item
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.badge.Badge
import ru.torbetra.kite.badge.BadgeSize
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.icon.iconSize
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.image.RichImage
import ru.torbetra.kite.text.Text

/**
 * Draws every item in the given order, with no filtering or reordering, so the list's order is the
 * reading order shown.
 */
@Composable
@OptIn(ExperimentalLayoutApi::class)
fun FeedOfferCardMtpTagsBlock(
    tags: FeedOfferRouteTagItemsUiModel.MtpItems,
    modifier: Modifier = Modifier,
) {
    // The 24 dp minimum height keeps the block from collapsing when the list is empty. Tags that
    // don't fit on a line wrap onto a new line, with 4 dp between tags on a line and 8 dp between
    // lines.
    FlowRow(
        modifier = modifier
            .defaultMinSize(minHeight = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // No key is given, so each tag is tied to its position in the list.
        tags.value.forEach {
            MTPTag(it)
        }
    }
}

@Composable
private fun MTPTag(
    item: FeedOfferRouteTagItemsUiModel.MtpItems.Item,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The arrow is drawn only when the item asks for it. In the preview, the first item has no
        // arrow and the next two do, which gives the chain "bus → bus → bus".
        if (item.isArrowVisible) {
            Icon(
                modifier = Modifier.size(RichIconSize._100.iconSize),
                icon = Icons.arrow_right_outline,
                contentDescription = null,
                tint = KiteTheme.colors.contentNeutralSecondary,
            )
            // The gap sits inside the if, so items without an arrow start flush with the transport
            // icon.
            Spacer(Modifier.size(4.dp))
        }

        // The transport icon is one size step larger than the arrow (_150 against _100), and both
        // use the same secondary tint.
        Icon(
            modifier = Modifier.size(RichIconSize._150.iconSize),
            icon = item.transportIcon,
            contentDescription = null,
            tint = KiteTheme.colors.contentNeutralSecondary,
        )
        Spacer(Modifier.size(4.dp))

        // run makes the badge the receiver, so the image and text below are read from item.badge.
        item.badge.run {
            Badge(
                leftAddon = {
                    image?.let {
                        BadgeImage(it)
                    }
                },
                size = BadgeSize._200,
                backgroundColor = KiteTheme.colors.backgroundNeutral,
                contentColor = KiteTheme.colors.contentNeutralPrimary,
            ) {
                // A single line with an ellipsis keeps a long name from growing the tag's height;
                // it is cut off instead.
                Text(
                    text = text.resolve(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

@Composable
private fun BadgeImage(
    image: Image,
    modifier: Modifier = Modifier,
) {
    // The badge's image goes into the background slot on a transparent background, and the help
    // icon is passed through the separate icon slot. Both use size _200, matching the badge size.
    RichIcon(
        modifier = modifier,
        background = {
            RichImage(
                color = Color.Transparent,
            ) {
                Image(
                    painter = image.rememberPainter(),
                    contentDescription = null,
                )
            }
        },
        size = RichIconSize._200,
        backgroundColor = Color.Transparent,
        tint = KiteTheme.colors.contentNeutralSecondary,
        icon = {
            Icon(
                Icons.help,
            )
        },
    )
}

/**
 * The preview's third item is the only one with an image, so it is the only one that shows
 * BadgeImage.
 */
@Preview
@Composable
private fun MtpTagPreview() {
    FeedOfferCardMtpTagsBlock(
        FeedOfferRouteTagItemsUiModel.MtpItems(
            persistentListOf(
                Item(
                    isArrowVisible = false,
                    transportIcon = Icons.bus,
                    badge = Item.Badge(
                        text = PlainText("Автобус"),
                    ),
                ),
                Item(
                    isArrowVisible = true,
                    transportIcon = Icons.bus,
                    badge = Item.Badge(
                        text = PlainText("Ласточка"),
                    ),
                ),
                Item(
                    isArrowVisible = true,
                    transportIcon = Icons.bus,
                    badge = Item.Badge(
                        image = Image.Resource(R.drawable.fdsn_avia_carrier_logo_stub),
                        text = PlainText("Уральские авиалинии"),
                    ),
                ),
            ),
        ),
    )
}
