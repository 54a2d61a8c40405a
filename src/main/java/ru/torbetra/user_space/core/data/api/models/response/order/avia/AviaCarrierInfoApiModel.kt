/*
 * Decodes a carrier's required hash and name; url and logo accept JSON null.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.avia

import kotlinx.serialization.Serializable

@Serializable
class AviaCarrierInfoApiModel(
    val hash: String,
    val name: String,
    val url: String?,
    val logo: String?,
)
