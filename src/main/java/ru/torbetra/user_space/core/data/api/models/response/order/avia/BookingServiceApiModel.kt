/*
 * Holds the payment terms of a booked service decoded from JSON, with cost and the amount due
 * sharing one money model.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.avia

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.user_space.core.data.api.models.response.order.general.MoneyApiModel

/**
 * The JSON key paymentMethod fills paymentMethodText, and only availableTill accepts null.
 */
@Serializable
class BookingServiceApiModel(
    @SerialName("availableTill")
    val availableTill: String?,
    @SerialName("cost")
    val cost: MoneyApiModel,
    @SerialName("needToPay")
    val needToPay: MoneyApiModel,
    @SerialName("paymentLink")
    val paymentLink: String,
    @SerialName("paymentMethod")
    val paymentMethodText: String
)
