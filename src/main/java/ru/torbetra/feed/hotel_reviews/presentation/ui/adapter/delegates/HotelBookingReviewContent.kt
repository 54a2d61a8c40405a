/*
 * The body of one hotel booking review, drawn from the bound item and its view state: the rating
 * icon beside the reviewer, source and date; the review's header text; its positive, negative and
 * neutral parts; and, while the review can expand or collapse, the toggle that reports the tap.
 */
package ru.torbetra.feed.hotel_reviews.presentation.ui.adapter.delegates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelBookingReviewItem
import ru.torbetra.feed.hotel_reviews.presentation.model.state.HotelBookingReviewContentViewState
import ru.torbetra.icon.Icon
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.icon.Icon as IconView

/**
 * Takes the title from the item but takes the three parts and the expand state from the view
 * state. The view state alone therefore decides which parts appear and how many lines each may
 * use.
 */
@Composable
internal fun HotelBookingReviewContent(
    item: HotelBookingReviewItem.Data,
    viewState: HotelBookingReviewContentViewState,
    onReadFullClicked: (HotelBookingReviewItem.Data) -> Unit,
    onCollapseClicked: (HotelBookingReviewItem.Data) -> Unit,
) {
    Column(modifier = Modifier.padding(vertical = 8.dp)) {
        // Constructs a HotelBookingRatingIcon for the item and calls its invoke inside the left
        // addon slot, so the icon sits to the left of the cell body.
        Cell(
            leftAddon = { HotelBookingRatingIcon(item).run { invoke() } },
        ) {
            // The details object is built the same way and invoked as the cell's main content.
            HotelBookingReviewDetails(item).run { invoke() }
        }
        // An empty title adds nothing, not even the horizontal padding, so a review without header
        // text goes straight from the cell to its parts.
        if (item.contentData.title.isNotEmpty()) {
            Text(
                text = item.contentData.title,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = KiteTheme.colors.contentNeutralSecondary,
            )
        }
        // Each part appears only when the view state holds it, always in the order positive,
        // negative, neutral, and each receives its own line limit.
        viewState.positive?.let {
            HotelBookingPartReview(it.content, it.maxLines, HotelBookingReviewType.POSITIVE)
        }
        viewState.negative?.let {
            HotelBookingPartReview(it.content, it.maxLines, HotelBookingReviewType.NEGATIVE)
        }
        viewState.neutral?.let {
            HotelBookingPartReview(it.content, it.maxLines, HotelBookingReviewType.NEUTRAL)
        }
        // In the NO_NEED_TO_EXPAND state no toggle is drawn, so such a review has no tap target;
        // any other state shows the label and makes it clickable.
        if (viewState.expandState != HotelBookingReviewContentViewState.ExpandState.NO_NEED_TO_EXPAND) {
            // Built once per composition with both callbacks and the item; the click calls it
            // through invoke.
            val toggle = HotelBookingReviewToggle(viewState, onReadFullClicked, item, onCollapseClicked)
            Column(modifier = Modifier.clickable { toggle() }) {
                // The trailing () invokes the label object right away, drawing it inside the
                // clickable column.
                HotelBookingReviewToggleLabel(viewState)()
            }
        }
    }
}

/**
 * Draws the icon without a tint argument, unlike the toggle row below, which tints it with the
 * brand colour.
 */
@Composable
internal fun HotelBookingReviewIconGlyph(icon: Icon) {
    IconView(icon = icon)
}

/**
 * Places the text and then the icon on one line, both centred vertically with a 4 dp gap between
 * them.
 */
@Composable
internal fun HotelBookingShowFullOrHideReviewContent(
    text: String,
    icon: Icon,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = text)
        Spacer(modifier = Modifier.width(4.dp))
        IconView(icon = icon, tint = KiteTheme.colors.contentBrandPrimary)
    }
}
