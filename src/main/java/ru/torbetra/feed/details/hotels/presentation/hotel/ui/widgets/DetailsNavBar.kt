/*
 * Builds the collapsible top area of the hotel details screen: a photo gallery that fades in and
 * out with scroll progress, a full-screen gallery bottom sheet, and a transparent toolbar drawn
 * over both. A single progress value is turned into a boolean, shouldShowGallery, and every visual
 * switch hangs off it: the gallery and gradient alpha, the clip or solid background, and the
 * toolbar title alpha. Tapping a gallery image opens the bottom sheet through a modal window state
 * remembered inside DetailsNavBar. All user actions are passed straight out to the caller's
 * callbacks.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui.widgets

import android.content.Context
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.feed.details.hotels.analytics.param.GalleryPreviewImageType
import ru.torbetra.feed.details.hotels.analytics.param.GalleryScreenType
import ru.torbetra.feed.details.hotels.presentation.base.model.items.GalleryPhotoItem
import ru.torbetra.feed.details.hotels.presentation.base.model.items.LabelListItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState
import ru.torbetra.feed.details.hotels.presentation.hotel.ui.HotelGalleryBottomSheet
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.Icon
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.modal.rememberModalWindowState
import ru.torbetra.kite.navbar.ActionButton
import ru.torbetra.kite.navbar.NavBarTitle
import ru.torbetra.kite.navbar.TransparentNavBar
import ru.torbetra.kite.navbar.TransparentNavBarDefaults
import ru.torbetra.kite.panel.PanelDefaults
import ru.torbetra.kite.shape.RoundedCornerShape
import ru.torbetra.kite.text.Text

/**
 * The gradient holds 0.36 black over the top tenth, then eases to 0.28 at 30%, to 0.16 at 60% and
 * to fully transparent at the bottom, darkening only the strip behind the toolbar icons.
 */
private val BACKGROUND_GRADIENT = Brush.verticalGradient(
    colorStops = arrayOf(
        0f to Color.Black.copy(alpha = 0.36f),
        0.1f to Color.Black.copy(alpha = 0.36f),
        0.3f to Color.Black.copy(alpha = 0.28f),
        0.6f to Color.Black.copy(alpha = 0.16f),
        1f to Color.Black.copy(alpha = 0f)
    )
)

/**
 * The comparison is strict, so a progress of 0.3 still hides the gallery and 0.31 shows it.
 */
private const val PROGRESS_TO_SHOW_HOTEL_GALLERY = 0.3f
/**
 * The gallery fade and the title fade both use this value, so one fades out while the other fades
 * in over the same 400 ms.
 */
private const val HIDE_GALLERY_IMAGE_ANIMATION_DURATION = 400

