/*
 * Builds the route section of a flight offer card by handing the work to the shared route builder
 * base class and supplying flight-specific tags. The formatters, timeline builder, duration
 * adjuster and today-date provider are only passed through to the base class, and this class keeps
 * just the tags builder. Forward tags are always built. Backward tags come from the tags builder
 * and are null unless the offer is a round trip with backward carrier tags.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferDurationFormatterWithSpaces
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferRouteBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferRouteTimelineBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.tags.FeedAviaOfferRouteTagsBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.route.FeedOfferRouteTimeFormatter
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferCardRoutesUiModel
import ru.torbetra.foundation.formatters.route_duration.RouteDurationAdjuster
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedAviaOfferRouteBuilderV2 @Inject constructor(
    timeFormatter: FeedOfferRouteTimeFormatter,
    dateFormatter: ThreeLetterMonthDateFormatter,
    timelineBuilder: FeedOfferRouteTimelineBuilderV2,
    durationAdjuster: RouteDurationAdjuster,
    durationFormatter: FeedOfferDurationFormatterWithSpaces,
    todayDateProvider: TodayDateProvider,
    private val tagsBuilder: FeedAviaOfferRouteTagsBuilderV2,
) : FeedOfferRouteBuilderV2(
    timeFormatter,
    dateFormatter,
    timelineBuilder,
    durationAdjuster,
    durationFormatter,
    todayDateProvider,
) {

    fun build(
        offer: AviaOffer,
    ): FeedOfferCardRoutesUiModel {
        // The two trailing boolean flags go positionally to the base builder, and only its code
        // defines what they mean. Since both are Boolean, swapping them still compiles but
        // silently changes the card.
        return super.build(
            offer,
            tagsBuilder.buildForward(offer = offer),
            tagsBuilder.buildBackward(offer = offer),
            true,
            false,
        )
    }
}
