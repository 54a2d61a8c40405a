/*
 * Builds the informational badges shown for a transfer into an avia segment. If the previous
 * segment is not a flight, a single transfer-to-plane badge is returned. If both segments are
 * flights, buildAviaToAvia gives one or two badges: an airport-change badge when the first segment's
 * arrival point name differs from the second segment's departure point name, followed always by a
 * re-registration badge. Every badge uses the
 * info-circle icon and the neutral style.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder.avia

import javax.inject.Inject

import androidx.annotation.VisibleForTesting

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.feed.mtp_details.presentation.common.model.BadgeUiModel
import ru.torbetra.foundation.ext.collection.buildImmutableList
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.kite.icons.Icons

@ScreenScope
internal class MtpDetailsAviaTransferBadgesBuilder @Inject constructor() {
    fun build(fromSegment: Segment<*, *, *, *, *>, toSegment: Segment.Avia): ImmutableList<BadgeUiModel> {
        return buildImmutableList {
            // The smart cast to Segment.Avia is what allows the avia-to-avia path. Any other
            // segment type takes the single-badge branch.
            if (fromSegment is Segment.Avia) {
                // The explicit label makes sure the list builder's receiver is the one being
                // filled.
                this@buildImmutableList.addAll(buildAviaToAvia(fromSegment, toSegment))
            } else {
                this@buildImmutableList.add(
                    BadgeUiModel(
                        leadingContent = BadgeUiModel.Content.IconUiModel(Icons.plane),
                        text = TextResource(R.string.fdmd_transfer_to_avia),
                        trailingIcon = Icons.info_circle,
                        style = BadgeUiModel.Style.NEUTRAL
                    )
                )
            }
        }
    }

    @VisibleForTesting
    internal fun buildAviaToAvia(
        fromSegment: Segment.Avia,
        toSegment: Segment.Avia
    ): ImmutableList<BadgeUiModel> {
        return buildImmutableList {
            // Compares the first segment's arrival point name with the second segment's departure
            // point name as plain strings, so names that differ only in spelling or case also add
            // the airport-change badge.
            if (fromSegment.arrivalPoint.name != toSegment.departurePoint.name) {
                add(
                    BadgeUiModel(
                        leadingContent = BadgeUiModel.Content.IconUiModel(Icons.geotag_arrow_right),
                        text = TextResource(R.string.fdmd_change_airport),
                        trailingIcon = Icons.info_circle,
                        style = BadgeUiModel.Style.NEUTRAL
                    )
                )
            }
            // Added in every avia-to-avia case and always last, so the result holds one badge when
            // the names match and two when they differ.
            add(
                BadgeUiModel(
                    leadingContent = BadgeUiModel.Content.IconUiModel(Icons.suitcase_arrow_right),
                    text = TextResource(R.string.fdmd_repeatly_regitration),
                    trailingIcon = Icons.info_circle,
                    style = BadgeUiModel.Style.NEUTRAL
                )
            )
        }
    }
}
