/*
 * Shows a hotel photo gallery as two dark full-screen modals stacked on each other: a grid of
 * medium photos, and a pager of large photos with zoom and a strip of miniatures. Clicking a grid
 * tile stores that photo's index in shared state and opens the second modal. The pager writes its
 * settled page back into the same state, so the header back and close actions report the photo the
 * user is looking at. The zoom scale in the pager decides whether the counter and strip are shown,
 * and it also sets a flag that the caller's footer follows. Two analytics callbacks fire at most
 * once each: the first preview load and the first drag on the miniature strip.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import ru.torbetra.kite.text.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import net.engawapg.lib.zoomable.ScrollGesturePropagation
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable
import ru.torbetra.feed.details.hotels.analytics.param.GalleryPreviewImageType
import ru.torbetra.feed.details.hotels.analytics.param.GalleryScreenType
import ru.torbetra.feed.details.hotels.presentation.base.model.items.GalleryPhotoItem
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.feed.solution.foundation.presentation.extensions.SubcomposeImage
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.badge.Badge
import ru.torbetra.kite.badge.BadgeDefaults
import ru.torbetra.kite.badge.BadgeSize
import ru.torbetra.kite.color.Contrast
import ru.torbetra.kite.color.LocalContrast
import ru.torbetra.kite.image.RichImage
import ru.torbetra.kite.modal.BottomSheetLayoutDefaults
import ru.torbetra.kite.modal.ModalDefaults
import ru.torbetra.kite.modal.ModalHeader
import ru.torbetra.kite.modal.ModalHeaderDefaults
import ru.torbetra.kite.modal.BackButton
import ru.torbetra.kite.modal.CloseButton
import ru.torbetra.kite.modal.ModalWindowState
import ru.torbetra.kite.modal.StaticDarkModalFullScreen
import ru.torbetra.kite.modal.rememberModalWindowState
import ru.torbetra.kite.panel.SecondaryPanelChip

/**
 * Both modals are composed on every call, and their window states decide what is visible. The
 * caller owns galleryWindowState, and fullScreenWindowState is created here. All callbacks default
 * to no-ops, and a null footer leaves both modals without one.
 */
