/*
 * True only for two- or four-seat-at-once reservations; every other type gives false.
 */
@file:JvmName("SeatGroupKt")

package ru.torbetra.train.seats.domain.models

fun ReservationType?.isWholeCoupeAtOnce(): Boolean =
	this in listOf(
		ReservationType.TWO_SEAT_AT_ONCE,
		ReservationType.FOUR_SEAT_AT_ONCE,
	)
