/*
 * Renders the route part of an offer card as a top-to-bottom column: a row with departure time,
 * optional trip duration and arrival time, then the timeline graphic, then a three-column row with
 * departure location, transfer summary and arrival location. FeedOfferCardRouteInfoBlock takes one
 * RouteInfo model and passes slices of it to private helpers, which draw all text through InfoText
 * or TimeText so that styles come from the shared top-level values. No state is kept, and each
 * recomposition rebuilds the layout from the model. A preview at the end builds a sample model.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget.offer.v2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.persistentListOf

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferCardRoutesUiModel
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferRouteTagItemsUiModel
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.icon.iconSize
import ru.torbetra.kite.icons.Icons

/**
 * Gap between the time row and the timeline, and the vertical space a Spacer adds between stacked
 * texts in each column.
 */
private val contentSpacing = 2.dp
/**
 * Bold style for departure and arrival times, with weight forced to W700 on top of directBold22.
 */
private val directBold700 = TutuTextStyles.directBold22.copy(fontWeight = FontWeight.W700)
/**
 * Hyphens.Auto lets long station names break inside words instead of only at spaces, and every
 * InfoText uses this style.
 */
private val roboto13WithTransferByHyphens =
    TutuTextStyles.roboto13.copy(hyphens = Hyphens.Auto)

@Composable
internal fun FeedOfferCardRouteInfoBlock(
    uiModel: FeedOfferCardRoutesUiModel.RouteInfo,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Child order in this Column fixes the visual order: times first, then the timeline
        // graphic, then the location and transfer details.
        TimeBlock(
            uiModel.departureInfo,
            uiModel.arrivalInfo,
            uiModel.timelineInfo.routeDurationText
        )

        FeedOfferRouteTimeline(uiModel.timelineInfo.timeline)

        RouteInfoBlock(uiModel)
    }
}

@Composable
private fun TimeBlock(
    departureInfo: FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo,
    arrivalInfo: FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo,
    routeDurationText: TextUiModel?
) {
    Row(
        modifier = Modifier.padding(bottom = contentSpacing),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Every child takes this equal weight, so the row splits evenly among the children
        // present: in a 300dp row each gets 100dp when the duration is shown, and each time gets
        // 150dp when it is null.
        val modifier = Modifier.weight(1f)

        TimeText(departureInfo.timeText, TextAlign.Start, modifier)

        // A null duration emits nothing, not an empty slot, so the two times share the width and
        // sit at the far edges.
        routeDurationText?.let {
            InfoText(routeDurationText, TutuTheme.colors.halva, TextAlign.Center, modifier)
        }

        TimeText(arrivalInfo.timeText, TextAlign.End, modifier)
    }
}

