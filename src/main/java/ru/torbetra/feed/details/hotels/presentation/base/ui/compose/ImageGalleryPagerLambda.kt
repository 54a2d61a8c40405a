package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import ru.torbetra.feed.solution.foundation.presentation.extensions.rememberPainter
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image

// The passed modifier is ignored; the image always fills the available width.
internal val imageGalleryPagerLambda1: @Composable (image: Image, modifier: Modifier) -> Unit = {
        image: Image, _: Modifier ->
    Image(
        painter = image.rememberPainter(),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillBounds,
    )
}
