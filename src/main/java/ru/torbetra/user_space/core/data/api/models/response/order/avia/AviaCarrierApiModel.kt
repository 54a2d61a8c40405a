/*
 * Decodes a plane's number and optional name, plus its marketing and operating carriers, which
 * share one carrier-info shape.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.avia

import kotlinx.serialization.Serializable

@Serializable
class AviaCarrierApiModel (
    val planeNumber: String,
    val planeName: String?,
    val marketingCarrier: AviaCarrierInfoApiModel,
    val operatingCarrier: AviaCarrierInfoApiModel,
)
