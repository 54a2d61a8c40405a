/*
 * Renders one hotel room card: a photo pager that opens a gallery bottom sheet, a tappable header
 * block with title, amenity badges and a tariff count, and a horizontally scrolling row of tariff
 * cards. HotelRoomCardV2 owns the gallery's modal state and tags every gallery event with the
 * room's header before passing it to onGalleryPreviewAction, so the caller knows which room it
 * came from. Checkout and condition callbacks receive positions in the tariffs list exactly as
 * given. Tariff row scrolling is reported through a snapshot flow that ignores the starting
 * position.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.drop
import ru.torbetra.feed.details.hotels.presentation.base.model.HotelRoomAmenityLabelUiModel
import ru.torbetra.feed.details.hotels.presentation.base.model.HotelRoomCardHeaderUiModel
import ru.torbetra.feed.details.hotels.presentation.base.model.HotelRoomTariffUiModel
import ru.torbetra.feed.details.hotels.presentation.base.model.items.GalleryPhotoItem
import ru.torbetra.feed.details.hotels.presentation.hotel.ui.HotelGalleryBottomSheet
import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsScreenV2Action
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.badge.Badge
import ru.torbetra.kite.badge.BadgeSize
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.SecondaryButton
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellStyle
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.modal.rememberModalWindowState
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle

/**
 * 205 is an Int but 100f is a Float, so this is float division giving 2.05f, not integer 2; a
 * pager 328dp wide is therefore about 160dp tall.
 */
private const val PHOTO_ASPECT_RATIO = 205 / 100f

/**
 * onImageClick runs before the gallery sheet is shown, and onImageSwiped receives the pager's page
 * index. A null hasFilters is treated like false. onAmenitiesClick is reachable from both the
 * header area and the amenities button.
 */
