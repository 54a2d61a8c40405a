/*
 * Renders one transport offer segment as a rounded card with a departure row above an arrival row.
 * Each row is laid out the same way: a time column on the left, a route column with an icon in the
 * middle, and an information column on the right. The public entry point passes the segment's
 * departure and arrival models down to private builders, and it also passes the click callbacks
 * into the departure row. The arrival row reuses the same builders but passes null for every
 * optional section and every callback, so only its time, date and place are drawn. Three previews
 * at the end show the card for train, plane and bus offers.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.feed.mtp_details.presentation.common.model.BadgeUiModel
import ru.torbetra.feed.mtp_details.presentation.common.ui.compose.MtpDetailsBadge
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.feed.solution.foundation.presentation.model.UserRatingUiModel
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.Icon
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.VerticalSeparator
import ru.torbetra.kite.banner.Banner
import ru.torbetra.kite.button.FlexButton
import ru.torbetra.kite.button.FlexButtonSize
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.CellStyle
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIconColor
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.icon.iconSize
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelColors
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.token.TypographyTokens

/**
 * Public entry point. The panel supplies the card's rounded shape and secondary colour. The
 * caller's modifier is applied to the inner column, not to the panel, so the modifier's size or
 * padding changes act inside the rounded shape. The column then adds the neutral background and
 * 16dp horizontal and 6dp vertical padding.
 */
