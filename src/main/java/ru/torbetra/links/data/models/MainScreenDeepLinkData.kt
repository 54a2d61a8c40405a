/*
 * Holds main-screen deep link search fields, decoded by kotlinx.serialization from keys like
 * "fromLocation" instead of property names.
 */
package ru.torbetra.links.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so any key may be absent.
 */
@Serializable
class MainScreenDeepLinkData(
    @SerialName("fromLocation")
    val from: DeepLinkLocationData? = null,
    @SerialName("toLocation")
    val to: DeepLinkLocationData? = null,
    @SerialName("date")
    val date: DeepLinkDateTypeData? = null,
    @SerialName("returnDate")
    val returnDate: DeepLinkDateTypeData? = null,
    @SerialName("passengersParams")
    val passengersParams: DeepLinkPassengersParamsData? = null,
    @SerialName("serviceClass")
    val serviceClass: String? = null
)
