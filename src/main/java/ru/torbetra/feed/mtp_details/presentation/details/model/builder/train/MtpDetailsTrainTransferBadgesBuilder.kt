/*
 * Decides which transfer badge, if any, to show when the route moves into a train segment. The
 * result always has either zero or one badge. If the previous segment is also a train, a
 * change-of-station badge appears only when the first segment's arrival point name differs from
 * the second segment's departure point name. Any
 * other kind of previous segment always gets a transfer-to-train badge.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder.train

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.feed.mtp_details.presentation.common.model.BadgeUiModel
import ru.torbetra.foundation.ext.collection.buildImmutableList
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.kite.icons.Icons

@ScreenScope
internal class MtpDetailsTrainTransferBadgesBuilder @Inject constructor(
) {

    fun build(
        fromSegment: Segment<*, *, *, *, *>,
        toSegment: Segment.Train,
    ): ImmutableList<BadgeUiModel> {
        return buildImmutableList {
            when (fromSegment) {
                is Segment.Train -> {
                    // The names are compared as exact strings, so identical names give an empty
                    // list. Names that differ only in case or spacing still count as different and
                    // produce the badge.
                    if (fromSegment.arrivalPoint.name != toSegment.departurePoint.name) {
                        add(
                            BadgeUiModel(
                                leadingContent = BadgeUiModel.Content.IconUiModel(Icons.train),
                                text = TextResource(R.string.fdmd_change_railway_station),
                                trailingIcon = Icons.info_circle,
                                style = BadgeUiModel.Style.NEUTRAL,
                            ),
                        )
                    }
                }
                else -> {
                    // Applies to every non-train segment type, whatever its points are. No names
                    // are compared on this branch.
                    add(
                        BadgeUiModel(
                            leadingContent = BadgeUiModel.Content.IconUiModel(Icons.train),
                            text = TextResource(R.string.fdmd_transfer_to_train),
                            trailingIcon = Icons.info_circle,
                            style = BadgeUiModel.Style.NEUTRAL,
                        ),
                    )
                }
            }
        }
    }
}