@Composable
internal fun TransportOfferCard(
    offerSegment: MtpDetailsViewState.Block.OfferSegment,
    onBadgeClick: () -> Unit,
    onRatingClick: () -> Unit,
    onServicesClick: () -> Unit,
    onTextLinkClick: () -> Unit,
    onSelectButtonClick: () -> Unit,
    onOptionClick: (TransportOfferOption<*>) -> Unit,
    modifier: Modifier = Modifier,
) = Panel(
    shape = PanelSize._400.shape(),
    color = PanelColors.secondary,
) {
    // The departure row is placed first and the arrival row second. The route icon and vertical
    // separator of the departure row sit directly above the arrival icon, so together they draw
    // the route line.
    Column(
        modifier = modifier
            .background(KiteTheme.colors.backgroundNeutral)
            .padding(horizontal = 16.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Every callback is passed only to the departure row, because only the departure side has
        // badges, rating, services, options, a price and a button that can be tapped.
        DepartureBlock(
            departure = offerSegment.departure,
            onBadgeClick = onBadgeClick,
            onRatingClick = onRatingClick,
            onServicesClick = onServicesClick,
            onTextLinkClick = onTextLinkClick,
            onSelectButtonClick = onSelectButtonClick,
            onOptionClick = onOptionClick,
        )
        ArrivalBlock(
            arrival = offerSegment.arrival,
        )
    }
}

/**
 * Builds the departure row. Its three columns share one height, so the route separator and the
 * duration cell can stretch down the whole block.
 */
@Composable
private fun DepartureBlock(
    departure: MtpDetailsViewState.Block.OfferSegment.Departure,
    onBadgeClick: () -> Unit,
    onRatingClick: () -> Unit,
    onServicesClick: () -> Unit,
    onTextLinkClick: () -> Unit,
    onSelectButtonClick: () -> Unit,
    onOptionClick: (TransportOfferOption<*>) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Setting the height to IntrinsicSize.Min fixes the row at the minimum intrinsic height of its
    // tallest child, which is normally the Info column. Because of this, fillMaxHeight on the time
    // and route columns has a bounded height to fill. Without it, those columns would have no
    // finite height to stretch to.
    Row(
        modifier = modifier.fillMaxWidth().height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The time column has a fixed width of 68dp, so the route icons of the departure and
        // arrival rows line up vertically even when the times or dates have different widths.
        TimeInfo(
            modifier = Modifier.width(68.dp).fillMaxHeight(),
            time = departure.time,
            date = departure.date,
            duration = departure.duration,
        )
        // The separator is shown only here, so the route line runs from the departure icon down
        // toward the arrival icon.
        Route(
            icon = departure.icon,
            isSeparatorVisible = true,
            modifier = Modifier.fillMaxHeight(),
        )
        // Weight 1f gives the information column all the width that is left after the 68dp time
        // column, the route column and the two 8dp gaps.
        Info(
            modifier = Modifier.weight(1f),
            point = departure.point,
            placeDescription = departure.placeDescription,
            transportDescription = departure.transportDescription,
            badges = departure.badges,
            rating = departure.rating,
            services = departure.services,
            price = departure.price,
            options = departure.options,
            seatInfos = departure.seatInfos,
            selectButton = departure.selectButton,
            onBadgeClick = onBadgeClick,
            onRatingClick = onRatingClick,
            onServicesClick = onServicesClick,
            onRouteClick = onTextLinkClick,
            onSelectButtonClick = onSelectButtonClick,
            onOptionClick = onOptionClick,
        )
    }
}

/**
 * Builds the arrival row with the same layout as the departure row. The differences are that it
 * has no duration, no separator and no interactive sections.
 */
@Composable
private fun ArrivalBlock(
    arrival: MtpDetailsViewState.Block.OfferSegment.Arrival,
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Min is used here as well, so the time and route columns match the height of
    // the arrival's Info column.
    Row(
        modifier = modifier.fillMaxWidth().height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Passing a null duration skips the weighted duration box in TimeInfo, so only the time
        // and date appear.
        TimeInfo(
            modifier = Modifier.width(68.dp).fillMaxHeight(),
            time = arrival.time,
            date = arrival.date,
            duration = null,
        )
        // The arrival row uses trailingIcon instead of icon. With isSeparatorVisible set to false,
        // the route line ends at this icon.
        Route(
            icon = arrival.trailingIcon,
            isSeparatorVisible = false,
            modifier = Modifier.fillMaxHeight(),
        )
        // Every optional section and callback is null, so Info draws only Place, and it does so
        // only when arrival.point is non-null. If the point is null, this column is empty.
        Info(
            modifier = Modifier.weight(1f),
            point = arrival.point,
            placeDescription = PlainText(arrival.placeDescription.resolve()),
            transportDescription = null,
            badges = null,
            rating = null,
            services = null,
            price = null,
            options = null,
            seatInfos = null,
            selectButton = null,
            onBadgeClick = null,
            onRatingClick = null,
            onServicesClick = null,
            onRouteClick = null,
            onSelectButtonClick = null,
            onOptionClick = null,
        )
    }
}

/**
 * Draws the right-aligned time and date. When a duration is given, it is drawn below them, centred
 * vertically in whatever height the row leaves over.
 */
@Composable
private fun TimeInfo(
    time: TextUiModel,
    date: MtpDetailsViewState.Block.OfferSegment.DateUiModel,
    duration: TextUiModel?,
    modifier: Modifier = Modifier,
) {
    // The column is aligned to the end, so the time, date and duration all sit against the route
    // column rather than the card edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        // Setting the width to IntrinsicSize.Max makes the cell as wide as its widest label.
        // Together with the column's end alignment, this pushes the cell to the right side of the
        // 68dp column.
        Cell(
            modifier = Modifier.width(IntrinsicSize.Max),
            size = CellSize.Small,
            contrast = CellContrast.Medium,
            horizontalAlignment = Alignment.End,
        ) {
            PrimaryLabelValue(
                label = { Text(time.resolve()) },
                style = TypographyStyle.Accent,
            )
            // The date colour comes from the date model itself, so each date can be coloured
            // differently while the time keeps the same colour.
            SecondaryLabelValue(
                label = { Text(date.text.resolve()) },
                color = date.contentColor,
            )
        }
        // The duration is drawn only for departures, because the arrival row passes null.
        if (duration != null) {
            // fillMaxWidth and weight(1f) make this box take all the vertical space of the
            // stretched column below the date cell. With CenterEnd alignment, the duration sits
            // halfway between the date and the bottom of the departure block, next to the
            // separator. For example, if Info is 300dp tall and the time cell uses 40dp, the
            // duration is centred in the remaining 260dp.
            Box(
                modifier = Modifier.fillMaxWidth().weight(1f),
                contentAlignment = Alignment.CenterEnd,
            ) {
                Cell(
                    style = CellStyle.Alternative,
                    size = CellSize.Small,
                    contrast = CellContrast.Small,
                    horizontalAlignment = Alignment.End,
                ) {
                    PrimaryLabelValue(
                        label = { Text(duration.resolve(), maxLines = 1) },
                        color = KiteTheme.colors.contentNeutralSecondary,
                    )
                }
            }
        }
    }
}

