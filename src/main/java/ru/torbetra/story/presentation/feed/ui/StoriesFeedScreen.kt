/*
 * Renders a horizontal row of story previews inside the app theme. The public composable builds a
 * view model through a Dagger factory keyed on the feed string and asks it once to load stories.
 * It then maps the view model's progress state to one of three results: nothing, a row of
 * placeholder panels, or the loaded previews. The loaded row reports preview clicks, with their
 * positions, and each change in its last visible index back to the view model. All previews share
 * one Coil image loader that can decode animated GIFs.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package ru.torbetra.story.presentation.feed.ui

import android.os.Build
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.core.image.FakeImageLoader
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.Contrast
import ru.torbetra.kite.color.LocalContrast
import ru.torbetra.kite.loader.Loader
import ru.torbetra.kite.panel.Panel
import ru.torbetra.story.R
import ru.torbetra.story.presentation.feed.DaggerStoriesFeedComponent
import ru.torbetra.story.presentation.feed.model.FeedProgressState
import ru.torbetra.story.presentation.feed.model.StoriesFeedDependencies
import ru.torbetra.story.presentation.feed.model.StoriesFeedViewState
import ru.torbetra.story.presentation.feed.model.StoryPreviewUiModel
import ru.torbetra.story.solution.StoriesBduiInfo
import ru.torbetra.story.solution.StoriesFeedConfig
import java.util.UUID

/**
 * Story feed row
 *
 * @param dependencies implementation of [StoriesFeedDependencies] to pass into Dagger component
 * @param info for BDUI
 * @param feed passed into [StoriesFeedConfig]
 */
@Composable
fun StoriesFeedScreen(
    dependencies: StoriesFeedDependencies,
    info: StoriesBduiInfo?,
    feed: String,
    modifier: Modifier = Modifier,
) {
    // Keyed on feed only. A new feed value rebuilds the component and view model, but a change to
    // info or dependencies alone keeps the existing one.
    val viewModel = remember(feed) {
        // Local screen DI
        DaggerStoriesFeedComponent
            .factory()
            .create(StoriesFeedConfig(feed, info), dependencies)
            .viewModel
    }
    // The empty state is rendered until the flow emits its first value.
    val viewState by viewModel.viewStateFlow.collectAsState(initial = StoriesFeedViewState.Empty)
    // Keyed on the view model, so loading is requested once for each view model built here.
    LaunchedEffect(viewModel) { viewModel.loadStories() }

    // Coil image loader with animated GIF support
    val context = LocalContext.current
    // Remembered without keys, so one loader is built with the first context and shared by every
    // preview.
    val imageLoader = remember {
        ImageLoader.Builder(context)
            .components(
                ComponentRegistry.Builder().apply {
                    // API 28 and above decode GIFs through the platform ImageDecoder, and older
                    // devices use Coil's own GIF decoder.
                    if (Build.VERSION.SDK_INT >= 28) {
                        add(ImageDecoderDecoder.Factory())
                    } else {
                        add(GifDecoder.Factory())
                    }
                }.build()
            )
            .build()
    }

    TutuTheme {
        Box(modifier, contentAlignment = Alignment.TopStart) {
            // Hidden draws nothing inside the box. Loading and Empty both show the same
            // placeholder row, so an empty feed looks like one that is still loading.
            when (val state = viewState.progressState) {
                is FeedProgressState.Hidden -> Unit
                is FeedProgressState.Loading -> PlaceholdersContent()
                is FeedProgressState.Empty -> PlaceholdersContent()
                is FeedProgressState.Success -> {
                    // The click listener receives the item's index in the current list along with
                    // its preview id.
                    SuccessStateContent(
                        success = state,
                        listener = StoryPreviewClickListener { position, id ->
                            viewModel.onStoryPreviewClicked(position, id)
                        },
                        onLastVisiblePositionPreviewChanged = { position ->
                            viewModel.onLastVisibleStoryPositionChanged(position)
                        },
                        onImageError = { viewModel.onImageErrorShown() },
                        loader = imageLoader,
                    )
                }
            }
        }
    }
}

