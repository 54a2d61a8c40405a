/*
 * Shows a hotel's photo with a small clickable static map over its top-right corner, or only a
 * larger clickable map when there is no photo. With an image, the entry composable loads the
 * full-size URL through Coil. While loading, it shows a flat placeholder color with the small map.
 * On success, it shows the loaded painter with the map. On error, it falls back to the map-only
 * block. Both layouts draw the map through HotelStaticMapBlock with a size type and send taps to
 * onMapClick.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import coil.size.Size
import ru.torbetra.user_space.presentation.base.ui.CoordinatesUiModel
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceColors
import ru.torbetra.user_space.presentation.order.hotel.model.HotelCardUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelMapType

@Composable
fun HotelPhotoAndMapBlock(
    image: HotelCardUiModel.Image?,
    coordinates: CoordinatesUiModel,
    onMapClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (image != null) {
        val context = LocalContext.current
        // The caller's modifier is applied only to this image loader; the map-only branch and the
        // inner blocks build their own modifiers, so the modifier has no effect when image is
        // null.
        SubcomposeAsyncImage(
            modifier = modifier,
            model = ImageRequest.Builder(context)
                .data(image.fullSizeUrl)
                .size(Size.ORIGINAL)
                .build(),
            loading = {
                ImageWithMapBlock(
                    painter = ColorPainter(color = UserSpaceColors.iceCream40),
                    coordinates = coordinates,
                    onMapClick = onMapClick
                )
            },
            success = {
                ImageWithMapBlock(painter = this.painter, coordinates = coordinates, onMapClick = onMapClick)
            },
            error = {
                MapBlock(coordinates = coordinates, onMapClick = onMapClick)
            },
            contentDescription = null
        )
    } else {
        MapBlock(coordinates = coordinates, onMapClick = onMapClick)
    }
}

@Composable
private fun ImageWithMapBlock(
    painter: Painter,
    coordinates: CoordinatesUiModel,
    onMapClick: () -> Unit
) {
    // The outer box is 160dp tall. The photo is inset 8dp from the top and end, so the 80dp map
    // tile aligned to TopEnd overhangs the photo's corner by 8dp on both sides.
    Box(
        modifier = Modifier
            .height(160.dp)
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(8.dp))
            .background(Color.Transparent)
    ) {
        Image(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 0.dp, top = 8.dp, end = 8.dp, bottom = 0.dp)
                .clip(shape = RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
            painter = painter,
            contentDescription = null,
        )
        // Only this map tile is clickable, so taps on the photo itself do nothing.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(80.dp)
                .clip(shape = RoundedCornerShape(8.dp))
                .clickable(onClick = onMapClick)
        ) {
            HotelStaticMapBlock(
                location = coordinates,
                mapType = HotelMapType.SMALL
            )
        }
    }
}

@Composable
private fun MapBlock(
    coordinates: CoordinatesUiModel,
    onMapClick: () -> Unit,
) {
    // The 152dp height includes the 8dp top padding, which leaves a 144dp map. Clip and clickable
    // come after padding, so only that inner area is rounded and tappable.
    Box(
        modifier = Modifier
            .height(152.dp)
            .fillMaxWidth()
            .padding(start = 0.dp, top = 8.dp, end = 8.dp, bottom = 0.dp)
            .clip(shape = RoundedCornerShape(8.dp))
            .clickable(onClick = onMapClick)
    ) {
        HotelStaticMapBlock(
            location = coordinates,
            mapType = HotelMapType.FULL_SIZE,
        )
    }
}

/**
 * Renders the photo layout with the loading placeholder color as its painter and a fixed pair of
 * coordinates.
 */
@Composable
private fun PhotoWithMapBlockPreview() {
    ImageWithMapBlock(
        painter = ColorPainter(color = UserSpaceColors.iceCream40),
        coordinates = CoordinatesUiModel(latitude = 59.934176, longitude = 30.312857),
        onMapClick = { }
    )
}

@Composable
private fun MapBlockPreview() {
    // Renders the map-only fallback with the same fixed coordinates and a no-op tap handler.
    MapBlock(
        coordinates = CoordinatesUiModel(latitude = 59.934176, longitude = 30.312857),
        onMapClick = { }
    )
}
