/*
 * A passenger of the search form, known by age: from 12 an adult, under 2 an infant, a child
 * between.
 */
package ru.torbetra.search.domain.model

import java.io.Serializable
import ru.torbetra.foundation.models.PassengerType

data class Passenger(val age: Int) : Serializable {

    val type: PassengerType
        get() = when {
            age >= ADULT_AGE -> PassengerType.ADULT
            age < CHILD_AGE -> PassengerType.INFANT
            else -> PassengerType.CHILD
        }

    val isAdult: Boolean
        get() = type == PassengerType.ADULT

    val isInfant: Boolean
        get() = type == PassengerType.INFANT

    private companion object {
        const val ADULT_AGE = 12
        const val CHILD_AGE = 2
    }
}
