/*
 * The hotel's header on the details screen: its type and stars, its name (a long press copies it)
 * and its rating with the review count, which open the reviews.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui.adapter.delegates

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.HotelRatingWithReviews
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDetailsHeaderItem
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

/**
 * OptIn is needed because combinedClickable is an experimental Foundation API. onTitleCopied's
 * Boolean result is discarded by the long-press lambda, and onRatingClicked serves both the rating
 * and the review count.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun HotelItem(
    listItem: HotelDetailsHeaderItem,
    onTitleCopied: (CharSequence) -> Boolean,
    onRatingClicked: () -> Unit,
) {
    Column {
        // The type-and-stars row and the 4 dp gap below it appear only when at least one of the
        // two is present. A hotel with neither starts directly with its title and no blank gap.
        if (listItem.typeLabel != null || listItem.starRating != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The 4 dp spacer follows only a present label, so stars without a label start at
                // the left edge.
                listItem.typeLabel?.let {
                    Text(text = it.resolve(), style = TutuTextStyles.roboto13, color = TutuTheme.colors.blackberry_0d7)
                    Spacer(Modifier.width(4.dp))
                }
                // A missing star rating gives zero repetitions, and a starCount of zero or below
                // draws nothing. With starCount 3, three 12 dp tinted star icons are drawn without
                // content descriptions.
                repeat(listItem.starRating?.starCount ?: 0) {
                    Icon(
                        painter = rememberPainter(Icons.star),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = TutuTheme.colors.blackberry,
                    )
                }
            }
            Spacer(Modifier.height(4.dp))
        }
        // The title is resolved once and reused, so the long press copies exactly the text that is
        // shown.
        val title = listItem.title.resolve()
        // onClick is an empty lambda because combinedClickable requires one; only the long press
        // does anything, passing the title to onTitleCopied.
        Text(
            text = title,
            style = TutuTextStyles.directBold22,
            color = TutuTheme.colors.blackberry,
            modifier = Modifier.combinedClickable(onClick = {}, onLongClick = { onTitleCopied(title) }),
        )
        // The 8 dp gap and the rating block appear only when a rating exists, so a hotel without
        // one ends at its title.
        listItem.rating?.let { rating ->
            Spacer(Modifier.height(8.dp))
            // Both the rating tap and the review-count tap call onRatingClicked, and
            // rating.isAvailable is passed as the review count's clickable flag.
            HotelRatingWithReviews(
                rating = rating.rating,
                reviewsCount = rating.reviewsCount,
                isReviewsCountClickable = rating.isAvailable,
                onRatingClick = onRatingClicked,
                onReviewsClick = onRatingClicked,
            )
        }
    }
}