@Composable
fun DetailsNavBar(
    progressState: State<Float>,
    contentState: HotelDetailsViewState.ContentState.Data,
    isPromoCodesEnabled: Boolean,
    onImageClick: (image: GalleryPhotoItem) -> Unit,
    onGallerySwipe: (images: List<GalleryPhotoItem>, image: GalleryPhotoItem) -> Unit,
    onGalleryLabelClick: (labelListItem: LabelListItem) -> Unit,
    title: TextUiModel?,
    onBackClicked: () -> Unit,
    onPromosClicked: () -> Unit,
    onShareClick: (context: Context) -> Unit,
    onGalleryPreviewLoaded: () -> Unit,
    onGalleryPreviewImageClick: (position: Int, mediaType: GalleryPreviewImageType) -> Unit,
    onGalleryPreviewSwipe: () -> Unit,
    onGalleryFullScreenMiniatureClick: (position: Int) -> Unit,
    onGalleryPreviewBackClick: (position: Int) -> Unit,
    onGalleryPreviewCloseClick: (position: Int, screenType: GalleryScreenType) -> Unit,
    favouriteWidget: @Composable () -> Unit,
    onGalleryStateChanged: (isGalleryFullyVisible: Boolean) -> Unit,
    footer: @Composable (() -> Unit) -> Unit,

    ) {
    val context = LocalContext.current
    // derivedStateOf makes readers recompose only when the boolean flips, not on every small
    // change in progress.
    val shouldShowGallery by remember {
        derivedStateOf { progressState.value > PROGRESS_TO_SHOW_HOTEL_GALLERY }
    }

    // Keyed on the boolean, this runs once on first composition and again on each flip, so the
    // caller hears about visibility changes rather than every progress tick.
    LaunchedEffect(shouldShowGallery) {
        onGalleryStateChanged(shouldShowGallery)
    }

    val galleryAlpha by animateFloatAsState(
        targetValue = if (shouldShowGallery) 1f else 0f,
        animationSpec = tween(
            durationMillis = HIDE_GALLERY_IMAGE_ANIMATION_DURATION,
        ),
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .run {
                // While the gallery is showing, the box is clipped to 16dp rounded corners.
                // Otherwise it gets the opaque panel colour, which sits behind the now visible
                // title.
                if (shouldShowGallery) {
                    clip(RoundedCornerShape(16.dp))
                } else {
                    background(PanelDefaults.colors.primary)
                }
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // This state object is shared by the image click handler below, which shows the sheet, and
        // by HotelGalleryBottomSheet, which renders it.
        val galleryWindowState = rememberModalWindowState()

        HotelImageGallery(
            galleryState = contentState.galleryState,
            contentState = contentState,
            onImageClick = { image ->
                if (image.mediumPhoto is Image.Url) {
                    // The caller is notified before the sheet is asked to show.
                    onImageClick(image)
                    galleryWindowState.show()
                }
            },
            onImageSwipe = onGallerySwipe,
            onLabelClick = onGalleryLabelClick,
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { alpha = galleryAlpha },
        )

        // The sheet gets the same images as the inline gallery, converted to an immutable list. A
        // null hotelDetails yields an empty hotel name.
        HotelGalleryBottomSheet(
            galleryWindowState = galleryWindowState,
            toolbarTitle = contentState.hotelDetails?.name.orEmpty(),
            images = contentState.galleryState.images.toImmutableList(),
            onGalleryPreviewLoaded = onGalleryPreviewLoaded,
            onGalleryPreviewImageClick = onGalleryPreviewImageClick,
            onGalleryPreviewSwipe = onGalleryPreviewSwipe,
            onGalleryFullScreenMiniatureClick = onGalleryFullScreenMiniatureClick,
            onGalleryPreviewBackClick = onGalleryPreviewBackClick,
            onGalleryPreviewCloseClick = onGalleryPreviewCloseClick,
            footer = footer,
        )

        // The gradient fades in with galleryAlpha, but it leaves composition at once when
        // shouldShowGallery turns false instead of fading out.
        if (shouldShowGallery) {
            Box(
                modifier = Modifier
                    .height(56.dp)
                    .fillMaxWidth()
                    .graphicsLayer { alpha = galleryAlpha }
                    .background(BACKGROUND_GRADIENT),
            )
        }

        // The title is visible exactly when the gallery is not. A null title resolves to an empty
        // string.
        DetailsToolbar(
            shouldShowTitle = !shouldShowGallery,
            title = title?.resolve() ?: "",
            favouriteWidget = favouriteWidget,
            isPromocodesEnabled = isPromoCodesEnabled,
            onBackClick = onBackClicked,
            onShareClick = {
                onShareClick(context)
            },
            onPromocodesClick = onPromosClicked,
        )
    }
}

/**
 * Draws the transparent toolbar with an animated title, back on the left, and share, favourite and
 * optional promo-code buttons on the right, in that order. Click handlers are forwarded unchanged.
 */
@Composable
fun DetailsToolbar(
    shouldShowTitle: Boolean,
    title: String,
    favouriteWidget: @Composable () -> Unit,
    isPromocodesEnabled: Boolean,
    onBackClick: () -> Unit,
    onShareClick: () -> Unit,
    onPromocodesClick: () -> Unit,
) {
    // Only the top inset is applied: the larger of the system bars and the display cutout. The bar
    // therefore sits below the status bar while the box still fills the screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(
                WindowInsets.systemBars.union(WindowInsets.displayCutout).only(WindowInsetsSides.Top)
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The title fades rather than being removed, so its space in the nav bar stays reserved in
        // both states.
        val titleAlpha by animateFloatAsState(
            targetValue = if (shouldShowTitle) 1f else 0f,
            animationSpec = tween(
                durationMillis = HIDE_GALLERY_IMAGE_ANIMATION_DURATION,
            ),
        )
        TransparentNavBar(
            title = {
                NavBarTitle(title = {
                    Text(
                        text = title,
                        color = KiteTheme.colors.contentNeutralPrimary,
                        modifier = Modifier.graphicsLayer { alpha = titleAlpha },
                        maxLines = 1,
                    )
                })
            },
            backgroundBrush = SolidColor(Color.Transparent),
            navigation = {
                ToolbarButton(
                    icon = Icons.angle_arrow_left_outline,
                    onClick = onBackClick,
                )
            },
            actions = {
                ToolbarButton(
                    icon = Icons.square_arrow_up_outline,
                    onClick = onShareClick,
                )
                favouriteWidget()
                if (isPromocodesEnabled) {
                    // The promo-code button is composed only when enabled, so when it is off the
                    // favourite widget is the last right-hand control.
                    ToolbarButton(
                        icon = Icons.badge_percentage_sign,
                        onClick = onPromocodesClick,
                    )
                }
            }
        )
    }
}

/**
 * Wraps a nav-bar action button at size _300 and paints the given icon.
 */
@Composable
private fun ToolbarButton(
    icon: Icon,
    onClick: () -> Unit,
) {
    TransparentNavBarDefaults.ActionButton(
        onClick = onClick,
        size = ButtonSize._300,
    ) {
        // The fully qualified name is needed because the imported Icon refers to the
        // ru.torbetra.icon.Icon type used for the parameter, not to this composable.
        ru.torbetra.kite.icon.Icon(painter = icon.rememberPainter(), contentDescription = null)
    }
}
