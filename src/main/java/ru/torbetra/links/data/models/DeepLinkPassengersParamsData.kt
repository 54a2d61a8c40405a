/*
 * Serializable passenger counts of a deep link request.
 */
package ru.torbetra.links.data.models

import kotlinx.serialization.Serializable

@Serializable
class DeepLinkPassengersParamsData(
    val adultPassengersCount: Int,
    val childrenPassengersCount: Int = 0,
    val infantPassengersCount: Int = 0,
)
