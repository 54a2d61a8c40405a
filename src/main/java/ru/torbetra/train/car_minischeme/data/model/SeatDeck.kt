/*
 * Serializable deck level of a seat, including an undefined case.
 */
package ru.torbetra.train.car_minischeme.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class SeatDeck { UNDEFINED_DECK, LOWER_DECK, UPPER_DECK }
