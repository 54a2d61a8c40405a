/*
 * Builds the forward and backward route rows of a bus offer card on top of the shared
 * FeedOfferRouteBuilderV2. The time, date, timeline, duration and today-date collaborators are not
 * used here and only pass through the constructor to the base class, which does all the route
 * formatting. The part specific to buses is the tag builder: its forward and backward carrier
 * tags, together with fixed date flags, are the arguments of the single base build call.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferDurationFormatterWithSpaces
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferRouteBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferRouteTimelineBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.route.FeedOfferRouteTimeFormatter
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferCardRoutesUiModel
import ru.torbetra.foundation.formatters.route_duration.RouteDurationAdjuster
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedBusOfferRouteBuilderV2 @Inject constructor(
    timeFormatter: FeedOfferRouteTimeFormatter,
    dateFormatter: ThreeLetterMonthDateFormatter,
    timelineBuilder: FeedOfferRouteTimelineBuilderV2,
    durationAdjuster: RouteDurationAdjuster,
    durationFormatter: FeedOfferDurationFormatterWithSpaces,
    todayDateProvider: TodayDateProvider,
    private val tagsBuilder: FeedBusOfferRouteTagsBuilderV2,
) : FeedOfferRouteBuilderV2(
    timeFormatter,
    dateFormatter,
    timelineBuilder,
    durationAdjuster,
    durationFormatter,
    todayDateProvider,
) {

    /**
     * The route type and the time-until-departure warning are switched off on bus cards, and the backward tags are null for
     * a one-way offer, because buildBackward yields items only for a round trip.
     */
    fun build(offer: BusOffer): FeedOfferCardRoutesUiModel {
        return super.build(
            offer = offer,
            forwardTags = tagsBuilder.buildForward(offer),
            backwardTags = tagsBuilder.buildBackward(offer),
            isRouteTypeRequired = false,
            isTimeUntilDepartureRequired = false,
        )
    }
}
