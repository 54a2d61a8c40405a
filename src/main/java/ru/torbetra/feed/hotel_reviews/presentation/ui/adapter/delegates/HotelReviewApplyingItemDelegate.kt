/*
 * Draws a loading placeholder for a hotel-review list: an adapter delegate renders a column of six
 * identical skeleton cards. The shimmer theme is provided once around that column, so every card's
 * shimmer() modifier picks up the same translucent icecream sweep. Each card is a rounded icecream
 * background holding fog-coloured boxes laid out like an avatar, two caption lines, a title and
 * two text rows.
 */
package ru.torbetra.feed.hotel_reviews.presentation.ui.adapter.delegates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.valentinilk.shimmer.LocalShimmerTheme
import com.valentinilk.shimmer.ShimmerTheme
import com.valentinilk.shimmer.defaultShimmerTheme
import com.valentinilk.shimmer.shimmer
import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelBookingReviewItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.delegates.listItemAdapterDelegate

/**
 * Number of skeleton cards stacked in the placeholder.
 */
private const val ITEMS_COUNT = 6

/**
 * Both stops come from the same base colour, so only alpha changes along the gradient, from 0 at
 * the edges to 0.48 in the middle.
 */
private val shimmerStartColor = TutuPalette.icecreamBase.copy(alpha = 0f)
private val shimmerMidColor = TutuPalette.icecreamBase.copy(alpha = 0.48f)

// Light sweep over the icecream background: transparent -> semi-opaque -> transparent
private val shimmerTheme: ShimmerTheme = defaultShimmerTheme.copy(
    blendMode = BlendMode.Lighten,
    rotation = 25f,
    shaderColors = listOf(
        shimmerStartColor,
        shimmerMidColor,
        shimmerStartColor
    )
)

/**
 * The ShimmerReviewItem type argument picks the list item this delegate draws. Its content never reads
 * the item, so it always draws the same six cards.
 */
public fun hotelReviewsShimmerItemDelegate(): AdapterDelegate<List<ListItem>> =
    listItemAdapterDelegate<HotelBookingReviewItem.ShimmerReviewItem> {
        content {
            // Without this provider, the shimmer() calls inside ShimmerItem would use the
            // library's default theme rather than the icecream sweep.
            CompositionLocalProvider(LocalShimmerTheme provides shimmerTheme) {
                Column {
                    repeat(ITEMS_COUNT) {
                        ShimmerItem()
                    }
                }
            }
        }
    }

@Composable
public fun ShimmerItem(
    modifier: Modifier = Modifier,
) {
    // shimmer() comes last in the chain, after background and padding, so the sweep covers the
    // padded content rather than the card's rounded edge.
    Column(
        modifier = modifier
            .background(
                color = TutuTheme.colors.icecream,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            )
            .shimmer()
    ) {

        Row() {
            // A square 28 by 28 box drawn with ShimmerCircle's 100 percent corners, which makes it
            // a circle.
            ShimmerCircle(
                modifier = Modifier
                    .height(28.dp)
                    .width(28.dp)
            )
            Spacer(Modifier.width(6.dp))
            Column {
                ShimmerBox(
                    modifier = Modifier
                        .height(12.dp)
                        .width(72.dp)
                )
                Spacer(modifier = Modifier.height(4.dp))
                ShimmerBox(
                    modifier = Modifier
                        .height(12.dp)
                        .width(100.dp)
                )
            }

        }
        Spacer(modifier = Modifier.height(12.dp))

        ShimmerBox(
            modifier = Modifier
                .height(20.dp)
                .width(98.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row {
            ShimmerBox(modifier = Modifier.size(20.dp))
            Spacer(modifier = Modifier.width(10.dp))
            // With no width given, ShimmerBox's infinite minimum width makes this box fill what is
            // left of the row after the 20dp box and the 10dp spacer.
            ShimmerBox(modifier = Modifier.height(40.dp))
        }
        Spacer(modifier = Modifier.height(12.dp))
        Row {
            ShimmerBox(modifier = Modifier.size(20.dp))
            Spacer(modifier = Modifier.width(10.dp))
            ShimmerBox(modifier = Modifier.height(40.dp))
        }

    }
}

@Composable
private fun ShimmerBox(modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(6.dp)
    // defaultMinSize only fills in sizes the caller left open. Explicit height or width set
    // earlier in the chain wins, a missing width stretches to the available space, and a missing
    // height falls back to 28dp.
    Box(
        modifier = modifier
            .defaultMinSize(
                minWidth = Dp.Infinity,
                minHeight = 28.dp
            )
            .background(
                color = TutuTheme.colors.fog,
                shape = shape
            )
    )
}

@Composable
private fun ShimmerCircle(modifier: Modifier = Modifier) {
    // Here 100 is a percentage of the box size, so the corners meet and a square box renders as a
    // circle.
    val shape = RoundedCornerShape(100)
    Box(
        modifier = modifier
            .defaultMinSize(
                minWidth = Dp.Infinity,
                minHeight = 28.dp
            )
            .background(
                color = TutuTheme.colors.fog,
                shape = shape
            )
    )
}

@Composable
@Preview
private fun ShimmerItemPreview() {
    // The preview provides the theme itself, because ShimmerItem does not supply one.
    CompositionLocalProvider(value = LocalShimmerTheme provides shimmerTheme) {
        ShimmerItem()
    }
}
