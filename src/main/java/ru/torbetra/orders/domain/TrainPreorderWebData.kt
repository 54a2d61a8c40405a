/*
 * Serializable pair of a cookie host string and a non-empty string-to-string map.
 */
package ru.torbetra.orders.domain

import java.io.Serializable
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

data class TrainPreorderWebData(
    val cookieHost: String,
    val items: NonEmptyMap<String, String>
) : Serializable
