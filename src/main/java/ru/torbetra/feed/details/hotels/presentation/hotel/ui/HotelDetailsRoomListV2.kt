/*
 * Draws the room-list panel of a hotel details screen in Compose. The public entry point wraps a
 * grey-styled panel, remembers a SingleRoomListWidgetHandler and passes everything on to
 * PanelContent. Content turns one RoomListWidgetValue into one of four sections: error, empty,
 * loading or loaded. The loaded section shows the first room's main tariff price, a stacked photo
 * and a button with the room count, and sends every click to the handler's show-all-rooms call.
 * FormHeader builds a title from the current widget value and a subtitle from the night and guest
 * counts. The error and empty sections share the Banner and ActionButton helpers.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParams
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidget
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetConfig
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetDependencies
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetState
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetValue
import ru.torbetra.feed.details.hotels.presentation.room_list.SingleRoomListWidgetAnalyticEventHandler
import ru.torbetra.feed.details.hotels.presentation.room_list.SingleRoomListWidgetOutputHandler
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.feed.solution.foundation.R as SolutionFoundationR
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.feed.solution.foundation.presentation.extensions.ConstraintsSizeResolver
import ru.torbetra.feed.solution.foundation.presentation.extensions.rememberPainter
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image as ImageUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.banner.Banner as KiteBanner
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.SecondaryButton
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.CellStyle
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.image.RichImage
import ru.torbetra.kite.loader.Loader
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.shape.RoundedCorners
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle

@Composable
fun HotelDetailsRoomListV2(
    searchParamsHolder: HotelDetailsSearchParamsHolder,
    searchForm: @Composable () -> Unit,
    roomListWidgetConfig: RoomListWidgetConfig,
    roomListWidgetDependencies: RoomListWidgetDependencies,
    roomListWidgetOutputHandler: SingleRoomListWidgetOutputHandler,
    roomListWidgetAnalyticHandler: SingleRoomListWidgetAnalyticEventHandler,
    roomListWidgetState: RoomListWidgetState,
    onRefreshRoomList: () -> Unit,
    onChangeDatesClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember has no keys here, so the handler is built once from the first analytic and output
    // handlers passed in. Later recompositions with different handler arguments keep that first
    // instance.
    val widgetHandler =
        remember {
            SingleRoomListWidgetHandler(
                analyticHandler = roomListWidgetAnalyticHandler,
                outputHandler = roomListWidgetOutputHandler,
            )
        }
    // Every descendant reads Style.OnGrey from LocalStyle. The only exception is Banner, which
    // provides its own onWhite style for its content.
    CompositionLocalProvider(LocalStyle provides Style.OnGrey) {
        Panel(
            modifier = modifier,
            shape = PanelSize._500.shape(
                corners = RoundedCorners()
            )
        ) {
            // All inputs go straight to PanelContent together with the remembered handler, so the
            // handler keeps its identity across recompositions.
            PanelContent(
                roomListWidgetConfig = roomListWidgetConfig,
                roomListWidgetDependencies = roomListWidgetDependencies,
                roomListWidgetState = roomListWidgetState,
                searchParamsHolder = searchParamsHolder,
                searchForm = searchForm,
                onRefreshRoomList = onRefreshRoomList,
                onChangeDatesClick = onChangeDatesClick,
                widgetHandler = widgetHandler,
            )
        }
    }
}

/**
 * The room list widget with the search form's header, the search form and the section that fits
 * the widget's current value, inside the panel's paddings.
 */
@Composable
private fun PanelContent(
    roomListWidgetConfig: RoomListWidgetConfig,
    roomListWidgetDependencies: RoomListWidgetDependencies,
    roomListWidgetState: RoomListWidgetState,
    searchParamsHolder: HotelDetailsSearchParamsHolder,
    searchForm: @Composable () -> Unit,
    onRefreshRoomList: () -> Unit,
    onChangeDatesClick: () -> Unit,
    widgetHandler: SingleRoomListWidgetHandler,
) {
    RoomListWidget(
        config = roomListWidgetConfig,
        dependencies = roomListWidgetDependencies,
        state = roomListWidgetState,
    ) {
        Column(
            modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 20.dp),
        ) {
            // Each new search params emission recomposes the header.
            val searchParams by searchParamsHolder.stateFlow.collectAsState()
            FormHeader(roomListWidgetState, searchParams)
            Spacer(Modifier.height(8.dp))
            searchForm()
            Content(
                scope = this,
                roomListWidgetState = roomListWidgetState.currentValue,
                onTryAgainClick = onRefreshRoomList,
                onChangeDatesClick = onChangeDatesClick,
                widgetHandler = widgetHandler,
            )
        }
    }
}

