/*
 * Renders the scrollable room-details content for a hotel order. It shows a bold title, then an
 * image pager, a description and an amenity list, and each of those three appears only when its
 * model field is non-null. HotelRoomInfoBlock lays out the sections and passes the images to
 * RoomDialogInfoHorizontalPager. The pager swipes through full-size images and overlays
 * ImageCounter with the 1-based position. The preview feeds the block a sample model with one
 * image and five amenities.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText
import ru.torbetra.user_space.presentation.order.hotel.model.HotelCardUiModel
import ru.torbetra.user_space.ui.R

@Composable
fun HotelRoomInfoBlock(
    model: HotelCardUiModel.RoomDialogInfo,
    modifier: Modifier = Modifier,
) {
    // The remembered scroll state lets the whole block scroll when its content is taller than the
    // space the caller gives it, and keeps the scroll position across recompositions.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = model.title.resolve(),
            color = TutuTheme.colors.blackberry,
            style = TutuTextStyles.directBold20
        )
        // Each optional section puts its leading spacer inside its own let, so a null field leaves
        // no extra gap. Only the title and the final spacer are always drawn.
        model.images?.let { images ->
            Spacer(modifier = Modifier.height(16.dp))
            // The list is converted because the pager parameter is declared as ImmutableList.
            RoomDialogInfoHorizontalPager(images = images.toImmutableList())
            Spacer(modifier = Modifier.height(16.dp))
        }
        model.description?.let { description ->
            Spacer(modifier = Modifier.height(8.dp))
            GeneralContentText(text = description)
        }
        // The amenities section is a row: a 20dp icon on the left, and on the right a column with
        // a heading followed by one text per amenity, in list order.
        model.amenities?.let {amenities ->
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = Icons.armchair_floor_lamp.rememberPainter(),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This spacer pushes the heading 4dp below the top of the icon, since the row
                    // aligns its children to the top.
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = stringResource(R.string.ussn_room_description_amenity_in_room),
                        color = TutuTheme.colors.blackberry,
                        style = TutuTextStyles.directBold15,
                    )
                    // Each amenity gets its own 4dp spacer above it, so the gaps grow with the
                    // list and an empty list shows only the heading.
                    amenities.forEach { model ->
                        Spacer(modifier = Modifier.height(4.dp))
                        GeneralContentText(text = model)
                    }
                }
            }
        }
        // This bottom padding is always added, whichever optional sections were shown.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
fun RoomDialogInfoHorizontalPager(
    images: ImmutableList<HotelCardUiModel.Image>
) {
    Box(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(8.dp))
            .background(TutuTheme.colors.cloud)
            .height(208.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The page count is read through the lambda, so the pager's size follows the list it was
        // given.
        val pagerState = rememberPagerState { images.size }
        // Two pages on each side of the visible one stay composed, so neighbouring images can
        // begin loading before the user swipes to them. HotelCardImage fills a page while its
        // image loads.
        HorizontalPager(
            state = pagerState,
            beyondViewportPageCount = 2,
        ) { page ->
            SubcomposeAsyncImage(
                model = images[page].fullSizeUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                loading = {
                    HotelCardImage()
                },
                contentScale = ContentScale.Crop,
            )
        }
        // With a single image the counter is hidden. currentPage is zero-based, so the second of
        // three pages shows "2 / 3".
        if (images.size > 1) {
            ImageCounter(
                current = pagerState.currentPage + 1,
                total = images.size,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(horizontal = 12.dp, vertical = 8.dp)
            )
        }
    }
}

@Composable
fun ImageCounter(
    current: Int,
    total: Int,
    modifier: Modifier = Modifier
) {
    // The pill's background is blackberry at 40% alpha. animateContentSize comes after the
    // padding, so the whole pill resizes smoothly when the text width changes, as from "9 / 12" to
    // "10 / 12".
    Text(
        text = "$current / $total",
        modifier = modifier
            .background(
                TutuTheme.colors.blackberry.copy(alpha = 0.4f),
                RoundedCornerShape(6.dp)
            )
            .padding(horizontal = 6.dp, vertical = 4.dp)
            .animateContentSize(),
        color = TutuTheme.colors.icecream,
        maxLines = 1,
        style = TutuTextStyles.roboto11
    )
}

@Preview
@Composable
private fun HotelRoomInfoBlockPreview() {
    // The amenities are built with nonEmptyListOf, so the preview draws the amenity section with
    // all five entries.
    val dummyAmenities = nonEmptyListOf(
        PlainText("Ванная комната"),
        PlainText("Телевизор"),
        PlainText("Телефон"),
        PlainText("Кондиционер"),
        PlainText("Балкон"),
    )
    // One image is enough to show the pager while keeping the counter hidden.
    val dummyImages = nonEmptyListOf(
        HotelCardUiModel.Image(
            thumbnailUrl = "",
            fullSizeUrl = ""
        )
    )
    val model = PlainText("Площадь номеров этой категории около 20\u00A0кв.м. Во всех номерах создана тихая и уютная атмосфера")
    HotelRoomInfoBlock(
        model = HotelCardUiModel.RoomDialogInfo(
            title = PlainText("Номер «Люкс»"),
            images = dummyImages,
            description = model,
            amenities = dummyAmenities
        )
    )
}

/**
 * The plain placeholder that fills a pager page while its image loads, in the same colour as a
 * hotel card without an image.
 */
@Composable
private fun HotelCardImage() {
    Box(modifier = Modifier.fillMaxSize().background(TutuTheme.colors.halva))
}
