/*
 * Calls FeedOfferRouteTimelineBuilderV2 with a transfer count, a total trip duration, no transfer
 * details and a fixed departure. The expected Timeline is compared as a whole value.
 */
package ru.torbetra.feed.solution.presentation.feed.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.threeten.bp.Duration
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferRouteTimelineBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferCardRoutesUiModel.RouteInfo.TimelineInfo.Timeline
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferCardRoutesUiModel.RouteInfo.TimelineInfo.Timeline.Transfer
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf

/** An offer card's route timeline in the transport results; without transfer details the transfers are spread evenly */
class FeedOfferRouteTimelineBuilderV2Test {

    private val builder = FeedOfferRouteTimelineBuilderV2()
    /**
     * A fixed UTC departure keeps the result independent of the clock and time zone.
     */
    private val departure = ZonedDateTime.of(2026, 12, 18, 10, 0, 0, 0, ZoneOffset.UTC)

    @Test
    fun `a direct route has no timeline, and unknown transfers are drawn evenly and marked interpolated`() {
        // Zero transfers gives no timeline at all.
        assertNull(builder.build(0, Duration.ofHours(5), null, departure))

        // Two transfers over 5 hours give 5 equal units: travel 0–1, transfer 1–2, travel 2–3,
        // transfer 3–4, travel 4–5. This is why both transfers have length 1 and start at offsets
        // 1 and 3.
        assertEquals(
            Timeline(
                totalLength = 5,
                transfers = nonEmptyListOf(Transfer(length = 1, startOffset = 1), Transfer(length = 1, startOffset = 3)),
                isInterpolatedTransferSize = true,
            ),
            builder.build(2, Duration.ofHours(5), null, departure),
        )
    }
}
