/*
 * Extension properties find the selected seats in a seat list.
 */
@file:JvmName("SeatsSelectionUiStateKt")

package ru.torbetra.train.seats.presentation.seatsselection.state

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

val ImmutableList<AvailableSeat>.selectedSeatsCount: Int
    get() = this.count { it.isSelected }

/**
 * Builds a new list on every read and keeps the original order.
 */
val ImmutableList<AvailableSeat>.selectedSeats: ImmutableList<AvailableSeat>
    get() = this.filter { it.isSelected }.toImmutableList()
