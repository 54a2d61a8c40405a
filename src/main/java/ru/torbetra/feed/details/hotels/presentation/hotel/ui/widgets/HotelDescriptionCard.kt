/*
 * Renders a hotel description card: a title, then either a fallback "no information" text or a
 * height-limited list of paragraphs, then an optional clickable link. Whether model.textLink is
 * present decides three things together: the fade over the paragraphs, the link row and the bottom
 * spacer. Paragraph taps that carry info go out through showParagraphInfo, and link taps through
 * showFullContent. Apart from the link's remembered interaction source, the card keeps no state of
 * its own.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.HotelDescriptionParagraph
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDescriptionParagraphItem
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle

@Composable
internal fun HotelDescriptionCard(
    model: HotelDescriptionCardUiModel,
    showFullContent: () -> Unit,
    showParagraphInfo: (HotelDescriptionParagraphItem.Info) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied before the background, so any size or padding it sets sits
    // outside the rounded background.
    Column(
        modifier = modifier
            .background(
                color = TutuTheme.colors.icecream,
                shape = PanelSize._500.shape(),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = model.title.resolve(),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            typographyStyle = TypographyStyle.Accent,
            style = TutuTextStyles.directBold17,
        )

        Spacer(modifier = Modifier.height(8.dp))

        when {
            // With an empty list the fallback text is shown instead of ParagraphList, so the 80 dp
            // minimum height does not apply in that case.
            model.paragraphItems.isEmpty() -> {
                Text(
                    text = stringResource(id = R.string.fddh_hotel_details_no_information),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = TutuTextStyles.roboto15,
                )
            }

            else -> {
                val paragraphModifier = Modifier
                    .padding(horizontal = 16.dp)
                    .then(if (model.textLink != null) Modifier.fadingEdge() else Modifier)
                ParagraphList(
                    list = model.paragraphItems,
                    showParagraphInfo = showParagraphInfo,
                    modifier = paragraphModifier,
                )
            }
        }

        // Copying the property into a local lets Kotlin smart-cast it to non-null inside the if
        // block.
        val textLink = model.textLink
        if (textLink != null) {
            Text(
                text = textLink.resolve(),
                color = KiteTheme.colors.contentBrandPrimary,
                modifier = Modifier
                    .padding(16.dp)
                    .clickable(
                        onClick = showFullContent,
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ),
                style = TutuTextStyles.roboto15,
            )
        }
        // When there is no link, this 12 dp spacer provides the bottom gap that the link's 16 dp
        // padding would otherwise give.
        if (model.textLink == null) {
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

@Composable
private fun ParagraphList(
    list: ImmutableList<HotelDescriptionParagraphItem>,
    showParagraphInfo: (HotelDescriptionParagraphItem.Info) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The height is bounded between 80 and 180 dp. The column does not scroll, so a long list is
    // not given more than 180 dp.
    Column(
        modifier = modifier.heightIn(min = 80.dp, max = 180.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        list.forEachIndexed { index, item ->
            val info = item.info
            val paragraphModel = item.paragraphModel
            // Only items with info become clickable. Clipping before clickable keeps the press
            // area inside 6 dp rounded corners.
            val descriptionParagraphModifier = if (info != null) {
                Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .clickable {
                        showParagraphInfo(info)
                    }
            } else Modifier
            HotelDescriptionParagraph(
                model = paragraphModel,
                modifier = descriptionParagraphModifier
            )
            // Spacers go only between items. For example, three items get two gaps, and each gap
            // is 12 dp if the following item's title hasInfo, otherwise 8 dp.
            if (index != list.lastIndex) {
                val nextItem = list.getOrNull(index + 1)
                val nextParagraphModel = nextItem?.paragraphModel
                // Comparing with true treats a null title or null hasInfo as false, which gives
                // the 8 dp gap.
                if (nextParagraphModel?.title?.hasInfo == true) {
                    Spacer(modifier = Modifier.height(12.dp))
                } else {
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }
}

// Draws a gradient over the content so that its bottom edge fades out.
private fun Modifier.fadingEdge(): Modifier {
    return this.drawWithCache {
        // The brush is built inside the cache block, so it is not rebuilt on every draw.
        val brush = Brush.verticalGradient(listOf(Color.Transparent, Color.White))
        onDrawWithContent {
            drawContent()
            // No size is passed, so the rectangle covers the whole draw area. It is drawn after
            // the content, and the gradient runs from transparent at the top to white at the
            // bottom.
            drawRect(
                brush = brush
            )
        }
    }
}

/**
 * The preview renders the card once for each model supplied by the provider, at full width.
 */
@Preview(device = Devices.PIXEL_4_XL)
@Composable
private fun HotelDescriptionCardPreview(
    @PreviewParameter(HotelDescriptionCardUiModelProvider::class) model: HotelDescriptionCardUiModel
) {
    TutuTheme {
        HotelDescriptionCard(
            model = model,
            showFullContent = {},
            showParagraphInfo = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