/**
 * The result is Unit? because the Loaded branch yields null when its room list is empty, and then
 * nothing is drawn. The other three branches run with the caller's ColumnScope as receiver, so
 * their Spacer and Loader alignment apply inside the caller's column.
 */
@Composable
internal fun Content(
    scope: ColumnScope,
    roomListWidgetState: RoomListWidgetValue,
    onTryAgainClick: () -> Unit,
    onChangeDatesClick: () -> Unit,
    widgetHandler: SingleRoomListWidgetHandler,
): Unit? =
    when (roomListWidgetState) {
        is RoomListWidgetValue.Error -> with(scope) {
            ErrorStateContent(
                error = roomListWidgetState.value,
                onTryAgainClick = onTryAgainClick
            )
        }

        is RoomListWidgetValue.Empty -> with(scope) {
            NoRoomsStateContent(onChangeDatesClick = onChangeDatesClick)
        }

        is RoomListWidgetValue.Loading -> with(scope) {
            LoadingStateContent()
        }

        is RoomListWidgetValue.Loaded -> {
            val rooms = roomListWidgetState.value
            // Only the first room is captured for the show-all callback. For example, if Loaded
            // holds zero rooms, firstOrNull returns null, the let block is skipped and the section
            // stays blank.
            rooms.firstOrNull()?.let { room ->
                LoadedStateContent(roomListWidgetState, onShowMoreClick = {
                    widgetHandler.onShowAllRoomsClick(roomCard = room)
                })
            }
        }
    }

/**
 * Requires a non-empty room list, which Content checks, and a first room with at least one tariff.
 * Otherwise first() throws NoSuchElementException. Both the whole column and the button call the
 * same onShowMoreClick.
 */
@Composable
private fun LoadedStateContent(
    state: RoomListWidgetValue.Loaded,
    onShowMoreClick: () -> Unit
) {
    val rooms = state.value
    // The interaction source is remembered so the clickable gets the same instance on every
    // recomposition. indication = null means a tap on the column shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onShowMoreClick,
        )
    ) {
        // The price always comes from the first tariff of the first room, no matter how many rooms
        // or tariffs there are.
        val mainTariff = rooms.first().tariffs.first()
        Spacer(Modifier.height(8.dp))
        // The discount label and the original price are nullable on their own. PriceWithDiscount
        // adds the secondary line only when the original price is present.
        PriceWithDiscount(
            priceLabel = mainTariff.price.resolve(),
            discountLabel = mainTariff.discount?.label?.resolve(),
            discountPriceLabel = mainTariff.discount?.originalPrice?.resolve(),
        )
        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The photo and its 12 dp gap are added only when the first room has an image. Without
            // one, the button starts at the row's left edge.
            rooms.first().header.images.firstOrNull()?.let { roomImage ->
                HotelRoomsImage(roomImage.mediumPhoto)
                Spacer(Modifier.width(12.dp))
            }
            // With 3 rooms, the plural resource picks the form for quantity 3 and formats 3 into
            // it. That phrase is then inserted as the argument of the loaded action text.
            val roomsCount = rooms.size
            val roomsCountText = pluralStringResource(
                R.plurals.fdsn_feed_hotel_offer_rooms_count,
                roomsCount,
                roomsCount
            )
            ActionButton(
                text = stringResource(
                    R.string.fddh_hotel_details_rooms_list_loaded_action_text,
                    roomsCountText
                ),
                onClick = onShowMoreClick,
            )
        }
    }
}

@Composable
private fun ColumnScope.LoadingStateContent() {
    Spacer(Modifier.height(16.dp))
    // align is available only because the function extends ColumnScope. It centres the loader
    // horizontally below a 16 dp gap.
    Loader(Modifier.align(Alignment.CenterHorizontally))
}

