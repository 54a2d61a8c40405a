/*
 * Serializable seat gender type, decoded from the constant names by default.
 */
package ru.torbetra.train.car_minischeme.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class SeatGenderType { MIXED, MALE, FEMALE, UNDEFINED, NO_GENDER }
