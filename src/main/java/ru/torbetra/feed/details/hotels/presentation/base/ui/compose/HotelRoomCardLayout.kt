/*
 * Draws a hotel room card with rounded corners, stacking an optional gallery, a description block,
 * an 8 dp gap and the caller's content from top to bottom. The description holds the title, an
 * optional subtitle and optional amenities. The whole card and the description can each be made
 * clickable on their own, and a null handler leaves that area without click handling. One
 * contentPadding value is passed to the header, the amenities and the content so their horizontal
 * insets line up.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme

@Composable
fun HotelRoomCardLayout(
    title: String,
    subtitle: String?,
    gallery: (@Composable () -> Unit)?,
    amenities: (@Composable (PaddingValues) -> Unit)?,
    onClick: (() -> Unit)?,
    onDescriptionClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp),
    content: @Composable (PaddingValues) -> Unit,
) {
    val backgroundColor = TutuTheme.colors.icecream_0d7
    // The chain is rebuilt only when modifier, onClick or backgroundColor changes. Background
    // comes before clip and both use the same 12 dp shape, so the fill and the click ripple both
    // stay inside the rounded corners.
    val cardToggleableModifier = remember(modifier, onClick, backgroundColor) {
        val shape = RoundedCornerShape(size = 12.dp)
        modifier
            .background(
                color = backgroundColor,
                shape = shape,
            )
            .clip(shape = shape)
            .then(
                if (onClick == null) {
                    // The empty Modifier adds nothing, so a card with no onClick gets no click
                    // semantics or ripple.
                    Modifier
                } else {
                    Modifier.clickable(onClick = onClick)
                },
            )
    }
    Column(modifier = cardToggleableModifier) {
        gallery?.invoke()

        // The clickable comes before the padding, so the padded area around the description also
        // takes the tap.
        Description(
            title = title,
            subtitle = subtitle,
            amenities = amenities,
            contentPadding = contentPadding,
            modifier = Modifier
                .then(
                    if (onDescriptionClick == null) {
                        Modifier
                    } else {
                        Modifier.clickable(onClick = onDescriptionClick)
                    },
                )
                .padding(
                    PaddingValues(
                        top = if (gallery == null) 16.dp else 12.dp,
                        bottom = 8.dp,
                    ),
                ),
        )

        Spacer(modifier = Modifier.height(8.dp))

        content(contentPadding)
    }
}

@Composable
private fun Description(
    title: String,
    subtitle: String?,
    amenities: (@Composable (PaddingValues) -> Unit)?,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        // Only the header gets contentPadding as a modifier, while the amenities lambda receives
        // it as an argument and applies it however it chooses.
        Header(title, subtitle, modifier = Modifier.padding(contentPadding))

        if (amenities != null) {
            // The gap is added only together with amenities, so a card without them has no extra
            // space under the header.
            Spacer(modifier = Modifier.height(8.dp))
            amenities(contentPadding)
        }
    }
}

@Composable
private fun Header(title: String, subtitle: String?, modifier: Modifier = Modifier) {
    Column(modifier) {
        Text(
            text = title,
            style = TutuTextStyles.directBold17,
        )

        if (subtitle != null) {
            // The 2 dp gap appears only when there is a subtitle.
            Spacer(modifier = Modifier.height(2.dp))

            Text(
                text = subtitle,
                style = TutuTextStyles.roboto15,
            )
        }
    }
}

@Preview
@Composable
fun HotelRoomCardLayoutPreview() {
    Column(verticalArrangement = Arrangement.spacedBy(space = 5.dp)) {
        // The nested loops over null and a sample build four cards spaced 5 dp apart: bare, with
        // amenities only, with gallery only, and with both.
        arrayOf<(@Composable () -> Unit)?>(null, { HotelRoomCardGalleryPreview() }).forEach { gallery ->
            arrayOf<(@Composable () -> Unit)?>(null, { RoomAmenitiesListPreview() }).forEach { amenities ->
                HotelRoomCardLayout(
                    title = "Двухместный номер Standart",
                    subtitle = "Женский номер, общая ванная комната, 4\u00A0кровати",
                    gallery = gallery,
                    amenities = if (amenities == null) {
                        null
                    } else {
                        { contentPadding ->
                            Box(Modifier.padding(contentPadding)) {
                                amenities()
                            }
                        }
                    },
                    onClick = {},
                    onDescriptionClick = {},
                    content = {
                        HotelRoomTariffPreview(RoomTariffUiModelParameterProvider().values.first())
                    },
                )
            }
        }
    }
}
