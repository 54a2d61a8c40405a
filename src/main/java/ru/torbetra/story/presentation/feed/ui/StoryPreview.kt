/*
 * One preview in the stories feed row: a 120 dp panel with the story's cover and its title over the
 * bottom. A story not yet read gets a brand-coloured ring. A tap reports the story id, and a cover
 * that fails to load is reported through onImageError while a loader stays in its place.
 */
package ru.torbetra.story.presentation.feed.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.loader.Loader
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.text.Text
import ru.torbetra.story.presentation.feed.model.StoryPreviewUiModel

internal val StoryPreviewLoaderSize = 24.dp

@Composable
internal fun StoryPreview(
    uiModel: StoryPreviewUiModel,
    loader: ImageLoader,
    onImageError: () -> Unit,
    onStoryPreviewClick: (id: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    var isLoaded by remember(uiModel.thumb) { mutableStateOf(false) }
    Panel(
        modifier = modifier
            .size(120.dp)
            .clickable { onStoryPreviewClick(uiModel.id) },
        color = KiteTheme.colors.backgroundNeutral,
        border = if (uiModel.hasRead) null else BorderStroke(2.dp, KiteTheme.colors.borderBrandPrimary),
    ) {
        Box(Modifier.fillMaxSize()) {
            if (!isLoaded) {
                Loader(modifier = Modifier.size(StoryPreviewLoaderSize).align(Alignment.Center))
            }
            AsyncImage(
                model = uiModel.thumb,
                contentDescription = null,
                imageLoader = loader,
                contentScale = ContentScale.Crop,
                onSuccess = { isLoaded = true },
                onError = { onImageError() },
                modifier = Modifier.fillMaxSize(),
            )
            Text(
                text = uiModel.title.resolve(),
                color = KiteTheme.colors.contentStaticLightPrimary,
                maxLines = 3,
                modifier = Modifier.align(Alignment.BottomStart).padding(8.dp),
            )
        }
    }
}
