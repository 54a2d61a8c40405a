/*
 * Renders the transport tags of an offer card as a block that wraps onto new lines.
 * FeedOfferCardTagsBlock puts every item of SingleTransportItems into a FlowRow in list order,
 * with 8 dp gaps between tags and between lines. TransportTag draws each item as one row of an
 * optional image, an optional primary text and an optional secondary text. Image and spacer sizes
 * come from the item's TagStyle, and each text's Style picks either the roboto13 style or the
 * shared boldRoboto13 variant. The preview at the end shows four varied tags in a block 140 dp
 * wide.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget.offer.v2

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.persistentListOf

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.feed.solution.foundation.presentation.extensions.rememberPainter
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferRouteTagItemsUiModel
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve

/**
 * The minimum height of 24 dp matches the minimum height of one tag, so an empty list still
 * reserves the height of one tag line.
 */
@Composable
@OptIn(ExperimentalLayoutApi::class)
fun FeedOfferCardTagsBlock(
    tags: FeedOfferRouteTagItemsUiModel.SingleTransportItems,
    modifier: Modifier = Modifier,
) {
    FlowRow(
        modifier = modifier.defaultMinSize(minHeight = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // No key is given, so each tag's identity across recompositions is its position in the
        // list.
        for (item in tags.value) {
            TransportTag(item)
        }
    }
}

/**
 * Each part of the tag is shown only when its field is non-null, and all children are centered
 * vertically in a row at least 24 dp high.
 */
@Composable
private fun TransportTag(
    item: FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .heightIn(min = 24.dp)
            .then(
                other = if (item.backgroundColor != null) {
                    Modifier
                        .background(
                            color = item.backgroundColor.resolve(),
                            shape = RoundedCornerShape(6.dp),
                        )
                        .padding(horizontal = 8.dp)
                } else {
                    Modifier
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A Compact tag gets a 16 dp image and a 2 dp spacer, and every other style gets 24 dp and
        // 8 dp. For example, a Compact tag's text starts 18 dp from the row start, and any other
        // tag's text starts 32 dp in. requiredSize ignores parent constraints, so the image keeps
        // its size even in a narrow tag.
        if (item.image != null) {
            Image(
                painter = item.image.rememberPainter(),
                contentDescription = "",
                modifier = Modifier
                    .requiredSize(
                        size = if (item.tagStyle == FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item.TagStyle.Compact) {
                            16.dp
                        } else {
                            24.dp
                        }
                    )
                    .clip(shape = RoundedCornerShape(8.dp))
            )
            // The spacer is only emitted after an image, so a tag with only text starts flush with
            // its edge.
            Spacer(
                modifier = Modifier.requiredSize(
                    size = if (item.tagStyle == FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item.TagStyle.Compact) {
                        2.dp
                    } else {
                        8.dp
                    }
                )
            )
        }
        // softWrap is false, so the text stays on one line and ends in an ellipsis when the tag
        // has less width than the text needs. This is what happens to the long text-only tag in
        // the 140 dp preview.
        if (item.primaryText != null) {
            Text(
                text = item.primaryText.text.resolve(),
                style = when (item.primaryText.style) {
                    FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item.Text.Style.Normal -> TutuTextStyles.roboto13
                    FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item.Text.Style.Bold -> boldRoboto13
                },
                color = item.primaryText.textColor.resolve(),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
            )
        }
        // The 4 dp gap appears only when both texts exist, so a single text has no trailing or
        // leading space.
        if (item.primaryText != null && item.secondaryText != null) {
            Spacer(modifier = Modifier.requiredSize(size = 4.dp))
        }
        // Row measures its children in order, so the primary text claims width first. When space
        // is short, the secondary text is truncated before the primary one.
        if (item.secondaryText != null) {
            Text(
                text = item.secondaryText.text.resolve(),
                style = when (item.secondaryText.style) {
                    FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item.Text.Style.Normal -> TutuTextStyles.roboto13
                    FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item.Text.Style.Bold -> boldRoboto13
                },
                color = item.secondaryText.textColor.resolve(),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
            )
        }
    }
}

/**
 * Despite the name, the weight is FontWeight.Medium rather than Bold, and copy keeps every other
 * attribute of roboto13. As a top-level val it is built once instead of on each recomposition.
 */
private val boldRoboto13: TextStyle = TutuTextStyles.roboto13.copy(fontWeight = FontWeight.Medium)

/**
 * Four tags cover image with text, long text alone, image with shorter text, and bold primary text
 * with secondary text on a background. requiredWidth fixes the block at 140 dp whatever the
 * preview allows, so the tags must wrap and truncate.
 */
@Preview
@Composable
private fun BlockPreview() {
    FeedOfferCardTagsBlock(
        tags = FeedOfferRouteTagItemsUiModel.SingleTransportItems(
            value = persistentListOf(
                FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item(
                    image = ru.torbetra.feed.solution.foundation.presentation.model.resource.Image.Resource(
                        imageResId = ru.torbetra.feed.solution.R.drawable.fdsn_avia_carrier_logo_stub,
                    ),
                    primaryText = FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item.Text(
                        text = PlainText("s7 airlines"),
                        textColor = ColorResource(ru.torbetra.design.R.color.tutu_blackberry),
                    ),
                    backgroundColor = null,
                ),
                FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item(
                    image = null,
                    primaryText = FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item.Text(
                        text = PlainText("Очень длинное название авиакомпании"),
                        textColor = ColorResource(ru.torbetra.design.R.color.tutu_blackberry),
                    ),
                    backgroundColor = null,
                ),
                FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item(
                    image = ru.torbetra.feed.solution.foundation.presentation.model.resource.Image.Resource(
                        imageResId = ru.torbetra.feed.solution.R.drawable.fdsn_avia_carrier_logo_stub,
                    ),
                    primaryText = FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item.Text(
                        text = PlainText("Авиакомпания"),
                        textColor = ColorResource(ru.torbetra.design.R.color.tutu_blackberry),
                    ),
                    backgroundColor = null,
                ),
                FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item(
                    image = null,
                    primaryText = FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item.Text(
                        text = PlainText("546У"),
                        textColor = ColorResource(ru.torbetra.design.R.color.tutu_blackberry),
                        style = FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item.Text.Style.Bold,
                    ),
                    secondaryText = FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item.Text(
                        text = PlainText("Ласточка"),
                        textColor = ColorResource(ru.torbetra.design.R.color.tutu_blackberry),
                    ),
                    backgroundColor = ColorResource(ru.torbetra.design.R.color.tutu_cloud),
                ),
            ),
        ),
        modifier = Modifier.requiredWidth(140.dp),
    )
}