@Composable
internal fun HotelRoomCardV2(
    header: HotelRoomCardHeaderUiModel,
    tariffs: ImmutableList<HotelRoomTariffUiModel>,
    hasFilters: Boolean?,
    onImageClick: () -> Unit,
    onImageSwiped: (Int) -> Unit,
    onCheckoutClick: (Int) -> Unit,
    onTariffConditionClick: (Int, Int) -> Unit,
    onAmenitiesClick: () -> Unit,
    onTariffScroll: () -> Unit,
    onGalleryPreviewAction: (RoomsScreenV2Action.GalleryPreviewAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Panel(
        modifier = modifier,
        shape = PanelSize._500.shape(),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Remembered inside this card, so each card has its own gallery sheet; the pager's
            // click opens it and the sheet below reads and closes it.
            val galleryState = rememberModalWindowState()

            ImageGallery(
                images = immutableListBuilder<Image>().apply {
                    header.images.forEach {
                        add(it.mediumPhoto)
                    }
                }.build(),
                onImageClick = {
                    onImageClick()
                    galleryState.show()
                },
                onImageSwiped = onImageSwiped,
                modifier = Modifier
                    .padding(
                        start = 6.dp,
                        top = 6.dp,
                        end = 6.dp,
                    )
                    .aspectRatio(PHOTO_ASPECT_RATIO),
            )
            // Each gallery event is sent as a GalleryPreviewAction that carries the image count.
            // Unlike the pager, the sheet gets the full GalleryPhotoItem list, including large
            // photos.
            HotelGalleryBottomSheet(
                galleryWindowState = galleryState,
                toolbarTitle = header.title.resolve(),
                images = header.images,
                onGalleryPreviewLoaded = GalleryPreviewLoadedHandler(onGalleryPreviewAction, header),
                onGalleryPreviewImageClick = GalleryPreviewImageClickHandler(onGalleryPreviewAction, header),
                onGalleryPreviewSwipe = GalleryPreviewSwipeHandler(onGalleryPreviewAction, header),
                onGalleryFullScreenMiniatureClick = GalleryFullScreenMiniatureClickHandler(onGalleryPreviewAction, header),
                onGalleryPreviewBackClick = GalleryPreviewBackClickHandler(onGalleryPreviewAction, header),
                onGalleryPreviewCloseClick = GalleryPreviewCloseClickHandler(onGalleryPreviewAction, header),
            )
            // Remembered so the same source survives recomposition; together with indication =
            // null it makes the header block clickable with no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            // Taps anywhere on the title, amenity badges or tariff count text fall through to
            // onAmenitiesClick; the gallery and tariff row sit outside this column and are not
            // affected.
            Column(
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    onClick = onAmenitiesClick,
                    indication = null,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                HeaderCell(
                    header = header,
                    modifier = Modifier.padding(horizontal = 20.dp)
                )

                Spacer(modifier = Modifier.height(2.dp))

                // The amenities row also has its own button wired to the same callback, so both
                // paths lead to one action.
                AmenitiesList(
                    amenities = header.amenities,
                    onAmenitiesClick = onAmenitiesClick
                )

                Spacer(modifier = Modifier.height(12.dp))

                // For example, 3 tariffs with hasFilters true shows the plural count text followed
                // by the filters suffix.
                SemanticText(
                    text = getTariffsText(
                        hasFilters = hasFilters,
                        tariffsSize = tariffs.size,
                    ),
                    style = SemanticTextStyle.ParagraphS,
                    modifier = Modifier.padding(horizontal = 20.dp),
                )
            }
            // The tariff row is kept outside the clickable column so taps on tariff cards never
            // trigger onAmenitiesClick.
            Spacer(modifier = Modifier.height(4.dp))
            TariffList(
                tariffs = tariffs,
                onCheckoutClick = onCheckoutClick,
                onTariffConditionClick = onTariffConditionClick,
                onTariffScroll = onTariffScroll,
            )

            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

@Composable
private fun HeaderCell(
    header: HotelRoomCardHeaderUiModel,
    modifier: Modifier = Modifier,
) {
    // The subtitle line is added only when header.subtitle is non-null; the title is always shown.
    Cell(
        contrast = CellContrast.Small,
        style = CellStyle.Default,
        modifier = modifier
    ) {
        PrimaryLabelValue(
            label = { Text(header.title.resolve()) },
            style = TypographyStyle.Accent,
            color = KiteTheme.colors.contentNeutralPrimary
        )
        header.subtitle?.let { subtitle ->
            SecondaryLabelValue(
                label = { Text(subtitle.resolve()) },
                color = KiteTheme.colors.contentNeutralSecondary
            )
        }
    }
}

@Composable
private fun AmenitiesList(
    amenities: ImmutableList<HotelRoomAmenityLabelUiModel>,
    onAmenitiesClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding comes after horizontalScroll, so the 20dp inset belongs to the scrolled content and
    // slides off-screen with it instead of clipping the badges at a fixed edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top,
    ) {
        for (amenity in amenities) {
            Amenity(amenity)
        }
        // The button always follows the badges, so the row keeps a visible entry point even when
        // amenities is empty.
        SecondaryButton(
            onClick = onAmenitiesClick,
            leadingIcon = {
                Icon(
                    icon = Icons.angle_arrow_small_right_outline,
                    contentDescription = null,
                )
            },
            size = ButtonSize._200,
        ) {
            Text(
                text = stringResource(R.string.fddh_hotel_details_rooms_list_amenity_button),
            )
        }
    }
}

@Composable
private fun Amenity(amenity: HotelRoomAmenityLabelUiModel) {
    // When amenity.icon is null the icon slot itself is null, so the badge shows text only rather
    // than an empty icon box.
    Badge(
        leftAddon = amenity.icon?.let { icon ->
            {
                Icon(
                    icon = icon,
                    contentDescription = null,
                    tint = KiteTheme.colors.contentBrandSecondary
                )
            }
        },
        size = BadgeSize._200,
        backgroundColor = KiteTheme.colors.overlayNeutral,
    ) {
        Text(amenity.text.resolve())
    }
}

@Composable
private fun TariffList(
    tariffs: ImmutableList<HotelRoomTariffUiModel>,
    onTariffConditionClick: (tariffIndex: Int, tariffConditionIndex: Int) -> Unit,
    onCheckoutClick: (Int) -> Unit,
    onTariffScroll: () -> Unit,
) {
    // The effect below is started once and never restarted, so it reads the callback through this
    // state to always call the latest lambda passed in.
    val currentOnTariffScroll by rememberUpdatedState(onTariffScroll)
    val scrollState = rememberScrollState()
    // The constant key means the collector starts once when the list enters composition and lives
    // until it leaves.
    LaunchedEffect(true) {
        // The first emission is the initial position, not a scroll
        snapshotFlow { scrollState.value }
            .drop(1)
            .collect { currentOnTariffScroll() }
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Tariff cards inside this provider pick up the OnWhite style.
        CompositionLocalProvider(LocalStyle provides Style.OnWhite) {
            // IntrinsicSize.Min height combined with fillMaxHeight on each card makes every card
            // as tall as the tallest one, so a row of uneven tariffs lines up.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .horizontalScroll(scrollState),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Layout width is 20dp at each end plus 262dp per card and 8dp between cards; for
                // 3 tariffs that is 20+262+8+262+8+262+20 = 842dp, and an empty list leaves only
                // the two 40dp total of spacers.
                Spacer(modifier = Modifier.width(20.dp))
                // The list index is captured per card, so the condition callback forwards
                // (tariffIndex, conditionIndex) and checkout forwards tariffIndex.
                tariffs.forEachIndexed { index, tariff ->
                    TariffCard(
                        model = tariff,
                        modifier = Modifier
                            .width(262.dp)
                            .fillMaxHeight(),
                        onCheckoutClick = { onCheckoutClick(index) },
                        onConditionClick = { onTariffConditionClick(index, it) },
                    )
                    // No gap after the last card, so the trailing 20dp spacer alone sets the end
                    // inset.
                    if (index != tariffs.size - 1) {
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                }
                Spacer(modifier = Modifier.width(20.dp))
            }
        }
    }
}

/**
 * The count is passed both as the plural quantity and as the format argument, so 0, 1 and 5 each
 * pick their own plural form and show the number. The filters suffix is appended only when
 * hasFilters is true; false and null both give the count text alone. No separator is inserted
 * between the two strings, so any spacing comes from the resources.
 */
@Composable
private fun getTariffsText(
    hasFilters: Boolean?,
    tariffsSize: Int,
): String = pluralStringResource(
    R.plurals.fddh_room_tariff_count,
    tariffsSize,
    tariffsSize
).let {
    if (hasFilters == true) {
        it + stringResource(R.string.fddh_hotel_details_rooms_list_your_filters)
    } else {
        it
    }
}

/**
 * Uses an empty tariff list, which exercises the zero-count plural and an empty tariff row, a
 * single image, and one very long amenity label to show the amenities row scrolling.
 */
@Preview
@Composable
private fun HotelRoomCardV2Preview() {
    HotelRoomCardV2(
        header = HotelRoomCardHeaderUiModel(
            images = persistentListOf(
                GalleryPhotoItem(
                    0,
                    largePhoto = Image.Resource(
                        R.drawable.fddh_ic_room_preview_no_photo
                    ),
                    mediumPhoto = Image.Resource(
                        R.drawable.fddh_ic_room_preview_no_photo
                    )
                )
            ),
            title = PlainText("Title"),
            subtitle = PlainText("Subtitle"),
            amenities = persistentListOf(
                HotelRoomAmenityLabelUiModel(
                    text = PlainText("Amenity"),
                    icon = Icons.surfer
                ),
                HotelRoomAmenityLabelUiModel(
                    text = PlainText("AmenityAmenityAmenityAmenityAmenityAmenityAmenity"),
                    icon = Icons.surfer
                ),
                HotelRoomAmenityLabelUiModel(
                    text = PlainText("Amenity"),
                    icon = Icons.surfer
                ),
                HotelRoomAmenityLabelUiModel(
                    text = PlainText("Amenity"),
                    icon = Icons.surfer
                )
            ),
            hasInfo = false
        ),
        tariffs = persistentListOf(
        ),
        hasFilters = null,
        onImageClick = {},
        onImageSwiped = {},
        onCheckoutClick = {},
        onTariffConditionClick = { _, _ -> },
        onAmenitiesClick = {},
        onTariffScroll = {},
        onGalleryPreviewAction = {},
    )
}
