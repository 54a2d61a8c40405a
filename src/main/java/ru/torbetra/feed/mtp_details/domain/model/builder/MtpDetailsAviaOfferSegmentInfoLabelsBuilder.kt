/*
 * Builds the avia badges shown for one flight segment: charter is added before refueling, and the
 * result is null rather than an empty list when neither flag on the route is set.
 */
package ru.torbetra.feed.mtp_details.domain.model.builder

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentAviaOffer
import ru.torbetra.feed.mtp_details.domain.model.OfferSegmentBadge
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

class MtpDetailsAviaOfferSegmentInfoLabelsBuilder @Inject constructor() {

    /**
     * For example, a charter route with tech stops yields [CHARTER, REFUELING], and a regular
     * non-stop route yields null.
     */
    fun build(offer: MtpSegmentAviaOffer): NonEmptyList<OfferSegmentBadge.Avia>? {
        return buildList {
            if (offer.route.isCharter) {
                add(OfferSegmentBadge.Avia.CHARTER)
            }
            if (offer.route.hasTechStops) {
                add(OfferSegmentBadge.Avia.REFUELING)
            }
        }.toNonEmptyListOrNull()
    }
}
