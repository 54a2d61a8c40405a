/*
 * Holds the decoded payment breakdown of a hotel order: an on-site payment flag, optional card
 * last digits, full, paid, base and service-fee money amounts, and an optional coupon and VAT. It
 * also holds the payment position and payment item lists.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.hotel

import kotlinx.serialization.Serializable
import ru.torbetra.user_space.core.data.api.models.response.order.general.MoneyApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.PaymentItemApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.PaymentPositionApiModel

@Serializable
class HotelPaymentDetailsApiModel(
    val isOnSite: Boolean,
    val cardLastDigits: String?,
    val fullPrice: MoneyApiModel,
    val paidAmount: MoneyApiModel,
    val basePrice: MoneyApiModel,
    val serviceFee: MoneyApiModel,
    val coupon: MoneyApiModel?,
    val vat: HotelVatApiModel?,
    val positions: List<PaymentPositionApiModel>,
    val paymentItems: List<PaymentItemApiModel>
)
