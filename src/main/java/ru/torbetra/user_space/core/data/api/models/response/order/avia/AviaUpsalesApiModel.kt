/*
 * Groups the upsale offers for an air order: a general list plus optional extra-luggage and
 * full-refund offers, each decoded by kotlinx.serialization.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.avia

import kotlinx.serialization.Serializable
import ru.torbetra.user_space.core.data.api.models.response.order.general.UpsaleApiModel

@Serializable
class AviaUpsalesApiModel(
    val genericUpsales: List<UpsaleApiModel>,
    val extraLuggage: UpsaleApiModel?,
    val fullRefund: UpsaleApiModel?,
)
