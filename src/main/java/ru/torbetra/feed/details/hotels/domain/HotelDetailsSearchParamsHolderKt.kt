/*
 * Gives a synchronous read of the holder's current parameters, taken from its StateFlow.
 */
@file:JvmName("HotelDetailsSearchParamsHolderKt")

package ru.torbetra.feed.details.hotels.domain

val HotelDetailsSearchParamsHolder.searchParams
    get() = stateFlow.value
