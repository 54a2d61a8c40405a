/*
 * Offer details deep link payload whose route and date keys are required; decoding fails without
 * them.
 */
package ru.torbetra.links.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only "time" may be absent, leaving departureTime null.
 */
@Serializable
class TransportOfferDetailsDeepLinkData(
    @SerialName("fromLocation")
    val from: DeepLinkLocationData,
    @SerialName("toLocation")
    val to: DeepLinkLocationData,
    @SerialName("date")
    val dateType: DeepLinkDateTypeData,
    @SerialName("time")
    val departureTime: String? = null
)
