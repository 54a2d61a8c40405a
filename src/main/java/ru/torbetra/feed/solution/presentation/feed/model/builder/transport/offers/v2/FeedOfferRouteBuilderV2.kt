/*
 * Turns a transport offer's one-way or round-trip routes into card UI models, with departure and
 * arrival blocks, a timeline block and transfer texts for each leg. Subclasses call build with
 * prepared tags and flags; build picks the leg shape, buildRoute assembles one leg, and private
 * helpers format times, dates, locations, route type, duration and transfers through the injected
 * formatters. The only outside state read is the current time from todayDateProvider, which is
 * used for the departure warning. A missing arrival time or duration degrades to a dash or empty
 * text rather than failing.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Routes
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransferInfo
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.route.FeedOfferRouteTimeFormatter
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferCardRoutesUiModel
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferRouteTagItemsUiModel
import ru.torbetra.foundation.formatters.route_duration.RouteDurationAdjuster
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.icon.Icon

/**
 * Separates the transfer duration from the city when a leg has exactly one transfer.
 */
private const val LINE_BREAK_SYMBOL = "\n"
/**
 * Shown in place of the clock time when a leg has no arrival date-time.
 */
private const val NO_TIME_SYMBOL = "–"
/**
 * Joins the parts of composite texts, and separates the duration and city when a leg has several
 * transfers.
 */
private const val SPACE_SYMBOL = " "
/**
 * Exclusive upper bound, in whole hours, for showing the time-until-departure warning.
 */
private const val WARNING_HOUR_MIN_BOUND = 12

