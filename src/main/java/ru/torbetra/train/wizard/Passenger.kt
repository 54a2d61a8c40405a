/*
 * Classifies a passenger by age alone; ages 2 to 20 are neither adult nor infant.
 */
package ru.torbetra.train.wizard

import java.io.Serializable

data class Passenger(val age: Int) : Serializable {
    val isAdult: Boolean
        get() = age >= 21

    val isInfant: Boolean
        get() = age <= 1
}