@Composable
private fun ColumnScope.ErrorStateContent(
    error: CommonError,
    onTryAgainClick: () -> Unit,
) {
    // Keyed by error, so the pair of string resource ids is worked out again only when the error
    // changes. The when is an expression over the CommonError enum, so it must cover every
    // constant; a new constant would fail to compile until it is handled here.
    val (bannerTitleResId, bannerSubtitleResId) = remember(error) {
        when (error) {
            CommonError.NO_INTERNET ->
                SolutionFoundationR.string.fdfn_network_error_title to
                        SolutionFoundationR.string.fdfn_network_error_desc_short

            CommonError.UNKNOWN ->
                SolutionFoundationR.string.fdfn_unknown_error_title_short to
                        SolutionFoundationR.string.fdfn_unknown_error_desc_short
        }
    }
    Spacer(Modifier.height(16.dp))
    Banner(
        title = stringResource(bannerTitleResId),
        subtitle = stringResource(bannerSubtitleResId),
    )
    Spacer(Modifier.height(16.dp))
    // The retry button carries a clockwise-arrow icon and calls onTryAgainClick directly. The
    // panel itself does not reload anything.
    ActionButton(
        text = stringResource(SolutionFoundationR.string.fdfn_error_action_text),
        icon = {
            Icon(
                icon = Icons.arrow_clockwise_outline,
                contentDescription = null,
            )
        },
        onClick = onTryAgainClick,
    )
}

/**
 * Keeps the same layout as the error state, a 16 dp gap, banner, 16 dp gap and button. The button
 * instead shows a calendar icon and calls onChangeDatesClick.
 */
@Composable
private fun ColumnScope.NoRoomsStateContent(
    onChangeDatesClick: () -> Unit,
) {
    Spacer(Modifier.height(16.dp))
    Banner(
        title = stringResource(R.string.fddh_hotel_details_rooms_list_empty_banner_title),
        subtitle = stringResource(R.string.fddh_hotel_details_rooms_list_empty_banner_subtitle)
    )
    Spacer(Modifier.height(16.dp))
    ActionButton(
        text = stringResource(R.string.fddh_hotel_details_rooms_list_empty_action_text),
        icon = {
            Icon(
                icon = Icons.calendar_outline,
                contentDescription = null,
            )
        },
        onClick = onChangeDatesClick,
    )
}

/**
 * discountLabel is drawn next to the price in the primary row. discountPriceLabel, the tariff's
 * original price, gets its own secondary row in a neutral secondary colour.
 */
@Composable
internal fun PriceWithDiscount(
    priceLabel: String,
    discountLabel: String?,
    discountPriceLabel: String?,
) {
    Cell(
        style = CellStyle.Alternative,
        size = CellSize.Medium,
        contrast = CellContrast.Large,
        addonSize = CellAddonSize.Small,
    ) {
        PrimaryLabelValue(
            label = {
                PriceLabels(
                    price = priceLabel,
                    discountLabel = discountLabel,
                )
            },
            typographyStyle = TypographyStyle.NumericAccent,
            valueTypographyStyle = TypographyStyle.Numeric,
            valueColor = KiteTheme.colors.contentStaticLightPrimary,
        )
        // A null original price leaves only the primary row, even when a discount label exists.
        if (discountPriceLabel != null) {
            SecondaryLabelValue(
                label = {
                    DiscountPriceLabel(
                        discountLabel = discountPriceLabel,
                    )
                },
                labelColor = KiteTheme.colors.contentNeutralSecondary
            )
        }
    }
}

/**
 * A null icon passes an empty leadingIcon slot, so the button shows text only. The button always
 * fills the width and uses size _600.
 */
@Composable
private fun ActionButton(
    text: String,
    icon: (@Composable RowScope.() -> Unit)? = null,
    onClick: () -> Unit,
) {
    SecondaryButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        size = ButtonSize._600,
        leadingIcon = icon
    ) {
        Text(
            text = text,
            typographyStyle = TypographyStyle.Accent
        )
    }
}

/**
 * The price, with the discount label beside it when there is one.
 */
@Composable
private fun PriceLabels(price: String, discountLabel: String?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = price)
        if (discountLabel != null) {
            Spacer(Modifier.width(4.dp))
            Text(text = discountLabel, color = KiteTheme.colors.contentPositivePrimary)
        }
    }
}

/**
 * The tariff's original price, struck through.
 */
@Composable
private fun DiscountPriceLabel(discountLabel: String) {
    Text(text = discountLabel, textDecoration = TextDecoration.LineThrough)
}

@Composable
private fun HeaderTitle(title: String) {
    Text(text = title)
}

@Composable
private fun HeaderSubtitle(subtitle: String) {
    Text(text = subtitle)
}

/**
 * The banner's cell: the title in the primary slot with accent typography, the subtitle in the
 * secondary slot.
 */