@Composable
internal fun HotelGalleryBottomSheet(
    galleryWindowState: ModalWindowState,
    toolbarTitle: String,
    images: ImmutableList<GalleryPhotoItem>,
    onGalleryPreviewLoaded: () -> Unit = {},
    onGalleryPreviewImageClick: (Int, GalleryPreviewImageType) -> Unit = { _, _ -> },
    onGalleryPreviewSwipe: () -> Unit = {},
    onGalleryFullScreenMiniatureClick: (miniatureClickPosition: Int) -> Unit = {},
    onGalleryPreviewBackClick: (selectedImageIndex: Int) -> Unit = {},
    onGalleryPreviewCloseClick: (selectedImageIndex: Int, galleryScreenType: GalleryScreenType) -> Unit = { _, _ -> },
    footer: @Composable ((onClick: () -> Unit) -> Unit)? = null
) {
    // Zero-based index into images. Grid clicks and the full-screen pager's settled page write it,
    // and the header back and close actions read it.
    val selectedImageIndex = remember { mutableIntStateOf(0) }

    // Footer of the full screen gallery, hidden while an image is zoomed
    val showFooter = remember { mutableStateOf(true) }

    // Opened only by a grid click and closed by the footer action.
    val fullScreenWindowState = rememberModalWindowState()

    // Every grid image reports each successful load. This flag lets onGalleryPreviewLoaded run
    // once, on the first success, for as long as this composable stays in composition.
    var isFirstImageLoaded by remember { mutableStateOf(false) }

    // The grid content maps a clicked medium photo back to its index with indexOfFirst, so when
    // two items share the same medium photo the earlier index wins. The index is stored before the
    // full screen opens and before the analytics callback, so both see the same value.
    StaticDarkModalFullScreen(
        state = galleryWindowState,
        topBar = {
            ModalHeader(
                title = {
                    Text(text = toolbarTitle, overflow = TextOverflow.Ellipsis, maxLines = 1)
                },
                action = {
                    // The index is read when the action runs, not when it is remembered.
                    ModalHeaderDefaults.CloseButton(
                        onClick = remember(galleryWindowState, onGalleryPreviewCloseClick) {
                            HotelGalleryPreviewCloseAction(galleryWindowState, onGalleryPreviewCloseClick, selectedImageIndex)
                        }
                    )
                },
                backgroundColor = KiteTheme.colors.backgroundStaticDark
            )
        },
        bottomBar = footer?.let {
            // The caller's footer receives an action that opens the preview modal and closes the
            // full-screen one, whichever modal it was pressed in.
            @Composable { it { galleryWindowState.show(); fullScreenWindowState.hide() } }
        },
        contentAdditionalPaddings = PaddingValues(
            start = ModalDefaults.contentAdditionalPaddings.calculateStartPadding(LocalLayoutDirection.current),
            end = ModalDefaults.contentAdditionalPaddings.calculateEndPadding(LocalLayoutDirection.current)
        )
    ) { paddings ->
        GalleryPreviewGrid(
            images = images.map { it.mediumPhoto }.toImmutableList(),
            onImageClick =
                { selectedImageUrl, previewImageType ->
                    selectedImageIndex.intValue = images.indexOfFirst { it.mediumPhoto == selectedImageUrl }
                    fullScreenWindowState.show()
                    onGalleryPreviewImageClick(selectedImageIndex.intValue, previewImageType)
                },
            onImageLoaded = {
                if (!isFirstImageLoaded) {
                    isFirstImageLoaded = true
                    onGalleryPreviewLoaded()
                }
            },
            modifier =
                Modifier
                    .consumeWindowInsets(paddings)
                    .padding(paddings)
        )
    }

    // Full screen gallery
    StaticDarkModalFullScreen(
        state = fullScreenWindowState,
        topBar = {
            ModalHeader(
                title = {},
                action = {
                    ModalHeaderDefaults.CloseButton(
                        onClick = remember(galleryWindowState, fullScreenWindowState, onGalleryPreviewCloseClick) {
                            GalleryPreviewCloseAction(
                                galleryWindowState,
                                fullScreenWindowState,
                                onGalleryPreviewCloseClick,
                                selectedImageIndex,
                            )
                        }
                    )
                },
                navigation = {
                    ModalHeaderDefaults.BackButton(
                        onClick = remember(fullScreenWindowState, onGalleryPreviewBackClick) {
                            HotelGalleryBackClickAction(fullScreenWindowState, onGalleryPreviewBackClick, selectedImageIndex)
                        }
                    )
                },
                backgroundColor = KiteTheme.colors.backgroundStaticDark
            )
        },
        bottomBar =
            footer?.let {
                // Uses the same footer action as the preview modal, wrapped so it animates in and
                // out with showFooter, which FullScreenGallery sets from the zoom scale. The
                // footer window insets padding goes on the animated wrapper, so it leaves with the
                // footer.
                @Composable {
                    AnimatedVisibility(
                        visible = showFooter.value,
                        modifier =
                            Modifier
                                .windowInsetsPadding(BottomSheetLayoutDefaults.footerWindowInsets)
                    ) {
                        it { galleryWindowState.show(); fullScreenWindowState.hide() }
                    }
                }
            },
    ) { paddings ->
        FullScreenGallery(
            images = images,
            selectedImage = selectedImageIndex,
            isZoomInProgress = showFooter,
            onMiniatureClick = onGalleryFullScreenMiniatureClick,
            onGalleryPreviewSwipe = onGalleryPreviewSwipe,
            modifier =
                Modifier
                    .consumeWindowInsets(paddings)
                    .padding(paddings)
        )
    }
}

/**
 * A single photo gets one wide row tagged FIRST. With more photos, rows alternate between two
 * photos and one photo, and the tag reports which slot was clicked. An empty list takes the else
 * branch and produces no rows.
 */
