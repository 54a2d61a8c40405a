/*
 * Sealed Serializable configuration that picks which badge list the info badges screen shows:
 * transfer info labels or offer segment badges. Each data-class variant holds its list as a
 * concrete ArrayList.
 */
package ru.torbetra.feed.mtp_details.presentation.info_badges.contract

import java.io.Serializable
import java.util.ArrayList

import ru.torbetra.feed.mtp_details.domain.model.OfferSegmentBadge
import ru.torbetra.feed.mtp_details.domain.model.TransferInfoLabel

sealed class MtpDetailsInfoBadgesScreenConfig : Serializable {

    data class TransferBadges(
        val value: ArrayList<TransferInfoLabel>
    ) : MtpDetailsInfoBadgesScreenConfig()

    data class OfferSegmentBadges(
        val value: ArrayList<OfferSegmentBadge>
    ) : MtpDetailsInfoBadgesScreenConfig()
}
