/*
 * Shows a horizontal row of hotel cards built from a view state, or draws nothing when the state
 * is Empty. HotelHistoryList chooses the branch, keeps the row's scroll state and passes each
 * HotelItem's image URL and resolved texts to HotelHistoryItem, which draws a rounded card with an
 * image and two single-line labels. HandleScroll watches the same list state as the LazyRow, so it
 * reports drag starts on that row through the optional callback.
 */
package ru.torbetra.hotels_history.presentation.list.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import org.threeten.bp.LocalDate
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.asString
import ru.torbetra.hotels_history.presentation.list.HotelsHistoryViewState
import ru.torbetra.hotels_history.presentation.list.model.HotelItem
import ru.torbetra.hotels_history_core.domain.model.Hotel
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.text.TypographyStyle

/**
 * Used for both the card background and the image clip, so the image corners match the card
 * corners.
 */
private val cornerRadius = 12.dp

@Composable
fun HotelHistoryList(
    modifier: Modifier = Modifier,
    state: HotelsHistoryViewState,
    onItemClick: ((HotelItem, Int) -> Unit)? = null,
    onScroll: (() -> Unit)? = null,
) {
    when (state) {
        is HotelsHistoryViewState.Data -> {
            // Remembered only inside the Data branch, so a switch to Empty and back drops it and
            // the row starts again at the first item.
            val listState = rememberLazyListState()
            // HandleScroll gets the same state object as the LazyRow below, so it sees that row's
            // drag gestures; without a callback nothing is collected.
            onScroll?.let { HandleScroll(listState, it) }
            // The full width is applied first and the caller's modifier is chained after it.
            LazyRow(
                modifier = Modifier.fillMaxWidth().then(modifier),
                state = listState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Items are keyed by hotel id, so each item keeps its state when the list order
                // changes; ids must be unique within the list, because LazyRow rejects duplicate
                // keys.
                items(
                    count = state.hotels.size,
                    key = { state.hotels[it].id },
                ) { index ->
                    val item = state.hotels[index]
                    // The click passes the item and its position; with no onItemClick the card
                    // still takes clicks but does nothing.
                    HotelHistoryItem(
                        url = item.imageUrl,
                        title = item.name.asString(),
                        subtitle = item.details.asString(),
                        modifier = Modifier.clickable { onItemClick?.invoke(item, index) },
                    )
                }
            }
        }
        is HotelsHistoryViewState.Empty -> Unit
    }
}

@Composable
private fun HandleScroll(listState: LazyListState, onScroll: () -> Unit) {
    // Keyed on Unit, so the collector starts once when HandleScroll enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        listState.interactionSource.interactions.collect {
            // Only the start of a user drag triggers the callback, so one swipe gives one call
            // rather than one per scroll frame.
            if (it is DragInteraction.Start) {
                onScroll.invoke()
            }
        }
    }
}

@Preview
@Composable
private fun HotelHistoryListPreview() {
    // One sample entry whose title and subtitle are fixed PlainText values, so the card layout can
    // be previewed without real data.
    HotelHistoryList(
        state = HotelsHistoryViewState.Data(
            listOf(
                HotelItem(
                    0,
                    Hotel(
                        "", "",
                        LocalDate.now(),
                        LocalDate.now(),
                        "",
                        Hotel.Guests(1, emptyList()),
                        Hotel.B2BData(false, "")
                    ),
                    "",
                    PlainText("Астерия"),
                    PlainText("13-14 окт, 1 гость"),
                )
            )
        ),
    )
}

@Composable
fun HotelHistoryItem(
    url: String,
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
) {
    // Each card is at most 236dp wide; the background is drawn before the end padding, so it also
    // covers the 12dp gap after the text.
    Row(
        modifier = modifier
            .widthIn(max = 236.dp)
            .background(
                color = KiteTheme.colors.backgroundNeutral,
                shape = RoundedCornerShape(cornerRadius),
            )
            .padding(end = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 70dp square clipped to the card radius; FillHeight scales the image to the full height
        // and the clip crops any extra width. The empty onError means a failed load only leaves
        // the area blank.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(url).build(),
            contentDescription = null,
            modifier = Modifier
                .size(70.dp)
                .clip(RoundedCornerShape(cornerRadius)),
            contentScale = ContentScale.FillHeight,
            onError = {},
        )
        // Both labels are limited to one line, so long titles or subtitles cannot make the card
        // taller than the image.
        Cell {
            PrimaryLabelValue(
                label = {
                    Text(text = title)
                },
                typographyStyle = TypographyStyle.Accent,
                labelColor = KiteTheme.colors.contentNeutralPrimary,
                labelMaxLines = 1,
            )
            SecondaryLabelValue(
                label = {
                    Text(text = subtitle)
                },
                typographyStyle = TypographyStyle.Normal,
                labelColor = KiteTheme.colors.contentNeutralSecondary,
                labelMaxLines = 1,
            )
        }
    }
}
