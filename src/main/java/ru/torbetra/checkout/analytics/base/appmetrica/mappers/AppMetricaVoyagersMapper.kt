/*
 * Counts voyager slots by age group to give the adults, children and babies numbers reported with
 * an offer.
 */
package ru.torbetra.checkout.analytics.base.appmetrica.mappers

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaVoyagers
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class AppMetricaVoyagersMapper @Inject constructor() {
    fun mapFromVoyagerSlots(voyagerSlots: List<VoyagerSlot>): AppMetricaVoyagers {
        return AppMetricaVoyagers(
            adultCount = voyagerSlots.count(VoyagerSlot.AgeType.ADULT),
            childCount = voyagerSlots.count(VoyagerSlot.AgeType.CHILD),
            babyCount = voyagerSlots.count(VoyagerSlot.AgeType.BABY)
        )
    }

    /**
     * Slots that match none of the three age types are counted nowhere, and an empty list gives
     * all zeros.
     */
    private fun List<VoyagerSlot>.count(ageType: VoyagerSlot.AgeType): Int {
        return count { ageType == it.types.ageType }
    }
}
