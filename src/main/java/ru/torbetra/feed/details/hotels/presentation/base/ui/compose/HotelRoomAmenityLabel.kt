/*
 * Renders a one-line amenity tag: text in the theme's blackberry colour on a fog-coloured
 * background with 6 dp rounded corners and 8 dp by 4 dp inner padding. The shape and padding come
 * from private file-level constants.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme

@Composable
public fun HotelRoomAmenityLabel(
    text: String,
    modifier: Modifier = Modifier,
) {
    // background is applied before padding, so the fill covers the padded area too. maxLines = 1
    // keeps longer text to a single line.
    Text(
        text = text,
        modifier = modifier
            .background(
                color = TutuTheme.colors.fog,
                shape = shape,
            )
            .padding(padding),
        style = TutuTextStyles.roboto13,
        color = TutuTheme.colors.blackberry,
        maxLines = 1,
    )
}

/**
 * A file-level value is built once and shared by every label.
 */
private val shape: RoundedCornerShape = RoundedCornerShape(
    size = 6.dp,
)

private val padding: PaddingValues = PaddingValues(
    horizontal = 8.dp,
    vertical = 4.dp,
)

@Composable
@Preview
public fun HotelRoomAmenityLabelPreview() {
    // The preview is wrapped in TutuTheme so that the TutuTheme.colors lookups have a theme to
    // resolve against.
    TutuTheme {
        HotelRoomAmenityLabel(
            text = "Текст",
        )
    }
}
