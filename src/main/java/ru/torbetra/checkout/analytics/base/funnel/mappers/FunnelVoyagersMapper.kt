/*
 * Counts voyagers by age for funnel events, from an offer's slots or across paid offers.
 */
package ru.torbetra.checkout.analytics.base.funnel.mappers

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.funnel.models.FunnelOffer
import ru.torbetra.checkout.analytics.base.funnel.models.FunnelVoyagers
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FunnelVoyagersMapper @Inject constructor() {

    /**
     * Counts the slots for each age type in three passes over the list. An empty list gives all
     * zeros; for example, slots ADULT, ADULT, CHILD give 2, 1, 0.
     */
    fun mapFromVoyagerSlots(voyagerSlots: List<VoyagerSlot>): FunnelVoyagers =
        FunnelVoyagers(
            adultCount = voyagerSlots.count { it.types.ageType == VoyagerSlot.AgeType.ADULT },
            childCount = voyagerSlots.count { it.types.ageType == VoyagerSlot.AgeType.CHILD },
            babyCount = voyagerSlots.count { it.types.ageType == VoyagerSlot.AgeType.BABY },
        )

    /**
     * Adds the offers' counts age by age, starting from EMPTY. An empty list gives EMPTY, and
     * voyagers listed on several offers are counted once per offer.
     */
    fun mapFromOffers(offers: List<FunnelOffer>): FunnelVoyagers =
        offers.fold(FunnelVoyagers.EMPTY) { total, offer -> total + offer.voyagers }
}
