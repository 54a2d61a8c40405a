/*
 * Adapts the shared offer route builder to train offers. The constructor passes every formatting,
 * timeline and date dependency straight to FeedOfferRouteBuilderV2 and keeps only the train tags
 * builder for itself. build hands the offer to the parent build together with forward-direction
 * tags, so times, dates, durations and the timeline are all produced by the parent.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferDurationFormatterWithSpaces
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferRouteBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferRouteTimelineBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.tags.FeedTrainOfferRouteTagsBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.route.FeedOfferRouteTimeFormatter
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferCardRoutesUiModel
import ru.torbetra.foundation.formatters.route_duration.RouteDurationAdjuster
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedTrainOfferRouteBuilderV2 @Inject constructor(
    timeFormatter: FeedOfferRouteTimeFormatter,
    dateFormatter: ThreeLetterMonthDateFormatter,
    timelineBuilder: FeedOfferRouteTimelineBuilderV2,
    durationAdjuster: RouteDurationAdjuster,
    durationFormatter: FeedOfferDurationFormatterWithSpaces,
    todayDateProvider: TodayDateProvider,
    private val tagsBuilder: FeedTrainOfferRouteTagsBuilderV2,
) : FeedOfferRouteBuilderV2(
    timeFormatter,
    dateFormatter,
    timelineBuilder,
    durationAdjuster,
    durationFormatter,
    todayDateProvider
) {
    /**
     * Only forward tags are computed here. The tags, a null and the flags false and true are
     * passed by position, so their order must keep matching the parent's parameter list.
     */
    fun build(offer: TrainOffer<*>): FeedOfferCardRoutesUiModel {
        return super.build(
            offer,
            tagsBuilder.buildForward(offer),
            null,
            false,
            true
        )
    }
}
