/*
 * The badges that one leg of a multi-transport trip can carry, by the leg's transport: an avia leg
 * can be a charter or a flight with refuelling; train and bus legs have none.
 */
package ru.torbetra.feed.mtp_details.domain.model

import java.io.Serializable

sealed interface OfferSegmentBadge : Serializable {

    enum class Avia : OfferSegmentBadge {
        CHARTER,
        REFUELING,
    }

    sealed interface Train : OfferSegmentBadge

    sealed interface Bus : OfferSegmentBadge
}
