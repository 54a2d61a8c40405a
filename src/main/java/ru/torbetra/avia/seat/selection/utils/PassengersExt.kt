/*
 * Puts infants after all other passengers. sortedWith is stable, so non-infants keep their
 * original relative order and so do infants.
 */
package ru.torbetra.avia.seat.selection.utils

import ru.torbetra.checkout.core.domain.models.upsale.Passenger
import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.list.NonEmptyList

fun NonEmptyList<Passenger>.sortByInfant(): List<Passenger> = sortedWith { o1, o2 ->
    compareValues(getAgeSortWeight(o1.age), getAgeSortWeight(o2.age))
}

fun List<SelectedSeat.PassengerDetails>.sortByInfant(): List<SelectedSeat.PassengerDetails> = sortedWith { o1, o2 ->
    compareValues(getAgeSortWeight(o1.age), getAgeSortWeight(o2.age))
}

/**
 * INFANT weighs 1 and every other type, including null, weighs 0. For example, [INFANT, ADULT,
 * CHILD] sorts to [ADULT, CHILD, INFANT].
 */
private fun getAgeSortWeight(age: PassengerType?): Int {
    return when (age) {
        PassengerType.INFANT -> 1
        else -> 0
    }
}
