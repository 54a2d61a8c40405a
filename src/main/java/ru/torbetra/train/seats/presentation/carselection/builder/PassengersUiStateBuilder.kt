/*
 * Splits the preselected passengers into adult, child and infant counters by age, using the age
 * limits from the trip's requirements. It then asks the counters reducer which plus and minus
 * buttons start enabled and adds at most one informer about infants.
 */
package ru.torbetra.train.seats.presentation.carselection.builder

import javax.inject.Inject
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.collections.immutable.toPersistentSet
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.seats.domain.models.PassengerRequirement
import ru.torbetra.train.seats.presentation.carselection.reducer.PassengerCountersReducer
import ru.torbetra.train.seats.presentation.carselection.state.PassengersUiState
import ru.torbetra.train.seats.solution.Passenger

@ScreenScope
class PassengersUiStateBuilder @Inject internal constructor(
    private val passengerCountersReducer: PassengerCountersReducer,
) {
    fun build(
        passengerRequirements: NonEmptyMap<PassengerType, PassengerRequirement>,
        preselectedPassengers: NonEmptyList<Passenger>,
        maxPassengersCount: Int,
    ): PassengersUiState {
        val childRequirement = passengerRequirements[PassengerType.CHILD]
        val infantRequirement = passengerRequirements[PassengerType.INFANT]

        // A CHILD requirement with a maxAge is mandatory: requireNotNull throws
        // IllegalArgumentException otherwise, while the infant requirement may be absent.
        val childMaxAge = requireNotNull(childRequirement?.maxAge)
        val infantMaxAge = infantRequirement?.maxAge

        // With a child max of 10 and an infant max of 2, non-adult passengers aged 30, 7 and 1
        // give one adult, one child and one infant.
        val adultsCount = getAdultsCount(preselectedPassengers, childMaxAge)
        val childCount = getChildCount(preselectedPassengers, childMaxAge, infantMaxAge ?: 0)
        // Without an infant max age nobody counts as an infant, and the child band starts at 0.
        val infantCount = infantMaxAge?.let { getInfantsCount(preselectedPassengers, it) } ?: 0

        val passengersCounters = buildMap {
            put(PassengerType.ADULT, adultsCount)
            put(PassengerType.CHILD, childCount)
            if (infantRequirement?.needTicket == true) {
                // The infant counter exists only when infants need a ticket, and it is capped by
                // the adult count: 3 infants with 2 adults gives 2. The informers below still see
                // the uncapped count.
                put(PassengerType.INFANT, minOf(infantCount, adultsCount))
            }
        }.toPersistentMap()

        val informers = buildInformers(
            infantRequirement = infantRequirement,
            infantCount = infantCount,
            adultsCount = adultsCount,
            childMaxAge = childMaxAge,
        )

        return PassengersUiState(
            counterValuesMap = passengersCounters,
            incButtonsEnabledMap = passengerCountersReducer.buildIncButtonsEnabled(
                counterValuesMap = passengersCounters,
                maxPassengersCount = maxPassengersCount
            ),
            decButtonsEnabledMap = passengerCountersReducer.buildDecButtonsEnabled(
                counterValuesMap = passengersCounters
            ),
            maxPassengersCount = maxPassengersCount,
            informers = informers,
            childMaxAge = childMaxAge,
            infantMaxAge = infantMaxAge ?: 0,
        )
    }

    private fun buildInformers(
        infantRequirement: PassengerRequirement?,
        infantCount: Int,
        adultsCount: Int,
        childMaxAge: Int
    ): PersistentSet<PassengersUiState.Informer> {
        return buildSet {
            // Only one informer is ever added, and ticketless infants take precedence. Otherwise
            // the count informer shows when infants outnumber adults, which cannot happen without
            // an infant requirement because infantCount is then 0.
            if (infantRequirement != null && !infantRequirement.needTicket) {
                add(PassengersUiState.Informer.InfantWithoutTicket(infantRequirement.maxAge))
            } else if (infantCount > adultsCount) {
                add(PassengersUiState.Informer.InfantCountEqualAdultCount(childMaxAge))
            }
        }.toPersistentSet()
    }

    private fun getAdultsCount(
        passengers: List<Passenger>,
        fromAge: Int
    ) = passengers.count {
        // A passenger typed ADULT counts as an adult whatever the age.
        it.type == PassengerType.ADULT || it.age >= fromAge
    }

    private fun getChildCount(
        passengers: List<Passenger>,
        maxAge: Int,
        fromAge: Int
    ) = passengers.count {
        // The until range excludes its upper bound, so a passenger aged exactly childMaxAge is an
        // adult, not a child.
        it.type != PassengerType.ADULT && it.age in fromAge until maxAge
    }

    private fun getInfantsCount(
        passengers: List<Passenger>,
        maxAge: Int
    ) = passengers.count {
        it.type != PassengerType.ADULT && it.age < maxAge
    }
}