/**
 * Draws the route marker: an icon and, when requested, a vertical separator below it.
 */
@Composable
private fun Route(
    icon: Icon,
    isSeparatorVisible: Boolean,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier.padding(top = 10.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // A null contentDescription marks the icon as decorative, so accessibility services do not
    // announce it.
    Icon(
        icon = icon,
        contentDescription = null,
        modifier = Modifier.size(RichIconSize._150.iconSize),
        tint = RichIconColor.Primary.tint,
    )
    if (isSeparatorVisible) {
        VerticalSeparator()
    }
}

/**
 * Stacks the optional sections of a segment in a fixed order: place, badges, rating, services,
 * options, price and select button. Each section is composed only when its model is non-null. All
 * callbacks are nullable and are invoked with safe calls, so a null callback turns a tap into a
 * no-op instead of failing.
 */
@Composable
private fun Info(
    point: TextUiModel?,
    placeDescription: TextUiModel,
    transportDescription: TextUiModel?,
    badges: ImmutableList<BadgeUiModel>?,
    rating: UserRatingUiModel?,
    services: MtpDetailsViewState.Block.OfferSegment.Services?,
    price: MtpDetailsViewState.Block.OfferSegment.Price?,
    options: ImmutableList<MtpDetailsViewState.Block.OfferSegment.OptionSwitcherItem>?,
    seatInfos: ImmutableList<MtpDetailsViewState.Block.OfferSegment.SeatInfo>?,
    selectButton: MtpDetailsViewState.Block.OfferSegment.SelectButton?,
    onBadgeClick: (() -> Unit)?,
    onRatingClick: (() -> Unit)?,
    onServicesClick: (() -> Unit)?,
    onRouteClick: (() -> Unit)?,
    onSelectButtonClick: (() -> Unit)?,
    onOptionClick: ((TransportOfferOption<*>) -> Unit)?,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // The point acts as the gate for the whole place cell. When the point is null, the place
    // description and transport description are not drawn either, even if they are present.
    if (point != null) {
        Place(
            point = point,
            placeDescription = placeDescription,
            transportDescription = transportDescription,
        )
    }
    // The 16dp spacer comes after the badges, while the services and options sections add their
    // own 16dp spacer before themselves. As a result, badges followed directly by services, with
    // no rating, are separated by 32dp in total.
    if (badges != null) {
        TagRow(badges, onBadgeClick)
        Spacer(Modifier.size(16.dp))
    }
    // The rating row has no spacer of its own. It relies on the spacer after the badges, or on the
    // spacer before the services section.
    if (rating != null) Rating(rating, onRatingClick)
    // The services block receives two lambdas that forward to the nullable callbacks. One handles
    // a tap on the text link and the other a tap on show-more, so the block always gets non-null
    // listeners.
    if (services != null) {
        Spacer(Modifier.size(16.dp))
        ServicesBlock(
            modifier = Modifier.fillMaxWidth(),
            services = services,
            onTextLinkClick = { onRouteClick?.invoke() },
            onServicesClick = { onServicesClick?.invoke() },
        )
    }
    // Options are drawn only when a list is provided. An empty list still adds the 16dp spacer but
    // draws no banners.
    if (options != null) {
        Spacer(Modifier.size(16.dp))
        Options(options, onOptionClick)
    }
    // Seat information is drawn only inside Price. A segment with seatInfos but no price therefore
    // shows no seat rows.
    if (price != null) Price(price, seatInfos)
    // The button is enclosed by equal 8dp gaps. The single verticalPadding value keeps the gaps
    // above and below the same.
    if (selectButton != null) {
        val verticalPadding = 8f
        Spacer(Modifier.size(verticalPadding.dp))
        // The enabled state comes from the model. When it is disabled, the button does not react
        // to taps, so onSelectButtonClick is not called.
        PrimaryButton(
            onClick = { onSelectButtonClick?.invoke() },
            enabled = selectButton.isEnabled,
        ) {
            // The button stacks the main label above a secondary description line.
            PrimaryLabelValue(
                label = { Text(selectButton.primary.resolve()) },
            )
            SecondaryLabelValue(
                label = { Text(selectButton.secondary.resolve()) },
            )
        }
        Spacer(Modifier.size(verticalPadding.dp))
    }
}

/**
 * Draws the place cell: the point in accent type, the place description in secondary colour, and
 * an optional transport description line below them.
 */
@Composable
private fun Place(
    point: TextUiModel,
    placeDescription: TextUiModel,
    transportDescription: TextUiModel?,
) {
    Cell(
        size = CellSize.Small,
        contrast = CellContrast.Medium,
    ) {
        PrimaryLabelValue(
            label = { Text(point.resolve()) },
            style = TypographyStyle.Accent,
        )
        SecondaryLabelValue(
            label = { Text(placeDescription.resolve()) },
            color = KiteTheme.colors.contentNeutralSecondary,
        )
        // The transport description is present only for departures. It uses accent type so it
        // stands out from the place description, while keeping the same secondary colour.
        if (transportDescription != null) {
            SecondaryLabelValue(
                label = { Text(transportDescription.resolve()) },
                style = TypographyStyle.Accent,
                color = KiteTheme.colors.contentNeutralSecondary,
            )
        }
    }
}

/**
 * Draws one full-width banner for each option. This function is an extension of ColumnScope, so it
 * can only be called inside a column, where the banners stack vertically with no extra spacing
 * between them.
 */
@Composable
private fun ColumnScope.Options(
    options: ImmutableList<MtpDetailsViewState.Block.OfferSegment.OptionSwitcherItem>,
    onOptionClick: ((TransportOfferOption<*>) -> Unit)?,
) = options.forEach { item ->
    Banner(
        shape = PanelSize._300.shape(),
        color = KiteTheme.colors.overlayNeutral,
        modifier = Modifier.clickable(MutableInteractionSource(), null) {
            // A tap reports the option that belongs to this banner. The caller receives the
            // TransportOfferOption itself rather than an index.
            onOptionClick?.invoke(item.option)
        }.fillMaxWidth(),
    ) {
        // The primary line shows the option's name with its additional price, the secondary line
        // its description, and the switch at the end shows whether the option is on.
        Cell(
            modifier = Modifier.padding(horizontal = 16.dp),
            rightAddon = OptionSwitch(item, onOptionClick),
            content = OptionCellContent(item),
        )
    }
}

/**
 * Lays out the badges so they wrap onto new lines when they do not fit in one row. Badges are
 * spaced 6dp apart horizontally and 6dp apart between lines.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TagRow(
    badges: ImmutableList<BadgeUiModel>,
    onBadgeClick: (() -> Unit)?,
) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // Every badge calls the same callback without passing its own model, so the caller cannot
        // tell which badge was tapped.
        badges.forEach {
            MtpDetailsBadge(
                badge = it,
                onClick = { onBadgeClick?.invoke() },
                modifier = Modifier.height(26.dp),
            )
        }
    }
}

/**
 * Draws the rating score as a coloured pill, followed by a tappable reviews label. Each of the two
 * parts is optional on its own.
 */
@Composable
private fun Rating(
    model: UserRatingUiModel,
    onRatingClick: (() -> Unit)?,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The pill appears only when a score exists. Its background colour is resolved from the
        // score's colour gradation, and the text uses a static light colour so it stays readable
        // on that coloured background.
        model.rating?.let { rating ->
            Text(
                text = rating.text.resolve(),
                modifier =
                    Modifier
                        .background(rating.colorGradation.color.resolve(), roundedRectShape)
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                color = KiteTheme.colors.contentStaticLightPrimary,
                style = TypographyTokens.text400,
            )
        }
        // The reviews value is copied into a local variable so that the null check smart-casts it
        // for use inside the button.
        val reviews = model.reviews
        if (reviews != null) {
            // Only the reviews label is tappable. The score pill has no click handler.
            FlexButton(onClick = { onRatingClick?.invoke() }, size = FlexButtonSize._500) {
                Text(
                    text = reviews.text.resolve(),
                    color = KiteTheme.colors.contentBrandPrimary,
                    typographyStyle = TypographyStyle.Normal,
                )
            }
        }
    }
}

