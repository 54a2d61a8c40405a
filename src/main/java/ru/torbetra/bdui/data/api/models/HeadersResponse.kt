/*
 * Decodes one required string, stored under a header-style key, into product.
 */
package ru.torbetra.bdui.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HeadersResponse(
    @SerialName("BDUI-Juicy-Offers-Product") val product: String,
)
