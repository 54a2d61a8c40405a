/*
 * Renders the body of a bottom sheet that describes one offer option: a small handle bar, a
 * centred title, a divider, an icon-and-text row for the option, an optional footnote and bottom
 * spacing. The public composable builds the scrolling column and hands the option row to Option,
 * which picks its icon through getIcon. Every text field is a resolvable text model and is
 * resolved during composition. The preview at the end fills every optional field so that each
 * branch is drawn.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget.offer.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.solution.foundation.presentation.extensions.rememberPainter
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferOptionDescriptionUiModel
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferOptionInfoBottomSheetContentUiModel
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.icons.Icons

/**
 * Bold 15 style with its weight forced to W700. It is built once when the file loads, not on each
 * recomposition.
 */
private val directBold700: TextStyle = TutuTextStyles.directBold15.copy(fontWeight = FontWeight.W700)

@Composable
fun FeedOfferOptionInfoBottomSheetContent(
    content: FeedOfferOptionInfoBottomSheetContentUiModel,
    modifier: Modifier = Modifier
) {
    // The column scrolls vertically, so a long footnote stays reachable. Its background rounds
    // only the two top corners by 16dp; the bottom corners keep the shape's default of zero.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .background(TutuTheme.colors.icecream, RoundedCornerShape(16.dp, 16.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A centred 32x4dp grey bar drawn 8dp below the top edge, shown as a handle. No gesture is
        // attached to it here.
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .align(Alignment.CenterHorizontally)
                .size(width = 32.dp, height = 4.dp)
                .background(TutuTheme.colors.sashagrey, RoundedCornerShape(8.dp))
        )
        // This uses a fresh Modifier rather than the caller's modifier. Whatever the caller passes
        // therefore applies only to the column, and the same holds for the
        // option row, footnote and spacer.
        Text(
            text = content.title.resolve(),
            modifier = Modifier
                .padding(top = 8.dp, bottom = 12.dp)
                .align(Alignment.CenterHorizontally),
            style = directBold700
        )
        // There is no padding, so the divider spans the full width between the header and the
        // body.
        Divider(color = TutuTheme.colors.cloud)
        // The row has 16dp padding at start, top and end but none at the bottom. The footnote or
        // spacer below sets the gap instead.
        Option(
            option = content.option,
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            )
        )
        // The footnote is drawn only when bottomInfo is non-null. Otherwise the spacer follows the
        // option row directly.
        content.bottomInfo?.let { info ->
            Text(
                text = info.resolve(),
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp
                ),
                style = TutuTextStyles.roboto13
            )
        }
        // A 32dp square spacer that reserves empty space at the bottom of the sheet.
        Spacer(modifier = Modifier.size(32.dp))
    }
}

@Composable
private fun Option(
    option: FeedOfferOptionDescriptionUiModel,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // requiredSize keeps the icon at 24dp even when incoming constraints differ. The icon is
        // decorative, so it has no content description.
        Icon(
            modifier = Modifier.requiredSize(24.dp),
            painter = getIcon(option.iconType).rememberPainter(),
            contentDescription = null,
            tint = TutuTheme.colors.rain
        )
        // The primary text is capped at one line. The secondary text follows with no gap, so any
        // spacing must be inside that string, as in the preview's " x 2".
        Text(
            modifier = Modifier.padding(start = 8.dp),
            text = option.primaryText.resolve(),
            color = TutuTheme.colors.blackberry,
            maxLines = 1,
            style = TutuTextStyles.directBold15
        )
        // The 2dp bottom padding lifts the secondary text slightly within the vertically centred
        // row.
        option.secondaryText?.let { secondaryText ->
            Text(
                modifier = Modifier
                    .padding(bottom = 2.dp),
                text = secondaryText.resolve(),
                color = TutuTheme.colors.blackberry,
                style = TutuTextStyles.roboto13
            )
        }
    }
}

/**
 * The when is an expression, so it must cover every IconType. A new icon type will not compile
 * until it is mapped here.
 */
private fun getIcon(iconType: FeedOfferOptionDescriptionUiModel.IconType) = when (iconType) {
    FeedOfferOptionDescriptionUiModel.IconType.Baggage -> Image.Icon(Icons.suitcase_stickers)
}


// region Previews
@Preview
@Composable
private fun BottomSheetPreview() {
    // The sample fills secondaryText and bottomInfo so that both optional branches are visible.
    FeedOfferOptionInfoBottomSheetContent(
        content = FeedOfferOptionInfoBottomSheetContentUiModel(
            title = PlainText("Удобства"),
            option = FeedOfferOptionDescriptionUiModel(
                primaryText = PlainText("Багаж 20 кг"),
                secondaryText = PlainText(" x 2"),
                iconType = FeedOfferOptionDescriptionUiModel.IconType.Baggage
            ),
            bottomInfo = PlainText("Очень важная информация")
        )
    )
}
// endregion
