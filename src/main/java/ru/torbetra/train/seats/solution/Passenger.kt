package ru.torbetra.train.seats.solution

import java.io.Serializable

import ru.torbetra.foundation.models.PassengerType

/**
 * Пассажир с конкретными данными
 *
 * @property type тип билета
 * @property age возраст пассажира
 */
data class Passenger(val type: PassengerType, val age: Int) : Serializable