/**
 * Shows a fixed number of loading panels, four by default. They use the same spacing and side
 * padding as the loaded row.
 */
@Composable
private fun PlaceholdersContent(
    modifier: Modifier = Modifier,
    placeholderCount: Int = 4,
) {
    // Providing null overscroll configuration turns off the overscroll effect for this row.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        LazyRow(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
        ) {
            // Each placeholder is a 120 dp panel holding a loader. Panels sit 4 dp apart inside 16
            // dp of side padding.
            items(count = placeholderCount) {
                CompositionLocalProvider(LocalContrast provides Contrast.High) {
                    Panel(
                        modifier = modifier.size(120.dp),
                        color = KiteTheme.colors.backgroundNeutral,
                        content = {
                            Loader(modifier = Modifier.size(StoryPreviewLoaderSize))
                        },
                    )
                }
            }
        }
    }
}

/**
 * A fresh list state is created each time this enters composition, for example after the
 * placeholders are replaced, so the scroll position restarts at the first item.
 */
@Composable
private fun SuccessStateContent(
    success: FeedProgressState.Success,
    listener: StoryPreviewClickListener,
    onLastVisiblePositionPreviewChanged: (position: Int) -> Unit,
    onImageError: () -> Unit,
    loader: ImageLoader,
) {
    val lazyListState = rememberLazyListState()
    LaunchedEffect(Unit) {
        // Layout info is read as snapshot state, so the index of the last visible item becomes a
        // flow. Repeated values are dropped and null is never reported. For example, if scrolling
        // changes the visible items from 0..2 to 0..3, then 3 is sent once, however many frames
        // the layout takes.
        snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .distinctUntilChanged()
            .collect { position -> position?.let(onLastVisiblePositionPreviewChanged) }
    }
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        LazyRow(
            state = lazyListState,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Items are keyed by preview id, and LazyRow rejects duplicate keys, so ids must be
            // unique within the list.
            itemsIndexed(success.previews, key = { _, uiModel -> uiModel.id }) { index, uiModel ->
                StoryPreview(
                    uiModel = uiModel,
                    loader = loader,
                    onImageError = onImageError,
                    onStoryPreviewClick = { id -> listener.onStoryPreviewClick(index, id) },
                )
            }
        }
    }
}

/**
 * Shows the placeholder row in light and dark themes.
 */
@PreviewLightDark
@Composable
private fun StoriesPlaceholdersContentPreview() {
    PlaceholdersContent()
}

@PreviewLightDark
@Composable
private fun StoriesSuccessStateContentPreview() {
    val context = LocalContext.current
    // Both preview items share one cover URL.
    val item = StoryPreviewUiModel(
        id = UUID.randomUUID().toString(),
        title = PlainText("На выходные из Нижнего Новгорода"),
        thumb = "https://cdn.example/static/mobile_stories/story_cover.png",
        analyticsName = "default-clientcomm-100-stolits_17-09-24_STORIES-136",
        hasRead = true,
    )
    // The second item gets a fresh random id so the keyed row accepts both, and it is marked new.
    val model = FeedProgressState.Success(
        previews = listOf(
            item,
            item.copy(id = UUID.randomUUID().toString(), hasRead = false),
        ),
    )
    // A fake loader with the cover URL mocked to a bundled drawable stands in for network image
    // loading here.
    val loader = FakeImageLoader(context)
    loader.setMock(
        "https://cdn.example/static/mobile_stories/story_cover.png",
        R.drawable.stsn_img_story_preview,
    )
    // The callbacks do nothing, so clicks and visibility changes are ignored in the preview.
    SuccessStateContent(
        success = model,
        listener = StoryPreviewClickListener { _, _ -> },
        onLastVisiblePositionPreviewChanged = {},
        onImageError = {},
        loader = loader,
    )
}
