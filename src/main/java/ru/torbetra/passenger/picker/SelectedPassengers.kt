/*
 * Records a passenger selection as an adult count plus one age per child and per infant.
 */
package ru.torbetra.passenger.picker

import java.io.Serializable

data class SelectedPassengers(
    val adultsCount: Int,
    val childrenAges: List<Int>,
    val infantsAges: List<Int>
) : Serializable
