/*
 * Draws a hotel's photos as a swipeable pager, with optional badge labels stacked over its
 * bottom-left corner. The pager receives the medium photo of each gallery item and reports clicks
 * and swipes by page index. Each index is mapped back to the matching gallery item before the
 * caller's callbacks run. Labels appear only when the content state holds data, and each one is
 * drawn as a clickable high-contrast badge.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.feed.details.hotels.presentation.base.model.items.GalleryPhotoItem
import ru.torbetra.feed.details.hotels.presentation.base.model.items.LabelListItem
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.ImageGalleryPager
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.presentation.extensions.SubcomposeImage
import ru.torbetra.feed.solution.foundation.presentation.extensions.rememberPainter
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.badge.Badge
import ru.torbetra.kite.color.Contrast
import ru.torbetra.kite.color.LocalContrast
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.image.RichImage
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.token.TypographyTokens

@Composable
internal fun HotelImageGallery(
    galleryState: HotelDetailsViewState.GalleryState,
    contentState: HotelDetailsViewState.ContentState?,
    onImageClick: (imageItem: GalleryPhotoItem) -> Unit,
    onImageSwipe: (imagesItems: List<GalleryPhotoItem>, imageItem: GalleryPhotoItem) -> Unit,
    onLabelClick: (labelItem: LabelListItem) -> Unit,
    modifier: Modifier,
) {
    Box(modifier = modifier) {
        // The list keeps the order of galleryState.images, so one pager index addresses both
        // lists; index 2 is the third item's mediumPhoto and also the third gallery item.
        val imageUrls = galleryState.images.map { it.mediumPhoto }.toImmutableList()
        // A swipe passes the full item list together with the newly shown item. Page numbers are
        // shown only when the gallery has images.
        ImageGalleryPager(
            images = imageUrls,
            onImageClick = { index ->
                onImageClick.invoke(galleryState.images[index])
            },
            onImageSwipe = { index ->
                onImageSwipe.invoke(galleryState.images, galleryState.images[index])
            },
            showPageNumber = galleryState.hasImages,
            initialPage = galleryState.initImgIndex,
            modifier = Modifier,
        ) { image ->
            HotelImage(image = image)
        }

        // A null content state, or any state other than Data, gives null labels, so no label
        // column is drawn at all; an empty list still draws an empty column.
        val labels = (contentState as? HotelDetailsViewState.ContentState.Data)?.labels
        if (labels != null) {
            Column(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                labels.forEach { item ->
                    Label(
                        item = item,
                        onLabelClick = onLabelClick,
                    )
                }
            }
        }
    }
}

/**
 * Draws one pager page on a brand-coloured rectangle, with separate placeholders while loading and
 * on error.
 */
@Composable
private fun HotelImage(
    image: Image,
    modifier: Modifier = Modifier,
) {
    RichImage(
        modifier = modifier,
        shape = RectangleShape,
        color = KiteTheme.colors.backgroundBrand,
    ) {
        // Loadable images are cropped to fill the page, while other images are fitted whole.
        SubcomposeImage(
            image = image,
            modifier = Modifier.fillMaxSize(),
            scale = if (image is Image.Loadable) ContentScale.Crop else ContentScale.Fit,
            loading = { HotelImageLoading(modifier = modifier) },
            error = { HotelImageError() },
        )
    }
}

@Composable
private fun Label(
    item: LabelListItem,
    onLabelClick: (labelItem: LabelListItem) -> Unit,
) {
    // High contrast applies to everything inside the badge, including its icons and text.
    CompositionLocalProvider(LocalContrast provides Contrast.High) {
        // The leading icon exists only when the item has a leading image.
        val leadingIcon = item.leadingImage?.let {
            @Composable {
                LeadingLabelImage(it)
            }
        }
        // The info icon is shown only when the item has info; otherwise the badge gets no trailing
        // icon.
        val trailingIcon = if (item.hasInfo) {
            @Composable {
                LabelInfo(item)
            }
        } else {
            null
        }
        Badge(
            onClick = { onLabelClick.invoke(item) },
            leftAddon = leadingIcon,
            rightAddon = trailingIcon,
            backgroundColor = item.labelColor.resolve(),
            label = {
                LabelText(item)
            },
        )
    }
}

/**
 * Shown while a gallery image loads: the brand background of the page.
 */
@Composable
private fun HotelImageLoading(modifier: Modifier) {
    Box(modifier = modifier.fillMaxSize().background(KiteTheme.colors.backgroundBrand))
}

/**
 * Shown when a gallery image fails to load: the no-photo drawable in place of the photo.
 */
@Composable
private fun HotelImageError() {
    androidx.compose.foundation.Image(
        painter = painterResource(id = R.drawable.fdfn_hotel_gallery_no_photo),
        contentDescription = null,
    )
}

@Composable
private fun LeadingLabelImage(image: Image) {
    androidx.compose.foundation.Image(
        painter = image.rememberPainter(),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
    )
}

@Composable
private fun LabelInfo(item: LabelListItem) {
    Icon(
        icon = Icons.info_circle_outline,
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = item.textColor.resolve(),
    )
}

@Composable
private fun LabelText(item: LabelListItem) {
    Text(
        text = item.title?.resolve().orEmpty(),
        color = item.textColor.resolve(),
        style = TypographyTokens.compact400,
    )
}
