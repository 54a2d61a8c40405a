/*
 * Picks the concrete view state builder for the screen config. Offer segment badges and transfer
 * badges each have their own builder, injected here and shared within the screen scope.
 */
package ru.torbetra.feed.mtp_details.presentation.info_badges.model.builder

import javax.inject.Inject
import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenConfig
import ru.torbetra.feed.mtp_details.presentation.info_badges.model.InfoBadgesScreenViewState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class MtpDetailsInfoBadgesViewStateBuilder @Inject constructor(
    private val transferBadgesViewStateBuilder:
        MtpDetailsTransferBadgesViewStateBuilder,
    private val offerSegmentBadgesViewStateBuilder:
        MtpDetailsOfferSegmentBadgesViewStateBuilder
) {

    /**
     * This when has no else branch, so a new config subtype will not compile until a branch and
     * its builder are added here.
     */
    fun build(config: MtpDetailsInfoBadgesScreenConfig): InfoBadgesScreenViewState =
        when (config) {
            is MtpDetailsInfoBadgesScreenConfig.OfferSegmentBadges ->
                offerSegmentBadgesViewStateBuilder.build(config)

            is MtpDetailsInfoBadgesScreenConfig.TransferBadges ->
                transferBadgesViewStateBuilder.build(config)
        }
}
