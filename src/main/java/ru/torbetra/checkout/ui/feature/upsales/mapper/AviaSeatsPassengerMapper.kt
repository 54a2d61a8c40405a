/*
 * Turns validated voyagers into the passenger list used by seat selection. Each passenger keeps
 * the voyager's slot hash, gets a passenger type from the age type, and gets a voyager slot built
 * by VoyagerMapper.
 */
package ru.torbetra.checkout.ui.feature.upsales.mapper

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.upsale.Passenger
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyagers
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerMapper
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class AviaSeatsPassengerMapper @Inject constructor(
    private val voyagerMapper: VoyagerMapper
) {

    fun mapToAviaSeats(voyagers: ValidatedVoyagers?): NonEmptyList<Passenger>? {
        // Each entry is split into slot hash and voyager, and null voyagers give null.
        return voyagers?.map { (slotHash, voyager) ->
            Passenger(
                hash = slotHash,
                age = mapAge(voyager.ageInfo.ageType),
                voyager = voyagerMapper.mapValidated(voyager),
            )
        }?.toNonEmptyListOrNull()
    }

    /**
     * Every age type other than ADULT and CHILD becomes INFANT.
     */
    private fun mapAge(ageType: VoyagerSlot.AgeType): PassengerType = when (ageType) {
        VoyagerSlot.AgeType.ADULT -> PassengerType.ADULT
        VoyagerSlot.AgeType.CHILD -> PassengerType.CHILD
        else -> PassengerType.INFANT
    }
}