@Composable
private fun RouteInfoBlock(info: FeedOfferCardRoutesUiModel.RouteInfo) {
    Row(
        modifier = Modifier.padding(top = 6.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Equal weights split the row into columns; if TransfersInfoBlock emits nothing, the two
        // location columns split it in half. The 4dp inner paddings are chained after weight, so
        // they keep the space between columns without dropping the weight.
        val modifier = Modifier.weight(1f)
        DirectionInfoBlock(
            info.departureInfo.location,
            Alignment.Start,
            TextAlign.Start,
            modifier.padding(end = 4.dp),
        )
        TransfersInfoBlock(info.timelineInfo, modifier)
        DirectionInfoBlock(
            info.arrivalInfo.location,
            Alignment.End,
            TextAlign.End,
            modifier.padding(start = 4.dp)
        )
    }
}

@Composable
private fun TransfersInfoBlock(
    info: FeedOfferCardRoutesUiModel.RouteInfo.TimelineInfo,
    modifier: Modifier = Modifier
) {
    // With no routeTypeText the whole middle column is skipped, and segmentInfoTexts is not shown
    // even if it is set.
    info.routeTypeText?.let {
        Column(
            modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon and its 4dp gap appear only when there is a leading icon, so without
                // one the text starts flush.
                it.leadingIcon?.let { icon ->
                    Icon(
                        icon = icon,
                        contentDescription = null,
                        modifier = Modifier.size(RichIconSize._100.iconSize),
                        tint = KiteTheme.colors.contentNegativeSecondary
                    )
                    Spacer(modifier = Modifier.size(4.dp))
                }

                // Transfer text turns raspberry when the timeline info reports transfers and stays
                // muted halva otherwise.
                InfoText(
                    it.text,
                    if (info.hasTransfers) TutuTheme.colors.raspberry else TutuTheme.colors.halva
                )
            }

            // A null list adds no rows. A single segment may wrap to two lines, but with two or
            // more each one is cut to one line with an ellipsis, so in the preview only the part
            // before each newline is shown.
            info.segmentInfoTexts?.forEach {
                // Padding on an empty Spacer becomes its height, which gives a contentSpacing gap
                // above each segment line.
                Spacer(Modifier.padding(top = contentSpacing))
                Text(
                    text = it.resolve(),
                    color = TutuTheme.colors.halva,
                    textAlign = TextAlign.Center,
                    style = TutuTextStyles.roboto13,
                    maxLines = if (info.segmentInfoTexts.size == 1) 2 else 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

@Composable
private fun DirectionInfoBlock(
    location: FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo.Location,
    horizontal: Alignment.Horizontal,
    textAlign: TextAlign,
    modifier: Modifier = Modifier
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontal
    ) {
        // The date is optional, but the Spacer below is always added, so the primary text is
        // always 2dp lower than the top of the column or the date.
        location.dateText?.let {
            InfoText(it, TutuTheme.colors.halva, textAlign)
        }

        Spacer(Modifier.padding(top = contentSpacing))
        location.primary.let {
            // Primary location is dark blackberry when it has an exact geo point and muted halva
            // when it does not.
            InfoText(
                it.text,
                if (it.hasExactGeoPoint) TutuTheme.colors.blackberry else TutuTheme.colors.halva,
                textAlign
            )
        }

        // Secondary and warning lines each add their own Spacer only when present, so missing
        // lines leave no empty gaps.
        location.secondaryLocationText?.let {
            Spacer(Modifier.padding(top = contentSpacing))
            InfoText(it, TutuTheme.colors.halva, textAlign)
        }
        // Warnings use raspberry to stand out from the muted secondary line above.
        location.warningText?.let {
            Spacer(Modifier.padding(top = contentSpacing))
            InfoText(it, TutuTheme.colors.raspberry, textAlign)
        }
    }
}

/**
 * Shared text for every secondary label. A null align leaves Text with its default alignment, and
 * all labels use the hyphenating 13sp style.
 */
@Composable
private fun InfoText(
    model: TextUiModel,
    color: Color,
    align: TextAlign? = null,
    modifier: Modifier = Modifier
) {
    Text(
        text = model.resolve(),
        modifier = modifier,
        color = color,
        textAlign = align,
        style = roboto13WithTransferByHyphens
    )
}

/**
 * Large bold blackberry text for departure and arrival times, aligned by the caller to the start
 * or the end of its weighted slot.
 */
@Composable
private fun TimeText(
    model: TextUiModel,
    textAlign: TextAlign,
    modifier: Modifier = Modifier
) {
    Text(
        text = model.resolve(),
        modifier = modifier,
        color = TutuTheme.colors.blackberry,
        textAlign = textAlign,
        style = directBold700
    )
}

/**
 * The departure side sets both the secondary and warning lines while the arrival side sets
 * neither, so both branches of DirectionInfoBlock render. The route type has an icon, and two
 * segment texts take the one-line branch.
 */
@Preview
@Composable
private fun Preview() {
    FeedOfferCardRouteInfoBlock(
        FeedOfferCardRoutesUiModel.RouteInfo(
            tags = FeedOfferRouteTagItemsUiModel.SingleTransportItems(
                value = persistentListOf(
                    FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item(
                        image = Image.Resource(
                            R.drawable.fdsn_avia_carrier_logo_stub
                        ),
                        primaryText = FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item.Text(
                            text = PlainText("s7 airlines"),
                            textColor = ColorResource(ru.torbetra.design.R.color.tutu_blackberry)
                        ),
                        backgroundColor = ColorResource(ru.torbetra.design.R.color.tutu_transparent)
                    )
                )
            ),
            departureInfo = FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo(
                timeText = PlainText("00:00"),
                location = FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo.Location(
                    dateText = PlainText("1 июля, чт"),
                    primary = FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo.Location.Primary(
                        text = PlainText("Международный автовокзал Южные Ворота"),
                        hasExactGeoPoint = true
                    ),
                    secondaryLocationText = PlainText("из Белгорода"),
                    warningText = PlainText("Через 3 часа")
                )
            ),
            arrivalInfo = FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo(
                timeText = PlainText("12:30"),
                location = FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo.Location(
                    dateText = PlainText("2 июля, пт"),
                    primary = FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo.Location.Primary(
                        text = PlainText("Шушары"),
                        hasExactGeoPoint = true
                    ),
                    secondaryLocationText = null,
                    warningText = null
                )
            ),
            timelineInfo = FeedOfferCardRoutesUiModel.RouteInfo.TimelineInfo(
                timeline = FeedOfferCardRoutesUiModel.RouteInfo.TimelineInfo.Timeline(
                    totalLength = 100,
                    transfers = nonEmptyListOf(
                        FeedOfferCardRoutesUiModel.RouteInfo.TimelineInfo.Timeline.Transfer(
                            startOffset = 10,
                            length = 10
                        )
                    ),
                    isInterpolatedTransferSize = true
                ),
                routeTypeText = FeedOfferCardRoutesUiModel.RouteInfo.TimelineInfo.Text(
                    leadingIcon = Icons.moon_zz,
                    text = PlainText("2 пересадки")
                ),
                routeDurationText = PlainText("2ч 35м пути"),
                segmentInfoTexts = nonEmptyListOf(
                    PlainText("3ч\nМинеральные воды"),
                    PlainText(
                        "2ч 45м\nСанкт-Петербург"
                    )
                )
            )
        )
    )
}
