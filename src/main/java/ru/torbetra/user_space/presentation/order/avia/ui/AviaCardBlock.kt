/*
 * Draws an order card as a full-width panel. A stretched background drawable sits behind the
 * content, and the content is rendered under a forced light color scheme. Inside, each route gets
 * its own section, with separators between sections, and an optional button block closes the card.
 * Each route section stacks, in fixed order: carrier names beside booking badges, a clickable
 * route-name cell, departure and arrival info, transfer and luggage blocks, and a local-time
 * label. The three callbacks pass unchanged from the entry composable down to the leaf elements
 * that fire them. A booking badge also copies its number to the clipboard and shows a toast before
 * calling its callback.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.HorizontalSeparator
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.badge.Badge
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.CellStyle
import ru.torbetra.kite.cell.Chevron
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOrderStatus
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Button
import ru.torbetra.user_space.extentions.clickableElement
import ru.torbetra.user_space.extentions.copyTextToClipboardAndShowToast
import ru.torbetra.user_space.presentation.order.avia.flight_info.model.AviaFlightInfoBlockUiModel
import ru.torbetra.user_space.presentation.order.avia.flight_info.model.AviaFlightInfoUiModel
import ru.torbetra.user_space.presentation.order.avia.model.AviaCardUiModel
import ru.torbetra.user_space.presentation.order.avia.model.AviaOrderGeneralInfo
import ru.torbetra.user_space.presentation.order.general.model.ActionButtonsUiModel
import ru.torbetra.user_space.presentation.order.general.model.CardAdditionalInfoUiModel
import ru.torbetra.user_space.presentation.order.general.model.CardRoutePointInfoUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.CardAdditionalInfoBlock
import ru.torbetra.user_space.presentation.order.general.ui.content.CardButtonsBlockKite
import ru.torbetra.user_space.presentation.order.general.ui.content.CardRouteInfoBlock
import ru.torbetra.user_space.presentation.order.general.ui.content.TextWithTimeLabelBlock
import ru.torbetra.user_space.ui.R
import androidx.compose.foundation.layout.RowScope
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

/**
 * Entry composable. The caller's modifier reaches only the outer panel; the inner column starts
 * from a fresh Modifier. That column adds 20dp padding on every side and puts 16dp between route
 * sections, separators and the button block alike, because spacedBy spaces every emitted child.
 */
@Composable
internal fun AviaCardBlock(
    model: AviaCardUiModel,
    onActionButtonClick: (Button.AviaButton) -> Unit,
    onFlightDetailsClick: (AviaFlightInfoUiModel) -> Unit,
    onBookingNumberClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    AviaCardBlockPanel(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A separator is emitted before every route except the first, so n routes produce n-1
            // separators: three routes give route, line, route, line, route. An empty routes list
            // emits nothing here, and the column then holds at most the button block.
            model.routes.forEachIndexed { index, routeUiModel ->
                if (index != 0) {
                    HorizontalSeparator()
                }
                Route(
                    route = routeUiModel,
                    onFlightDetailsClick = onFlightDetailsClick,
                    onBookingNumberClick = onBookingNumberClick
                )
            }
            // With no button model nothing is emitted. Because spacedBy only spaces children that
            // exist, no trailing 16dp gap is left after the last route.
            model.actionButtonsUiModel?.let { buttonsModel ->
                CardButtonsBlockKite(
                    model = buttonsModel,
                    onActionBtnClick = onActionButtonClick
                )
            }
        }
    }
}

/**
 * Wrapper shared by the card's content. The panel is transparent and always fills the available
 * width, so the only visible fill comes from the drawable painted inside it. Text drawn directly
 * in the panel defaults to a static light-theme primary colour.
 */
@Composable
private fun AviaCardBlockPanel(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Panel(
        modifier = modifier.fillMaxWidth(),
        shape = PanelSize._600.shape(),
        color = Color.Transparent,
        contentColor = KiteTheme.colors.contentStaticLightPrimary
    ) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // The painter is loaded once per composition of this box and passed to the background
            // layer. That layer is declared before the content, so it is drawn first and sits
            // behind it. matchParentSize sizes it to the box only after the content has been
            // measured, so the image never enlarges the card: the card's height comes from its
            // content alone.
            val ticketPainter: Painter = painterResource(id = R.drawable.ussn_avia_card_background)

            // Background image stretched to the size of the card content
            Box(modifier = Modifier.paintCardBackground(ticketPainter).matchParentSize())

            // Every theme colour looked up inside the content resolves against ColorScheme.Light,
            // whatever the surrounding app theme is. This keeps colours consistent over the fixed
            // background drawable. Without this provider, colours such as LocalContentColor
            // defaults could follow a dark scheme.
            CompositionLocalProvider(
                LocalColorScheme provides ColorScheme.Light,
                content = content
            )
        }
    }
}

