/*
 * Turns the API list of passenger requirements into a non-empty map with exactly one entry each
 * for adult, child and infant. Each entry is picked by its string type value and carries the age
 * limit, the ticket need and the charge flag.
 */
package ru.torbetra.train.seats.data.mappers

import javax.inject.Inject
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.models.collections.map.nonEmptyMapOf
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.seats.data.response.PassengerRequirementsApiModel
import ru.torbetra.train.seats.domain.models.PassengerRequirement

@ScreenScope
class PassengerRequirementsMapper @Inject constructor() {
    /**
     * Throws IllegalArgumentException when any of the three types is missing; extra or
     * unrecognised entries are ignored.
     */
    @Throws(IllegalArgumentException::class)
    fun map(
        passengerRequirements: List<PassengerRequirementsApiModel>,
    ): NonEmptyMap<PassengerType, PassengerRequirement> {
        val adults = passengerRequirements.getRequirementsByTypeValue(ADULT_VALUE)
        val children = passengerRequirements.getRequirementsByTypeValue(CHILD_VALUE)
        val infants = passengerRequirements.getRequirementsByTypeValue(INFANT_VALUE)

        return nonEmptyMapOf(
            PassengerType.ADULT to adults.toDomain(),
            PassengerType.CHILD to children.toDomain(),
            PassengerType.INFANT to infants.toDomain(),
        )
    }

    /**
     * If one type appears more than once, the first entry in list order wins.
     */
    private fun List<PassengerRequirementsApiModel>.getRequirementsByTypeValue(typeValue: String) =
        requireNotNull(firstOrNull { it.passengerType == typeValue })

    private fun PassengerRequirementsApiModel.toDomain() = PassengerRequirement(
        maxAge = maxAge,
        needTicket = needTicket,
        chargeable = chargeable,
    )

    private companion object {
        const val ADULT_VALUE = "ADULT"
        const val CHILD_VALUE = "CHILD"
        // The infant type is matched by the string BABY, not INFANT.
        const val INFANT_VALUE = "BABY"
    }
}
