/*
 * Serializable seat number kept as a string, so it need not be numeric.
 */
package ru.torbetra.train.seats.domain.models

import java.io.Serializable

import kotlin.jvm.JvmInline

@JvmInline
value class SeatNumber(val value: String) : Serializable