/**
 * The shape is declared once at file level, so every rating pill shares this 6dp rounded rectangle
 * instead of creating a new shape on each composition.
 */
private val roundedRectShape = RoundedCornerShape(6.dp)

/**
 * Draws the price in accent type. It may be followed by a line of additional info that can show a
 * seats-left note, and then by one row for each seat class, with the class name on the left and
 * the value next to it.
 */
@Composable
private fun Price(
    price: MtpDetailsViewState.Block.OfferSegment.Price,
    seatInfos: ImmutableList<MtpDetailsViewState.Block.OfferSegment.SeatInfo>?,
    modifier: Modifier = Modifier,
) = Cell(
    modifier = modifier,
    size = CellSize.Small,
    contrast = CellContrast.Medium,
) {
    PrimaryLabelValue(
        label = { Text(price.value.resolve()) },
        style = TypographyStyle.Accent,
    )
    // The additional-info row appears only when additionalInfo is non-null.
    price.additionalInfo?.let { additionalInfo ->
        SecondaryLabelValue(
            label = { Text(additionalInfo.about.resolve()) },
            labelColor = KiteTheme.colors.contentNeutralPrimary,
            value = additionalInfo.seatsLeft?.let { seatsLeft -> { Text(seatsLeft.resolve()) } },
            valueColor = KiteTheme.colors.contentNegativeSecondary,
        )
    }
    // A null seatInfos list draws no rows, and an empty list also draws none. Each entry becomes a
    // secondary row whose value is in the secondary colour.
    seatInfos?.forEach { seatInfo ->
        SecondaryLabelValue(
            label = { Text(seatInfo.name.resolve()) },
            labelColor = KiteTheme.colors.contentNeutralPrimary,
            value = seatInfo.count?.let { count -> { Text(count.resolve()) } },
            valueColor = KiteTheme.colors.contentNeutralSecondary,
        )
    }
}

