/*
 * Decodes the travellers of a hotel order pack from JSON through kotlinx.serialization: head
 * counts, named travellers and children's ages.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.hotel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The counts and the lists are decoded separately, and nothing here checks that they agree.
 */
@Serializable
class HotelOrderPackVoyagersApiModel(
    @SerialName("voyagersCount")
    val voyagersCount: Int,
    @SerialName("unnamedVoyagersCount")
    val unnamedVoyagersCount: Int,
    @SerialName("namedVoyagers")
    val namedVoyagers: List<HotelVoyagerApiModel>,
    @SerialName("adultsCount")
    val adultsCount: Int,
    @SerialName("childrenAges")
    val childrenAges: List<Int>
)
