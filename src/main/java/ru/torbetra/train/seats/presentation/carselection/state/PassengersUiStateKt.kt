/*
 * Sums the counter values of every passenger type into one total; an empty map gives zero.
 */
@file:JvmName("PassengersUiStateKt")

package ru.torbetra.train.seats.presentation.carselection.state

import kotlinx.collections.immutable.ImmutableMap
import ru.torbetra.foundation.models.PassengerType

val ImmutableMap<PassengerType, Int>.totalCount: Int
    get() = this.values.sum()