/**
 * Train preview. It has a badge with an icon, a rating, a services block with six icons and a
 * route text link, three seat classes and an enabled buy button. It covers every departure section
 * except options.
 */
@Preview(showBackground = true)
@Composable
private fun TrainSegmentCardPreview() = TransportOfferCard(
    offerSegment = MtpDetailsViewState.Block.OfferSegment(
        id = "",
        departure = MtpDetailsViewState.Block.OfferSegment.Departure(
            time = PlainText("00:00"),
            date = MtpDetailsViewState.Block.OfferSegment.DateUiModel(
                text = PlainText("1 янв, пн"),
                style = MtpDetailsViewState.Block.OfferSegment.DateUiModel.Style.NEUTRAL,
            ),
            duration = PlainText("23ч\u202f59м"),
            icon = Icons.train,
            point = PlainText("Город отправления"),
            placeDescription = PlainText("Вокзал"),
            transportDescription = PlainText("№ Поезда • Тип поезда"),
            badges = persistentListOf(
                BadgeUiModel(
                    BadgeUiModel.Content.IconUiModel(Icons.plane),
                    PlainText("Авиакомпания"),
                    null,
                    BadgeUiModel.Style.NEUTRAL,
                ),
            ),
            rating = UserRatingUiModel(
                rating = UserRatingUiModel.Rating(
                    text = PlainText("2,7"),
                    colorGradation = UserRatingUiModel.Rating.ColorGradation.BAD,
                ),
                reviews = UserRatingUiModel.Reviews.Present(
                    text = PlainText("1,5К\u00a0отзывов"),
                ),
            ),
            services = MtpDetailsViewState.Block.OfferSegment.Services(
                icons = persistentListOf(
                    Icons.tickets_arrow,
                    Icons.suitcase_stickers,
                    Icons.arrow_2_counterclockwise,
                    Icons.sandglass,
                    Icons.calendar_outline,
                    Icons.map,
                ),
                textLink = TextResource(R.string.fdmd_train_route),
            ),
            options = null,
            price = MtpDetailsViewState.Block.OfferSegment.Price(
                value = PlainText("от 1 684 ₽"),
                additionalInfo = null,
            ),
            seatInfos = persistentListOf(
                MtpDetailsViewState.Block.OfferSegment.SeatInfo(
                    name = PlainText("Купе"),
                    count = PlainText("999 ниж, 999 верх"),
                ),
                MtpDetailsViewState.Block.OfferSegment.SeatInfo(
                    name = PlainText("Плацкарт"),
                    count = PlainText("999 ниж, 999 верх"),
                ),
                MtpDetailsViewState.Block.OfferSegment.SeatInfo(
                    name = PlainText("СВ"),
                    count = PlainText("999 ниж, 999 верх"),
                ),
            ),
            selectButton = MtpDetailsViewState.Block.OfferSegment.SelectButton(
                primary = PlainText("Купить билет"),
                secondary = PlainText("на поезд"),
                isEnabled = true,
            ),
            trailingIcon = Icons.geotag,
        ),
        arrival = MtpDetailsViewState.Block.OfferSegment.Arrival(
            time = PlainText("23:59"),
            date = MtpDetailsViewState.Block.OfferSegment.DateUiModel(
                text = PlainText("1 янв, пн"),
                style = MtpDetailsViewState.Block.OfferSegment.DateUiModel.Style.NEUTRAL,
            ),
            point = PlainText("Город прибытия"),
            placeDescription = PlainText("Вокзал"),
            isSeparatorVisible = true,
            trailingIcon = Icons.geotag,
        ),
    ),
    onBadgeClick = {},
    onRatingClick = {},
    onServicesClick = {},
    onTextLinkClick = {},
    onSelectButtonClick = {},
    onOptionClick = {},
)

