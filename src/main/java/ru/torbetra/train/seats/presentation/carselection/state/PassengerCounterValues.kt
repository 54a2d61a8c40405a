/*
 * The total of a passenger counter map, over every passenger type: 2 adults, 1 child and 1 infant
 * give 4.
 */
package ru.torbetra.train.seats.presentation.carselection.state

import ru.torbetra.foundation.models.PassengerType

fun Map<PassengerType, Int>.getTotalCount(): Int = values.sum()
