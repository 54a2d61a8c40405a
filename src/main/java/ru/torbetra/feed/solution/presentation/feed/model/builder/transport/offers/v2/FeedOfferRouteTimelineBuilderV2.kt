/*
 * Turns a route's transfer data into a Timeline for an offer card. The public build chooses
 * between two private builders. The exact builder needs a duration, the transfer details, and a
 * transfer count equal to the number of details. It measures everything in seconds from departure.
 * Any other input gets an evenly spaced schematic timeline flagged as interpolated, and
 * routes with zero transfers get no timeline at all.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2

import javax.inject.Inject

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransferInfo
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferCardRoutesUiModel.RouteInfo.TimelineInfo.Timeline
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferCardRoutesUiModel.RouteInfo.TimelineInfo.Timeline.Transfer
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.map
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedOfferRouteTimelineBuilderV2 @Inject constructor() {

    fun build(
        transfersCount: Int,
        duration: Duration?,
        transfersInfo: NonEmptyList<TransferInfo>?,
        departureDateTime: ZonedDateTime,
    ): Timeline? {
        // A direct route returns null before any other input is checked, so a missing duration or
        // missing details never matter here.
        if (transfersCount == 0) return null
        return when {
            duration == null -> buildUnspecifiedTransfers(transfersCount)
            transfersInfo == null -> buildUnspecifiedTransfers(transfersCount)
            // When the count and the details list differ, the schematic layout is used rather than
            // mixing the two sources.
            transfersCount != transfersInfo.size -> buildUnspecifiedTransfers(transfersCount)
            else -> build(
                totalLength = duration.seconds,
                transfersInfo = transfersInfo,
                startDateTime = departureDateTime,
            )
        }
    }

    private fun build(
        totalLength: Long,
        transfersInfo: NonEmptyList<TransferInfo>,
        startDateTime: ZonedDateTime,
    ): Timeline {
        // Each transfer's offset is the seconds between departure and arrival at the transfer
        // point, drawn against totalLength as the whole trip. For a 10:00 departure and a 12:30
        // arrival the offset is 9000.
        return Timeline(
            totalLength = totalLength,
            transfers = transfersInfo.map { transferInfo ->
                Transfer(
                    length = transferInfo.value.seconds,
                    startOffset = Duration.between(startDateTime, transferInfo.sourceArrivalDateTime).seconds,
                )
            },
            isInterpolatedTransferSize = false,
        )
    }

    // Places transfers of unit length at odd positions of an evenly split timeline
    private fun buildUnspecifiedTransfers(transfersCount: Int): Timeline? {
        // For 2 transfers the length is 5, so the loop places transfers of length 1 at positions 1
        // and 3, with unit gaps before, between and after them.
        val totalLength = (transfersCount * 2 + 1).toLong()
        return Timeline(
            totalLength = totalLength,
            transfers = buildList {
                for (position in 1 until totalLength step 2) {
                    this += Transfer(length = 1L, startOffset = position)
                }
            }.toNonEmptyListOrNull()
                ?: return null,
            isInterpolatedTransferSize = true,
        )
    }
}
