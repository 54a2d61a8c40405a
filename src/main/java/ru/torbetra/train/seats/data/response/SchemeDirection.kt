/*
 * Serializable scheme direction, matched by constant name in the JSON.
 */
package ru.torbetra.train.seats.data.response

import kotlinx.serialization.Serializable

@Serializable
enum class SchemeDirection { LEFTWARDS, RIGHTWARDS, UNKNOWN }