/**
 * Plane preview. It has three badges, two of them without an icon, and no services block, so the
 * rating is followed directly by the price. There is one seat row.
 */
@Preview(showBackground = true)
@Composable
private fun AviaSegmentCardPreview() = TransportOfferCard(
    offerSegment = MtpDetailsViewState.Block.OfferSegment(
        id = "",
        departure = MtpDetailsViewState.Block.OfferSegment.Departure(
            time = PlainText("00:00"),
            date = MtpDetailsViewState.Block.OfferSegment.DateUiModel(
                text = PlainText("1 янв, пн"),
                style = MtpDetailsViewState.Block.OfferSegment.DateUiModel.Style.NEUTRAL,
            ),
            duration = PlainText("23ч\u202f59м"),
            icon = Icons.plane,
            point = PlainText("Город вылета"),
            placeDescription = PlainText("Аэропорт, Аббревиатура"),
            transportDescription = PlainText("№ рейса • Модель самолёта"),
            badges = persistentListOf(
                BadgeUiModel(
                    null,
                    PlainText("Авиакомпания"),
                    null,
                    BadgeUiModel.Style.NEUTRAL,
                ),
                BadgeUiModel(
                    null,
                    PlainText("Чартер"),
                    null,
                    BadgeUiModel.Style.NEUTRAL,
                ),
                BadgeUiModel(
                    BadgeUiModel.Content.IconUiModel(Icons.fuelling_nozzle_drop),
                    PlainText("Дозаправка"),
                    null,
                    BadgeUiModel.Style.NEUTRAL,
                ),
            ),
            rating = UserRatingUiModel(
                rating = UserRatingUiModel.Rating(
                    text = PlainText("2,7"),
                    colorGradation = UserRatingUiModel.Rating.ColorGradation.BAD,
                ),
                reviews = UserRatingUiModel.Reviews.Present(
                    text = PlainText("1,5К\u00a0отзывов"),
                ),
            ),
            services = null,
            options = null,
            price = MtpDetailsViewState.Block.OfferSegment.Price(
                value = PlainText("от 999 999 ₽"),
                additionalInfo = null,
            ),
            seatInfos = persistentListOf(
                MtpDetailsViewState.Block.OfferSegment.SeatInfo(
                    name = PlainText("кол-во билетов"),
                    count = PlainText("Остаток мест"),
                ),
            ),
            selectButton = MtpDetailsViewState.Block.OfferSegment.SelectButton(
                primary = PlainText("Купить билет"),
                secondary = PlainText("на самолёт"),
                isEnabled = true,
            ),
            trailingIcon = Icons.geotag,
        ),
        arrival = MtpDetailsViewState.Block.OfferSegment.Arrival(
            time = PlainText("23:59"),
            date = MtpDetailsViewState.Block.OfferSegment.DateUiModel(
                text = PlainText(""),
                style = MtpDetailsViewState.Block.OfferSegment.DateUiModel.Style.NEUTRAL,
            ),
            point = PlainText("Город прилёта"),
            placeDescription = PlainText("Аэропорт, Аббревиатура"),
            isSeparatorVisible = true,
            trailingIcon = Icons.geotag,
        ),
    ),
    onBadgeClick = {},
    onRatingClick = {},
    onServicesClick = {},
    onTextLinkClick = {},
    onSelectButtonClick = {},
    onOptionClick = {},
)

