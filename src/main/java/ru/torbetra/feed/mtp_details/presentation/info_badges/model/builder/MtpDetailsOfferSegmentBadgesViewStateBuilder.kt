/*
 * Turns the offer segment badges from the config into the screen state under the charter title.
 * Each badge is mapped to a fixed chip with negative style and its own description string.
 */
package ru.torbetra.feed.mtp_details.presentation.info_badges.model.builder

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.feed.mtp_details.domain.model.OfferSegmentBadge
import ru.torbetra.feed.mtp_details.presentation.common.model.BadgeUiModel
import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenConfig
import ru.torbetra.feed.mtp_details.presentation.info_badges.model.InfoBadgesScreenViewState
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.kite.icons.Icons

@ScreenScope
class MtpDetailsOfferSegmentBadgesViewStateBuilder @Inject constructor() {

    fun build(
        badges: MtpDetailsInfoBadgesScreenConfig.OfferSegmentBadges
    ) = InfoBadgesScreenViewState(
        topTitle = TextResource(R.string.fdmd_charter_title),
        badgesWithDescription = buildOfferSegmentBadges(badges)
    )

    /**
     * Maps in input order into an immutable list builder. Duplicate badges give duplicate rows,
     * and an empty input still yields a state with the title and no rows.
     */
    private fun buildOfferSegmentBadges(
        badges: MtpDetailsInfoBadgesScreenConfig.OfferSegmentBadges
    ): ImmutableList<InfoBadgesScreenViewState.BadgeWithDescription> =
        badges.value.mapTo(immutableListBuilder<InfoBadgesScreenViewState.BadgeWithDescription>()) { badge ->
            when (badge) {
                // Charter has no leading content, only its label. The when has no else branch, so
                // any new badge value must get its own row here.
                OfferSegmentBadge.Avia.CHARTER -> InfoBadgesScreenViewState.BadgeWithDescription(
                    BadgeUiModel(
                        null,
                        TextResource(R.string.fdmd_avia_charter),
                        null,
                        BadgeUiModel.Style.NEGATIVE
                    ),
                    TextResource(R.string.fdmd_charter_description)
                )

                // Refueling shows the fuelling nozzle icon before its label; the third argument
                // stays null in both rows.
                OfferSegmentBadge.Avia.REFUELING -> InfoBadgesScreenViewState.BadgeWithDescription(
                    BadgeUiModel(
                        BadgeUiModel.Content.IconUiModel(Icons.fuelling_nozzle_drop),
                        TextResource(R.string.fdmd_avia_refueling),
                        null,
                        BadgeUiModel.Style.NEGATIVE
                    ),
                    TextResource(R.string.fdmd_refiling_description)
                )
            }
        }.build()
}