/**
 * One route section. The column adds no spacing of its own, so any gaps between its five blocks
 * come from the blocks themselves. Changing the call order changes the visual order directly.
 */
@Composable
private fun Route(
    route: AviaCardUiModel.Route,
    onFlightDetailsClick: (AviaFlightInfoUiModel) -> Unit,
    onBookingNumberClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CarrierAndBookingBlock(
            route = route,
            onBookingNumberClick = onBookingNumberClick
        )
        RouteNameAndPlaneInfoContent(
            route = route,
            onClick = { onFlightDetailsClick(route.flightInfoUiModel) }
        )
        CardRouteInfoBlock(
            departureInfo = route.departureInfo,
            arrivalInfo = route.arrivalInfo
        )
        TransfersAndLuggageBlock(route = route)
        // A fixed string resource, repeated at the bottom of every route section and not driven by
        // the model.
        TextWithTimeLabelBlock(text = TextResource(R.string.ussn_card_local_time_title))
    }
}

/**
 * sizeToIntrinsics = false stops the drawable's intrinsic size from influencing layout
 * measurement. ContentScale.FillBounds stretches it independently on each axis to fill the bounds,
 * so the drawable's aspect ratio is not kept. A taller card simply stretches the image vertically.
 * No colour filter is applied.
 */
private fun Modifier.paintCardBackground(painter: Painter) =
    paint(
        painter,
        sizeToIntrinsics = false,
        alignment = Alignment.Center,
        contentScale = ContentScale.FillBounds,
        colorFilter = null
    )

/**
 * Carrier names on the start side, booking badges on the end side. spacedBy with Alignment.End
 * keeps a 32dp gap between the two columns and packs children toward the end. So when carrierNames
 * is null, the booking column alone sits at the right edge. If both lists are null, the row is
 * empty.
 */
@Composable
private fun CarrierAndBookingBlock(
    route: AviaCardUiModel.Route,
    onBookingNumberClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(32.dp, Alignment.End),
        verticalAlignment = Alignment.Top
    ) {
        // The carrier column has weight 1. A Row measures unweighted children first, so the
        // booking column gets its natural width and the carrier names take whatever width remains,
        // wrapping if needed.
        route.carrierNames?.let { carrierNames ->
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                carrierNames.forEach { carrierName ->
                    SemanticText(
                        text = carrierName.resolve(),
                        color = KiteTheme.colors.contentStaticLightSecondary,
                        style = SemanticTextStyle.ParagraphS
                    )
                }
            }
        }
        // Each booking number gets its own badge, stacked 4dp apart. Every badge calls the same
        // callback, and the number itself is not passed to it. For example, two numbers yield two
        // badges that both invoke onBookingNumberClick().
        route.bookingNumbers?.let { bookingNumbers ->
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                bookingNumbers.forEach { bookingNumber ->
                    BookingBadge(
                        number = bookingNumber,
                        onClick = onBookingNumberClick
                    )
                }
            }
        }
    }
}

@Composable
private fun BookingBadge(
    number: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Composition locals cannot be read inside a click lambda, which runs outside composition. The
    // context is therefore read here and captured.
    val context = LocalContext.current

    // The copy and toast run before the caller's callback, so the clipboard already holds this
    // badge's number when that callback executes.
    Badge(
        onClick = {
            context.copyTextToClipboardAndShowToast(number)
            onClick()
        },
        modifier = modifier,
        backgroundColor = KiteTheme.colors.overlayNeutral,
        contentColor = KiteTheme.colors.contentStaticLightPrimary
    ) {
        // The raw number is passed as a format argument to the string resource, so the visible
        // text is the resource's template with the number inserted. The copied text is only the
        // number.
        Text(text = stringResource(id = R.string.ussn_avia_card_booking_code_text, number))
    }
}

@Composable
private fun RouteNameAndPlaneInfoContent(
    route: AviaCardUiModel.Route,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole cell is clickable through clickableElement, not just the chevron. The chevron
    // image has a null content description, so accessibility services treat it as decorative.
    Cell(
        modifier = modifier.clickableElement(onClick = onClick),
        style = CellStyle.Default,
        size = CellSize.Medium,
        addonSize = CellAddonSize.Small,
        contrast = CellContrast.Large,
        rightAddon = { Chevron() }
    ) {
        // Read inside the Cell's content lambda, so it picks up whatever content colour the Cell
        // provides here. Both labels are then given this same colour explicitly, including the
        // secondary label.
        val primaryTextColor = LocalContentColor.current
        PrimaryLabelValue(
            label = { Text(text = route.routeNameLocality.resolve()) },
            style = TypographyStyle.Accent,
            color = primaryTextColor
        )

        // When the route has no plane info, the secondary line is omitted and the cell shows only
        // the route name.
        route.planeInfo?.let { planeInfoUiModel ->
            SecondaryLabelValue(
                label = { Text(text = planeInfoUiModel.resolve()) },
                color = primaryTextColor
            )
        }
    }
}