/**
 * Bus preview. The badges are null, so TagRow and the 16dp spacer after it are skipped, and the
 * rating comes right after the place cell. It also shows a services block and one seat row.
 */
@Preview(showBackground = true)
@Composable
private fun BusSegmentCardPreview() = TransportOfferCard(
    offerSegment = MtpDetailsViewState.Block.OfferSegment(
        id = "",
        departure = MtpDetailsViewState.Block.OfferSegment.Departure(
            time = PlainText("00:00"),
            date = MtpDetailsViewState.Block.OfferSegment.DateUiModel(
                text = PlainText("1 янв, пн"),
                style = MtpDetailsViewState.Block.OfferSegment.DateUiModel.Style.NEUTRAL,
            ),
            duration = PlainText("23 ч\u202f59 м"),
            icon = Icons.bus,
            point = PlainText("Город отправления"),
            placeDescription = PlainText("Автовокзал"),
            transportDescription = PlainText("Перевозчик"),
            badges = null,
            rating = UserRatingUiModel(
                rating = UserRatingUiModel.Rating(
                    text = PlainText("2,7"),
                    colorGradation = UserRatingUiModel.Rating.ColorGradation.BAD,
                ),
                reviews = UserRatingUiModel.Reviews.Present(
                    text = PlainText("1,5К\u00a0отзывов"),
                ),
            ),
            services = MtpDetailsViewState.Block.OfferSegment.Services(
                icons = persistentListOf(
                    Icons.tickets_arrow,
                    Icons.suitcase_stickers,
                    Icons.arrow_2_counterclockwise,
                    Icons.sandglass,
                    Icons.calendar_outline,
                    Icons.map,
                ),
                textLink = TextResource(R.string.fdmd_train_route),
            ),
            options = null,
            price = MtpDetailsViewState.Block.OfferSegment.Price(
                value = PlainText("от 999 999 ₽"),
                additionalInfo = null,
            ),
            seatInfos = persistentListOf(
                MtpDetailsViewState.Block.OfferSegment.SeatInfo(
                    name = PlainText("кол-во билетов"),
                    count = PlainText("Остаток мест"),
                ),
            ),
            selectButton = MtpDetailsViewState.Block.OfferSegment.SelectButton(
                primary = PlainText("Купить билет"),
                secondary = PlainText("на автобус"),
                isEnabled = true,
            ),
            trailingIcon = Icons.geotag,
        ),
        arrival = MtpDetailsViewState.Block.OfferSegment.Arrival(
            time = PlainText("23:59"),
            date = MtpDetailsViewState.Block.OfferSegment.DateUiModel(
                text = PlainText("1 янв, пн"),
                style = MtpDetailsViewState.Block.OfferSegment.DateUiModel.Style.NEUTRAL,
            ),
            point = PlainText("Город прибытия"),
            placeDescription = PlainText("Автостанция Новоясеневская"),
            isSeparatorVisible = true,
            trailingIcon = Icons.geotag,
        ),
    ),
    onBadgeClick = {},
    onRatingClick = {},
    onServicesClick = {},
    onTextLinkClick = {},
    onSelectButtonClick = {},
    onOptionClick = {},
)