@Composable
private fun GalleryPreviewGrid(
    images: ImmutableList<Image>,
    onImageClick: (image: Image, type: GalleryPreviewImageType) -> Unit,
    onImageLoaded: () -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Only a one-photo gallery is tagged FIRST. In a larger gallery, a one-photo row is tagged
        // SINGLE instead.
        if (images.size == 1) {
            item {
                SingleImage(
                    image = images.first(),
                    onImageClick = { onImageClick(it, GalleryPreviewImageType.BIG) },
                    onImageLoaded = onImageLoaded,
                    modifier = Modifier.padding(ModalDefaults.contentAdditionalPaddings)
                )
            }
        } else {
            val groupedImages = images.chunkedByPattern() // pattern [2, 1, 2, 1, 2, 1, ...]
            // The index from itemsIndexed is ignored, and no key is given, so rows are identified
            // by position alone.
            itemsIndexed(groupedImages) { _, rowImages ->
                if (rowImages.size == 1) {
                    SingleImage(
                        image = rowImages.first(),
                        onImageClick = { onImageClick(it, GalleryPreviewImageType.BIG) },
                        onImageLoaded = onImageLoaded,
                        modifier = Modifier.padding(ModalDefaults.contentAdditionalPaddings)
                    )
                } else {
                    // The tag comes from the clicked image's position in its row. indexOf returns
                    // the first match, so if both slots hold equal images, either click is tagged
                    // LEFT_GRID.
                    DoubleImage(
                        images = rowImages,
                        onImageClick = {
                            onImageClick(
                                it,
                                if (rowImages.indexOf(it) == 0) {
                                    GalleryPreviewImageType.SMALL
                                } else {
                                    GalleryPreviewImageType.SMALL
                                }
                            )
                        },
                        onImageLoaded = onImageLoaded,
                        modifier = Modifier.padding(ModalDefaults.contentAdditionalPaddings)
                    )
                }
            }
        }
    }
}

/**
 * A full-width tile 228.dp high, twice the height of a DoubleImage row.
 */
@Composable
private fun SingleImage(
    image: Image,
    onImageClick: (Image) -> Unit,
    onImageLoaded: () -> Unit,
    modifier: Modifier
) {
    GalleryImage(
        image = image,
        onImageClick = onImageClick,
        onImageLoaded = onImageLoaded,
        modifier =
            modifier
                .height(228.dp)
                .fillMaxSize()
    )
}

/**
 * Two equal-weight tiles, 114.dp high with 8.dp between them. If the row holds one image, an empty
 * weighted Box keeps that tile at half width instead of stretching it.
 */