/**
 * Transfers are always shown, while luggage is optional. The two blocks sit side by side with a
 * 16dp gap.
 */
@Composable
private fun TransfersAndLuggageBlock(
    route: AviaCardUiModel.Route,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // One weight(1f) modifier is shared by both children, so they split the width left after
        // the 16dp gap equally. When luggage is null, transfers is the only weighted child and
        // takes the whole row.
        val innerBlockModifier = Modifier.weight(1f)
        CardAdditionalInfoBlock(
            model = route.transfers,
            modifier = innerBlockModifier
        )
        route.luggage?.let { luggage ->
            CardAdditionalInfoBlock(
                model = luggage,
                modifier = innerBlockModifier
            )
        }
    }
}

/**
 * Design-time preview only. It is wrapped in a vertical scroll so the tall two-route card can
 * extend past the preview height.
 */
@Preview(showBackground = true)
@Composable
private fun AviaCardBlockPreview() {
    Box(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
    ) {
        // The first route has two carrier names and one booking number, and its arrival info
        // starts with null. The second route has one carrier, two booking numbers (so two stacked
        // badges) and null luggage, which exercises the full-width transfers layout. The model's
        // other positional fields are null apart from the four buttons, whose boolean flags differ
        // only in the second position. Every callback is a no-op.
        AviaCardBlock(
            model = AviaCardUiModel(
                persistentListOf(
                    AviaCardUiModel.Route(
                        persistentListOf(
                            PlainText("\u0423\u0440\u0430\u043b\u044c\u0441\u043a\u0438\u0435 \u0430\u0432\u0438\u0430\u043b\u0438\u043d\u0438\u0438"),
                            PlainText("\u0410\u044d\u0440\u043e\u0444\u043b\u043e\u0442")
                        ),
                        persistentListOf("X34TR1"),
                        PlainText("\u041c\u043e\u0441\u043a\u0432\u0430 \u2014 \u0418\u0436\u0435\u0432\u0441\u043a"),
                        PlainText("SU 2123 \u2192 SU 4263"),
                        CardRoutePointInfoUiModel(
                            PlainText("29 \u0441\u0435\u043d, \u043f\u043d"),
                            PlainText("23:50"),
                            PlainText("\u041c\u043e\u0441\u043a\u0432\u0430"),
                            PlainText("\u0428\u0435\u0440\u0435\u043c\u0435\u0442\u044c\u0435\u0432\u043e SVO")
                        ),
                        CardRoutePointInfoUiModel(
                            null,
                            PlainText("4:30"),
                            PlainText("\u0418\u0436\u0435\u0432\u0441\u043a"),
                            PlainText("IJK")
                        ),
                        CardAdditionalInfoUiModel(
                            PlainText("\u0412 \u043f\u0443\u0442\u0438 ~1\u0434 5\u0447 30\u043c"),
                            persistentListOf(
                                PlainText("1 \u043f\u0435\u0440\u0435\u0441\u0430\u0434\u043a\u0430"),
                                PlainText("2\u0447 30\u043c \u0432 \u041a\u0430\u0437\u0430\u043d\u0438")
                            )
                        ),
                        CardAdditionalInfoUiModel(
                            PlainText("\u0411\u0430\u0433\u0430\u0436"),
                            persistentListOf(
                                PlainText("\u0411\u0430\u0433\u0430\u0436 10 \u043a\u0433 \u043d\u0430 \u043a\u0430\u0436\u0434\u043e\u0433\u043e"),
                                PlainText("\u0420\u0443\u0447\u043d\u0430\u044f \u043a\u043b\u0430\u0434\u044c 5 \u043a\u0433 \u043d\u0430 \u043a\u0430\u0436\u0434\u043e\u0433\u043e")
                            )
                        ),
                        previewFlightInfo()
                    ),
                    AviaCardUiModel.Route(
                        persistentListOf(
                            PlainText("\u0410\u044d\u0440\u043e\u0444\u043b\u043e\u0442")
                        ),
                        persistentListOf("X34TR1", "X32525"),
                        PlainText("\u0418\u0436\u0435\u0432\u0441\u043a \u2014 \u041c\u043e\u0441\u043a\u0432\u0430"),
                        PlainText("SU 2123 \u2192 SU 4263"),
                        CardRoutePointInfoUiModel(
                            PlainText("30 \u0441\u0435\u043d, \u0432\u0442"),
                            PlainText("23:50"),
                            PlainText("\u0418\u0436\u0435\u0432\u0441\u043a"),
                            PlainText("IJK")
                        ),
                        CardRoutePointInfoUiModel(
                            PlainText("1 \u043e\u043a\u0442, \u0441\u0440"),
                            PlainText("4:30"),
                            PlainText("\u041c\u043e\u0441\u043a\u0432\u0430"),
                            PlainText("\u0428\u0435\u0440\u0435\u043c\u0435\u0442\u044c\u0435\u0432\u043e SVO")
                        ),
                        CardAdditionalInfoUiModel(
                            PlainText("\u0412 \u043f\u0443\u0442\u0438 5\u0447 30\u043c"),
                            persistentListOf(
                                PlainText("1 \u043f\u0435\u0440\u0435\u0441\u0430\u0434\u043a\u0430"),
                                PlainText("2\u0447 30\u043c \u0432 \u041a\u0430\u0437\u0430\u043d\u0438")
                            )
                        ),
                        null,
                        previewFlightInfo()
                    )
                ),
                null,
                null,
                ActionButtonsUiModel(
                    persistentListOf(
                        ActionButtonsUiModel.Button(
                            Button.AviaButton.BOOK_AGAIN,
                            TextResource(R.string.ussn_card_order_again_text),
                            true,
                            true
                        ),
                        ActionButtonsUiModel.Button(
                            Button.AviaButton.ONLINE_CHECK_IN,
                            TextResource(R.string.ussn_card_online_check_in_text),
                            true,
                            false
                        ),
                        ActionButtonsUiModel.Button(
                            Button.AviaButton.SAVE_ITINERARY_TICKET,
                            TextResource(R.string.ussn_card_download_itinerary_ticket_text),
                            true,
                            false
                        ),
                        ActionButtonsUiModel.Button(
                            Button.AviaButton.SAVE_VOUCHER,
                            TextResource(R.string.ussn_card_download_voucher_text),
                            true,
                            false
                        )
                    )
                ),
                null
            ),
            onActionButtonClick = {},
            onFlightDetailsClick = {},
            onBookingNumberClick = {}
        )
    }
}

