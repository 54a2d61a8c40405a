/*
 * Builds the one-way route section of an MtpOffer card by extending FeedOfferRouteBuilderV2. The
 * constructor takes its formatters, timeline builder, duration adjuster and today-date provider
 * only to hand them to the parent. build maps the offer's endpoints, times, transfers and duration
 * onto the inherited buildRoute, and wraps the result as FeedOfferCardRoutesUiModel.OneWay. Route
 * tags are not built here; the caller supplies them ready-made.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.mtp

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferDurationFormatterWithSpaces
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferRouteBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferRouteTimelineBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.route.FeedOfferRouteTimeFormatter
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferCardRoutesUiModel
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferRouteTagItemsUiModel
import ru.torbetra.foundation.formatters.route_duration.RouteDurationAdjuster
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.kite.icons.Icons

@ScreenScope
internal class MtpOfferRouteBuilder @Inject constructor(
    timelineBuilder: FeedOfferRouteTimelineBuilderV2,
    timeFormatter: FeedOfferRouteTimeFormatter,
    dateFormatter: ThreeLetterMonthDateFormatter,
    durationAdjuster: RouteDurationAdjuster,
    durationFormatter: FeedOfferDurationFormatterWithSpaces,
    todayDateProvider: TodayDateProvider,
) : FeedOfferRouteBuilderV2(
    timeFormatter = timeFormatter,
    dateFormatter = dateFormatter,
    timelineBuilder = timelineBuilder,
    durationAdjuster = durationAdjuster,
    durationFormatter = durationFormatter,
    todayDateProvider = todayDateProvider,
) {

    /**
     * forwardTags can be any FeedOfferRouteTagItemsUiModel, for example the MtpItems that
     * MtpOfferTagsBuilder returns. They are passed through to buildRoute unchanged.
     */
    fun build(
        offer: MtpOffer,
        forwardTags: FeedOfferRouteTagItemsUiModel,
    ): FeedOfferCardRoutesUiModel {
        // The badge is the moon icon only when the offer has a night transfer; otherwise it is
        // null. For example, hasNightTransfer = false gives a route with no badge.
        val badge = Icons.moon_zz.takeIf { offer.hasNightTransfer }
        // The result is always OneWay, because an MtpOffer is mapped here with no return leg. The
        // transfer count comes from betweenOffersTransfersCount, and a direct leg gets no text.
        return FeedOfferCardRoutesUiModel.OneWay(
            forward = buildRoute(
                leadingIcon = badge,
                tags = forwardTags,
                departureDateTime = offer.departureDateTime,
                departurePoint = offer.departurePoint,
                arrivalDateTime = offer.arrivalDateTime,
                arrivalPoint = offer.arrivalPoint,
                transfersCount = offer.betweenOffersTransfersCount,
                duration = offer.totalDuration,
                transfersInfo = offer.transferInfos,
                isDirect = offer.betweenOffersTransfersCount == 0,
                isNeededDirectText = false,
            )
        )
    }
}