@Composable
private fun BannerText(title: String, subtitle: String) {
    Cell(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
        contrast = CellContrast.Small,
    ) {
        PrimaryLabelValue(
            label = { Text(text = title) },
            typographyStyle = TypographyStyle.Accent,
        )
        SecondaryLabelValue(label = { Text(text = subtitle) })
    }
}

@Composable
private fun Banner(
    title: String,
    subtitle: String,
) {
    // The onWhite style is provided locally so the banner text stays readable on the negative
    // background. It overrides the onGrey style set by the outer panel.
    CompositionLocalProvider(LocalStyle provides Style.OnWhite) {
        KiteBanner(
            closeButton = null,
            color = KiteTheme.colors.backgroundNegative,
            content = {
                BannerText(
                    title = title,
                    subtitle = subtitle,
                )
            }
        )
    }
}

/**
 * Error and Loaded both fall into the else branch and show the loaded title. The subtitle joins
 * two plural phrases. For example, 2 nights and 3 voyagers give the nights plural for 2 and the
 * guests plural for 3, and both are formatted into the subtitle string.
 */
@Composable
internal fun FormHeader(roomListWidgetState: RoomListWidgetState, searchParams: HotelDetailsSearchParams) {
    Cell(
        contrast = CellContrast.Small,
    ) {
        PrimaryLabelValue(
            label = {
                HeaderTitle(
                    title = when (roomListWidgetState.currentValue) {
                        is RoomListWidgetValue.Empty -> {
                            stringResource(R.string.fddh_hotel_details_rooms_list_empty_header_title)
                        }

                        is RoomListWidgetValue.Loading -> {
                            stringResource(R.string.fddh_hotel_details_rooms_list_loading_header_title)
                        }

                        else -> {
                            stringResource(R.string.fddh_hotel_details_rooms_list_loaded_header_title)
                        }
                    }
                )
            },
            typographyStyle = TypographyStyle.Accent,
        )
        // The guest count is the number of entries in voyagers.
        val guestsCount = searchParams.voyagers.count()
        val nightsCountResource =
            pluralStringResource(
                id = R.plurals.fddh_nights_count,
                count = searchParams.nightsCount,
                searchParams.nightsCount,
            )
        val guestsCountResource =
            pluralStringResource(
                id = R.plurals.fddh_for_guests_count,
                count = guestsCount,
                guestsCount
            )
        SecondaryLabelValue(
            label = {
                HeaderSubtitle(
                    subtitle = stringResource(
                        id = R.string.fddh_hotel_details_rooms_list_header_subtitle,
                        nightsCountResource,
                        guestsCountResource,
                    )
                )
            },
            labelColor = KiteTheme.colors.contentNeutralSecondary,
        )
    }
}

/**
 * Three 56 dp layers are stacked from the top-left. The back layer is shifted 18 dp and tilted +3
 * degrees at half brand opacity. The middle layer is shifted 10 dp and untilted at 0.9 opacity.
 * The front layer holds the photo and is tilted -3 degrees.
 */
@Composable
private fun HotelRoomsImage(image: ImageUiModel) {
    // Two translucent tilted backdrops under the photo give a stacked-cards look.
    Box(contentAlignment = Alignment.TopStart) {
        RichImage(
            modifier = Modifier
                .padding(start = 18.dp)
                .rotate(3f)
                .size(56.dp),
            shape = PanelSize._400.shape(),
            color = KiteTheme.colors.backgroundBrand.copy(0.5f),
            content = { }
        )
        RichImage(
            modifier = Modifier
                .padding(start = 10.dp)
                .size(56.dp),
            shape = PanelSize._400.shape(),
            color = KiteTheme.colors.backgroundBrand.copy(0.9f),
            content = { }
        )
        RichImage(
            modifier = Modifier.rotate(-3f),
            shape = PanelSize._400.shape(),
            color = KiteTheme.colors.backgroundBrand,
        ) {
            // The same remembered resolver is passed to rememberPainter and chained into the Image
            // modifier, so both share one instance across recompositions. Crop is used both when
            // the painter is requested and when it is drawn.
            val resolver: ConstraintsSizeResolver = remember { ConstraintsSizeResolver() }
            val painter: Painter = image.rememberPainter(
                scale = ContentScale.Crop,
                resolver = resolver,
            )
            // size(56.dp) with aspectRatio(1F) gives a square that matches the two backdrop layers
            // behind it.
            Image(
                painter = painter,
                modifier = Modifier
                    .then(resolver)
                    .size(56.dp)
                    .aspectRatio(1F),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
        }
    }
}