// Flight details shared by both preview routes
private fun previewFlightInfo() = AviaFlightInfoUiModel(
    AviaFlightInfoBlockUiModel(
        PlainText("\u0418\u0436\u0435\u0432\u0441\u043a \u2014 \u041c\u043e\u0441\u043a\u0432\u0430"),
        PlainText("27 \u0430\u0432\u0433 \u2022 1 \u043f\u0435\u0440\u0435\u0441\u0430\u0434\u043a\u0430 \u2022 10\u2009\u0447 15\u2009\u043c \u0432 \u043f\u0443\u0442\u0438"),
        listOf(
            AviaFlightInfoBlockUiModel.Split(
                listOf(
                    AviaFlightInfoBlockUiModel.Split.Badge.Carrier(
                        PlainText("\u041f\u043e\u0431\u0435\u0434\u0430"),
                        null
                    )
                ),
                PlainText("U6 1367 \u2022 Airbus A320 \u2022 2\u2009\u0447 30\u2009\u043c \u0432 \u043f\u043e\u043b\u0451\u0442\u0435"),
                AviaFlightInfoBlockUiModel.Split.Point(
                    PlainText("8:30"),
                    PlainText("27 \u0430\u0432\u0433, \u0432\u0441"),
                    PlainText("\u0418\u0436\u0435\u0432\u0441\u043a"),
                    PlainText("\u0418\u0436\u0435\u0432\u0441\u043a, IJK"),
                    null
                ),
                AviaFlightInfoBlockUiModel.Split.Point(
                    PlainText("11:00"),
                    PlainText("27 \u0430\u0432\u0433, \u0432\u0441"),
                    PlainText("\u0421\u043e\u0447\u0438 \u041d\u043e \u043e\u0447\u0435\u043d\u044c \u0434\u043b\u0438\u043d\u043d\u044b\u0439"),
                    PlainText("\u0421\u043e\u0447\u0438, AER"),
                    PlainText("+ 1")
                ),
                null
            )
        )
    ),
    null,
    AviaOrderGeneralInfo(AviaOrderStatus.CONFIRMED, "123456", "123456", false)
)

private val ContentSuffix: @Composable RowScope.() -> Unit = {
    Icon(Icons.angle_arrow_small_right_outline, null)
}