@Composable
private fun DoubleImage(
    images: ImmutableList<Image>,
    onImageClick: (Image) -> Unit,
    onImageLoaded: () -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth().height(114.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        GalleryImage(
            image = images.first(),
            onImageClick = onImageClick,
            onImageLoaded = onImageLoaded,
            modifier = Modifier.weight(1f)
        )
        if (images.getOrNull(1) != null) {
            GalleryImage(
                image = images[1],
                onImageClick = onImageClick,
                onImageLoaded = onImageLoaded,
                modifier = Modifier.weight(1f)
            )
        } else {
            Box(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * Clickable cropped image shared by [SingleImage] and [DoubleImage].
 */
@Composable
private fun GalleryImage(
    image: Image,
    onImageClick: (Image) -> Unit,
    onImageLoaded: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable wraps the whole RichImage, so a tap on the neutral background is reported even
    // before the photo has loaded.
    RichImage(
        modifier = modifier.clickable { onImageClick(image) },
        shape = RectangleShape,
        color = KiteTheme.colors.backgroundNeutral,
    ) {
        // Only a Success state calls onImageLoaded, so loading and error are ignored. Each tile
        // that succeeds calls it, which is why the caller guards it.
        SubcomposeImage(
            image = image,
            scale = ContentScale.Crop,
            onSuccess = { onImageLoaded() }
        )
    }
}

/**
 * Both selectedImage and isZoomInProgress belong to the caller and are written from here. A single
 * zoomState is shared by every page and is reset whenever a page stops being the settled one.
 */
@Composable
private fun FullScreenGallery(
    images: ImmutableList<GalleryPhotoItem>,
    selectedImage: MutableIntState,
    isZoomInProgress: MutableState<Boolean>,
    onMiniatureClick: (Int) -> Unit,
    onGalleryPreviewSwipe: () -> Unit,
    modifier: Modifier = Modifier
) {

    val scope = rememberCoroutineScope()
    val zoomState = rememberZoomState()
    // initialPage is read only when this state is first remembered. Later writes to selectedImage
    // do not move the pager; the pager follows its own scroll.
    val pagerState = rememberPagerState(initialPage = selectedImage.intValue, pageCount = { images.size })
    // The miniature strip's state. Its interaction source feeds the swipe analytics, and the pager
    // collector scrolls it.
    val listState = rememberLazyListState()

    // Set while the pager is scrolling. It removes the miniature highlight until a new page
    // settles.
    val pagerScrollInProgress = remember { mutableStateOf(false) }
    // Keeps onGalleryPreviewSwipe to one call for as long as this composable stays in composition.
    val isPreviewSwipeEventSent = remember { mutableStateOf(false) }

    // True at scale 1 or below, so the controls hide as soon as the photo is zoomed in. For
    // example, scale 1.3 gives false.
    val showControls by remember { derivedStateOf { zoomState.scale <= 1f } }

    // Only drags on the miniature strip count. The first DragInteraction.Start sets the flag and
    // fires onGalleryPreviewSwipe, and every later interaction falls through the empty branches.
    LaunchedEffect(Unit) {
        listState.interactionSource.interactions.collect {
            when {
                it !is DragInteraction.Start -> { }
                !isPreviewSwipeEventSent.value -> {
                    isPreviewSwipeEventSent.value = true
                    onGalleryPreviewSwipe()
                }
            }
        }
    }

    // Every scale change copies showControls into the caller's footer state, so the value written
    // is true when the photo is not zoomed. For example, scale 2 writes false and the footer
    // hides.
    LaunchedEffect(Unit) {
        snapshotFlow { zoomState.scale }.collect {
            isZoomInProgress.value = showControls
        }
    }

    // Each new pair of settled page and scroll flag writes the page to selectedImage, updates the
    // scroll flag, then animates the strip to the same index. collect runs sequentially, so the
    // next pair is handled only after that animation ends.
    LaunchedEffect(Unit) {
        snapshotFlow { pagerState.settledPage to pagerState.isScrollInProgress }.collect { (page, isScrollInProgress) ->
            selectedImage.intValue = page
            pagerScrollInProgress.value = isScrollInProgress
            listState.animateScrollToItem(selectedImage.intValue)
        }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // weight(1f) gives the pager all height the controls leave free, so when the controls hide
        // the photo area grows.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().weight(1f)
        ) { page ->
            val isZoomingAvailable = remember { mutableStateOf(false) }

            // zoomable is turned on only after the large photo loads, because the zoom state gets
            // the content size at that point. With ScrollGesturePropagation.NotZoomed, horizontal
            // swipes on an unzoomed photo still reach the pager.
            SubcomposeImage(
                image = images[page].largePhoto,
                modifier =
                    Modifier
                        .fillMaxSize()
                        .zoomable(
                            zoomState,
                            isZoomingAvailable.value,
                            scrollGesturePropagation = ScrollGesturePropagation.NotZoomed
                        ),
                scale = ContentScale.Fit,
                // Any state other than Success turns zooming off again, for example while a page
                // reloads.
                loading = {
                    LaunchedEffect(Unit) { isZoomingAvailable.value = false }
                    FullScreenPlaceholder(backgroundColor = KiteTheme.colors.backgroundNeutral)
                },
                success = { SubcomposeAsyncImageContent() },
                error = {
                    LaunchedEffect(Unit) { isZoomingAvailable.value = false }
                    FullScreenPlaceholder(backgroundColor = KiteTheme.colors.backgroundNeutral)
                },
                onSuccess = { state ->
                    // The intrinsic size lets the zoom state bound scaling and panning to the
                    // real photo.
                    zoomState.setContentSize(state.painter.intrinsicSize)
                    isZoomingAvailable.value = true
                }
            )
            // zoomState is shared by all pages. When this page is not the settled one, it resets
            // the zoom so the next photo starts unscaled. The effect reruns only when
            // isSettledPage flips.
            val isSettledPage = page == pagerState.settledPage
            LaunchedEffect(isSettledPage) {
                if (!isSettledPage) zoomState.reset()
            }
        }

        // The counter and strip are shown only while the photo is not zoomed in.
        AnimatedVisibility(
            visible = showControls
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The stored index is zero-based, so the counter adds one. Index 0 of 3 photos
                // reads "1 / 3".
                ImageCounter(
                    current = selectedImage.intValue + 1,
                    total = images.size,
                    modifier = Modifier.padding(16.dp)
                )

                LazyRow(
                    state = listState,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Tapping a miniature jumps the pager without animation and reports the index
                    // only after scrollToPage returns. selectedImage is updated afterwards by the
                    // settled-page collector, not here.
                    itemsIndexed(images) { index, item ->
                        FullScreenPreviewImage(
                            image = item.mediumPhoto,
                            isSelected = index == selectedImage.intValue && !pagerScrollInProgress.value,
                            onImageClick = {
                                scope.launch {
                                    pagerState.scrollToPage(index)
                                    onMiniatureClick(index)
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * A fixed 74.dp chip showing the cropped medium photo; the caller decides whether it is selected.
 */
@Composable
private fun FullScreenPreviewImage(image: Image, isSelected: Boolean, onImageClick: () -> Unit) {
    SecondaryPanelChip(
        isSelected = isSelected,
        onClick = onImageClick,
        modifier = Modifier.size(74.dp)
    ) {
        SubcomposeImage(
            image = image,
            scale = ContentScale.Crop
        )
    }
}

/**
 * The counter badge is drawn under low contrast, with static dark overlay and light content
 * colors.
 */
@Composable
private fun ImageCounter(current: Int, total: Int, modifier: Modifier = Modifier) {
    CompositionLocalProvider(LocalContrast provides Contrast.Low) {
        Badge(
            label = { BasicText("$current / $total") },
            modifier = modifier,
            shape = BadgeDefaults.shape.badgeShape(BadgeSize._200),
            backgroundColor = KiteTheme.colors.overlayStaticDark,
            contentColor = KiteTheme.colors.contentStaticLightPrimary
        )
    }
}

/**
 * Shown while a large photo loads and when it fails. requiredHeight forces 310.dp whatever height
 * the pager page offers, and the box is clipped to 16.dp rounded corners before the background is
 * drawn.
 */
@Composable
private fun FullScreenPlaceholder(
    backgroundColor: Color,
    content: @Composable (() -> Unit)? = null
) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .requiredHeight(310.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(backgroundColor)
    ) { content?.invoke() }
}

/**
 * Splits the list into rows of 2, 1, 2, 1 and so on, cutting the last row at size. With five
 * photos, index 0 takes [0,1], index 2 takes [2], and index 3 takes [3,4]. With four photos, the
 * last step asks for 3 to 5, which is coerced to 3 to 4 and gives a one-photo row. An empty list
 * returns no rows.
 */
private fun ImmutableList<Image>.chunkedByPattern(): ImmutableList<ImmutableList<Image>> {
    val result = mutableListOf<ImmutableList<Image>>()
    var chunkSize = 2
    var index = 0

    while (index < size) {
        val nextIndex = index + chunkSize
        result.add(subList(index, nextIndex.coerceAtMost(size)))
        chunkSize = if (chunkSize == 2) 1 else 2
        index = nextIndex
    }

    return result.toImmutableList()
}

/**
 * Five photos give rows of two, one and two, so both row kinds appear.
 */
@Preview
@Composable
private fun GalleryPreviewGridPreview() {
    GalleryPreviewGrid(
        images =
            persistentListOf(
                Image.Resource(R.drawable.fddh_ic_room_preview_no_photo),
                Image.Resource(R.drawable.fddh_ic_room_preview_no_photo),
                Image.Resource(R.drawable.fddh_ic_room_preview_no_photo),
                Image.Resource(R.drawable.fddh_ic_room_preview_no_photo),
                Image.Resource(R.drawable.fddh_ic_room_preview_no_photo)
            ),
        onImageClick = { _, _ -> },
        onImageLoaded = {}
    )
}

/**
 * Holds its own selected index and zoom flag, because FullScreenGallery writes to both and needs
 * state to write into.
 */
@Preview
@Composable
private fun FullScreenGalleryPreview() {
    val images =
        persistentListOf(
            GalleryPhotoItem(
                index = 0,
                mediumPhoto = Image.Resource(R.drawable.fddh_ic_room_preview_no_photo),
                largePhoto = Image.Resource(R.drawable.fddh_ic_room_preview_no_photo)
            ),
            GalleryPhotoItem(
                index = 0,
                mediumPhoto = Image.Resource(R.drawable.fddh_ic_room_preview_no_photo),
                largePhoto = Image.Resource(R.drawable.fddh_ic_room_preview_no_photo)
            ),
            GalleryPhotoItem(
                index = 0,
                mediumPhoto = Image.Resource(R.drawable.fddh_ic_room_preview_no_photo),
                largePhoto = Image.Resource(R.drawable.fddh_ic_room_preview_no_photo)
            )
        )
    val isZoomInProgress = remember { mutableStateOf(false) }
    val selectedImage = remember { mutableIntStateOf(0) }
    FullScreenGallery(
        images = images,
        selectedImage = selectedImage,
        isZoomInProgress = isZoomInProgress,
        onMiniatureClick = {},
        onGalleryPreviewSwipe = {}
    )
}