@ScreenScope
internal abstract class FeedOfferRouteBuilderV2(
    private val timeFormatter: FeedOfferRouteTimeFormatter,
    private val dateFormatter: ThreeLetterMonthDateFormatter,
    private val timelineBuilder: FeedOfferRouteTimelineBuilderV2,
    private val durationAdjuster: RouteDurationAdjuster,
    private val durationFormatter: FeedOfferDurationFormatterWithSpaces,
    private val todayDateProvider: TodayDateProvider,
) {

    /**
     * Chooses the card layout by the routes type. The forward leg gets forwardTags and the
     * caller's departure-warning flag, while the return leg gets backwardTags and always has the
     * warning off through buildRoute's default. Both legs are built with no leading icon and the
     * same route-type flag.
     */
    protected fun build(
        offer: TransportOffer<*, *, *, *>,
        forwardTags: FeedOfferRouteTagItemsUiModel,
        backwardTags: FeedOfferRouteTagItemsUiModel?,
        isRouteTypeRequired: Boolean,
        isTimeUntilDepartureRequired: Boolean
    ): FeedOfferCardRoutesUiModel {
        return when (val routes = offer.routes) {
            is Routes.OneWay -> FeedOfferCardRoutesUiModel.OneWay(
                forward = buildRoute(
                    leadingIcon = null,
                    tags = forwardTags,
                    departureDateTime = routes.forward.sourceSegment.departureDateTime,
                    departurePoint = routes.forward.sourceSegment.departurePoint,
                    arrivalDateTime = routes.forward.destinationSegment.arrivalDateTime,
                    arrivalPoint = routes.forward.destinationSegment.arrivalPoint,
                    transfersCount = routes.forward.transfersCount,
                    duration = routes.forward.duration,
                    transfersInfo = routes.forward.transfersInfo,
                    isDirect = routes.forward.isDirect,
                    isNeededDirectText = isRouteTypeRequired,
                    isTimeUntilDateRequired = isTimeUntilDepartureRequired,
                )
            )

            is Routes.RoundTrip -> FeedOfferCardRoutesUiModel.RoundTrip(
                forward = buildRoute(
                    leadingIcon = null,
                    tags = forwardTags,
                    departureDateTime = routes.forward.sourceSegment.departureDateTime,
                    departurePoint = routes.forward.sourceSegment.departurePoint,
                    arrivalDateTime = routes.forward.destinationSegment.arrivalDateTime,
                    arrivalPoint = routes.forward.destinationSegment.arrivalPoint,
                    transfersCount = routes.forward.transfersCount,
                    duration = routes.forward.duration,
                    transfersInfo = routes.forward.transfersInfo,
                    isDirect = routes.forward.isDirect,
                    isNeededDirectText = isRouteTypeRequired,
                    isTimeUntilDateRequired = isTimeUntilDepartureRequired,
                ),
                backward = buildRoute(
                    leadingIcon = null,
                    tags = backwardTags,
                    departureDateTime = routes.returnRoute.sourceSegment.departureDateTime,
                    departurePoint = routes.returnRoute.sourceSegment.departurePoint,
                    arrivalDateTime = routes.returnRoute.destinationSegment.arrivalDateTime,
                    arrivalPoint = routes.returnRoute.destinationSegment.arrivalPoint,
                    transfersCount = routes.returnRoute.transfersCount,
                    duration = routes.returnRoute.duration,
                    transfersInfo = routes.returnRoute.transfersInfo,
                    isDirect = routes.returnRoute.isDirect,
                    isNeededDirectText = isRouteTypeRequired,
                )
            )
        }
    }

    /**
     * Assembles one leg. Only the departure side can carry the time-until-departure warning, the
     * arrival side never does, and the timeline is anchored to the departure time. Being
     * protected, it can also be called by subclasses directly, for example with a non-null
     * leadingIcon.
     */
    protected fun buildRoute(
        leadingIcon: Icon?,
        tags: FeedOfferRouteTagItemsUiModel?,
        departureDateTime: ZonedDateTime,
        departurePoint: Point,
        arrivalDateTime: ZonedDateTime?,
        arrivalPoint: Point,
        transfersCount: Int,
        duration: Duration?,
        transfersInfo: NonEmptyList<TransferInfo>?,
        isDirect: Boolean,
        isNeededDirectText: Boolean,
        isTimeUntilDateRequired: Boolean = false
    ): FeedOfferCardRoutesUiModel.RouteInfo {
        return FeedOfferCardRoutesUiModel.RouteInfo(
            tags = tags,
            departureInfo = buildDirectionInfo(
                dateTime = departureDateTime,
                geoPoint = departurePoint,
                isTimeUntilDateRequired = isTimeUntilDateRequired,
            ),
            arrivalInfo = buildDirectionInfo(
                dateTime = arrivalDateTime,
                geoPoint = arrivalPoint,
            ),
            timelineInfo = buildRouteInfo(
                leadingIcon = leadingIcon,
                transfersCount = transfersCount,
                duration = duration,
                transfersInfo = transfersInfo,
                departureDateTime = departureDateTime,
                isDirect = isDirect,
                isNeededDirectText = isNeededDirectText,
            )
        )
    }

    /**
     * A null dateTime, which only the arrival side can pass, yields the dash as the time and
     * leaves the date and warning empty.
     */
    private fun buildDirectionInfo(
        dateTime: ZonedDateTime?,
        geoPoint: Point,
        isTimeUntilDateRequired: Boolean = false,
    ): FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo {
        return FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo(
            timeText = PlainText(dateTime?.let { timeFormatter.format(it) } ?: NO_TIME_SYMBOL),
            location = buildLocationText(
                dateTime = dateTime,
                geoPoint = geoPoint,
                isTimeUntilDateRequired = isTimeUntilDateRequired,
            ),
        )
    }

    private fun buildLocationText(
        dateTime: ZonedDateTime?,
        geoPoint: Point,
        isTimeUntilDateRequired: Boolean,
    ): FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo.Location {
        return FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo.Location(
            dateText = dateTime?.let { formatDateText(it) },
            primary = buildPrimaryLocation(geoPoint),
            secondaryLocationText = geoPoint.city?.name?.nominative?.let(::PlainText),
            warningText = dateTime?.buildWarningText(isTimeUntilDateRequired),
        )
    }

    // Warns about the time left until departure when it is under WARNING_HOUR_MIN_BOUND hours
    private fun ZonedDateTime.buildWarningText(isTimeUntilDateRequired: Boolean): TextUiModel? {
        if (!isTimeUntilDateRequired) return null

        // The duration is negative when the departure is already past. toHours truncates toward
        // zero, so 11 h 59 min gives 11 and warns, 12 h gives 12 and does not, and a departure
        // already in the past does not warn.
        val remainingDuration = Duration.between(todayDateProvider.getZonedDateTime(), this)

        return when {
            !remainingDuration.isNegative &&
                remainingDuration.toHours() in 0 until WARNING_HOUR_MIN_BOUND -> CompositeText(
                TextResource(R.string.fdsn_feed_avia_offer_v2_route_train_through),
                PlainText(SPACE_SYMBOL),
                durationFormatter.format(remainingDuration)
            )

            else -> null
        }
    }

    private fun formatDateText(dateTime: ZonedDateTime): TextUiModel {
        return PlainText(dateFormatter.format(dateTime, true))
    }

    // Falls back to the city name when the point has no own name
    private fun buildPrimaryLocation(geoPoint: Point): FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo.Location.Primary {
        // A blank station name counts as absent, and if the city is also missing the text is
        // empty. hasExactGeoPoint is true only when the station's own name is used.
        val stationName = geoPoint.name.nominative.takeIf { it.isNotEmpty() }
        val cityName = geoPoint.city?.name?.nominative
        return FeedOfferCardRoutesUiModel.RouteInfo.DirectionInfo.Location.Primary(
            text = PlainText(stationName ?: cityName.orEmpty()),
            hasExactGeoPoint = !stationName.isNullOrEmpty()
        )
    }

    private fun formatRouteTypeText(
        leadingIcon: Icon? = null,
        transfersCount: Int,
        isDirect: Boolean,
        isNeededDirectText: Boolean
    ): FeedOfferCardRoutesUiModel.RouteInfo.TimelineInfo.Text? {
        // Direct legs get text only when the caller asks for it. Non-direct legs always get the
        // plural transfer count, even when transfersCount is 0.
        if (isDirect && !isNeededDirectText) return null
        return FeedOfferCardRoutesUiModel.RouteInfo.TimelineInfo.Text(
            leadingIcon = leadingIcon,
            text = if (isDirect) {
                formatDirectText()
            } else {
                // transfersCount serves both as the plural quantity and as the format argument.
                PluralTextResource(
                    R.plurals.fdsn_feed_offer_route_transfers_v2,
                    transfersCount,
                    transfersCount
                )
            }
        )
    }

    /**
     * Produces the adjusted, formatted duration, then a space, then the on-the-way resource. A
     * duration the formatter cannot handle leaves the leading part empty.
     */
    private fun formatRouteDurationText(duration: Duration): TextUiModel {
        return CompositeText(
            format(duration),
            PlainText(SPACE_SYMBOL),
            TextResource(R.string.fdsn_feed_offer_v2_on_the_way)
        )
    }

    private fun formatDirectText(): TextUiModel {
        return TextResource(R.string.fdsn_feed_offer_v2_route_flight_direct)
    }

    private fun buildRouteInfo(
        leadingIcon: Icon?,
        transfersCount: Int,
        duration: Duration?,
        transfersInfo: NonEmptyList<TransferInfo>?,
        departureDateTime: ZonedDateTime,
        isDirect: Boolean,
        isNeededDirectText: Boolean,
    ): FeedOfferCardRoutesUiModel.RouteInfo.TimelineInfo {
        // The duration text is omitted when duration is null, but the timeline builder still
        // receives the null duration together with the transfers and the departure time.
        return FeedOfferCardRoutesUiModel.RouteInfo.TimelineInfo(
            routeTypeText = formatRouteTypeText(
                leadingIcon = leadingIcon,
                transfersCount = transfersCount,
                isDirect = isDirect,
                isNeededDirectText = isNeededDirectText
            ),
            routeDurationText = duration?.let { formatRouteDurationText(it) },
            timeline = timelineBuilder.build(
                transfersCount = transfersCount,
                duration = duration,
                transfersInfo = transfersInfo,
                departureDateTime = departureDateTime
            ),
            segmentInfoTexts = buildTransfers(transfersInfo = transfersInfo),
        )
    }

    private fun buildTransfers(
        transfersInfo: NonEmptyList<TransferInfo>?
    ): NonEmptyList<TextUiModel>? {
        // Transfers whose point has no city are dropped, and if none remain, or transfersInfo is
        // null, the result is null. With two or more transfers each text stays on one line; with a
        // single transfer the duration and city are split by a line break.
        return transfersInfo
            ?.mapNotNull {
                formatTransfer(
                    point = it.transferPoint,
                    duration = it.value,
                    inSingleLine = transfersInfo.size > 1
                )
            }
            ?.toNonEmptyListOrNull()
    }

    private fun formatTransfer(
        point: Point,
        duration: Duration?,
        inSingleLine: Boolean
    ): TextUiModel? {
        // A transfer point with no city yields null, and buildTransfers then leaves that transfer
        // out.
        val cityName = point.city?.name?.nominative ?: return null

        return CompositeText(
            format(duration),
            PlainText(text = if (inSingleLine) SPACE_SYMBOL else LINE_BREAK_SYMBOL),
            PlainText(text = cityName),
        )
    }

    /**
     * Adjusts the duration before formatting it. A null duration and a null formatter result both
     * collapse to an empty PlainText, so callers always get a text model.
     */
    private fun format(duration: Duration?): TextUiModel {
        return duration
            ?.let(durationAdjuster::adjust)
            ?.let { durationFormatter.format(it) ?: return@let null }
            ?: PlainText("")
    }
}
