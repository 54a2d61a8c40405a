/*
 * Describes the route section of an offer card as immutable UI data, as either a one-way or a
 * round-trip variant built from RouteInfo values. Each RouteInfo pairs departure and arrival
 * details with a timeline summary.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon

/**
 * Being sealed, a when over this type needs only OneWay and RoundTrip branches, and both supply
 * forward.
 */
sealed interface FeedOfferCardRoutesUiModel {
    val forward: RouteInfo

    data class RouteInfo(
        val tags: FeedOfferRouteTagItemsUiModel?,
        val departureInfo: DirectionInfo,
        val arrivalInfo: DirectionInfo,
        val timelineInfo: TimelineInfo,
    ) {
        data class DirectionInfo(
            val timeText: TextUiModel,
            val location: Location,
        ) {
            data class Location(
                val dateText: TextUiModel?,
                val primary: Primary,
                val secondaryLocationText: TextUiModel?,
                val warningText: TextUiModel?,
            ) {
                data class Primary(
                    val text: TextUiModel,
                    val hasExactGeoPoint: Boolean,
                )
            }
        }

        data class TimelineInfo(
            val routeTypeText: Text?,
            val routeDurationText: TextUiModel?,
            val timeline: Timeline?,
            val segmentInfoTexts: NonEmptyList<TextUiModel>?,
        ) {
            /**
             * Transfers are signalled only by a non-null timeline. Because Timeline holds a
             * NonEmptyList, a present timeline always carries at least one transfer.
             */
            val hasTransfers: Boolean get() = timeline != null

            data class Text(
                val leadingIcon: Icon? = null,
                val text: TextUiModel,
            )

            data class Timeline(
                val totalLength: Long,
                val transfers: NonEmptyList<Transfer>,
                val isInterpolatedTransferSize: Boolean,
            ) {
                data class Transfer(
                    val length: Long,
                    val startOffset: Long,
                )
            }
        }
    }

    data class OneWay(
        override val forward: RouteInfo,
    ) : FeedOfferCardRoutesUiModel

    /**
     * backward exists only here, so callers must match RoundTrip to read the second route.
     */
    data class RoundTrip(
        override val forward: RouteInfo,
        val backward: RouteInfo,
    ) : FeedOfferCardRoutesUiModel
}
