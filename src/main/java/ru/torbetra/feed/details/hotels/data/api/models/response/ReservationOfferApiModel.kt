/*
 * Decodes one reservation offer from a JSON response with kotlinx.serialization, covering price,
 * taxes, booking and filter parameters, plus optional analytics and discount data.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ReservationOfferApiModel(
    val price: PriceApiModel,
    val id: String,
    val allotment: Int,
    val taxes: List<TaxApiModel>,
    @SerialName("not_included_taxes_total")
    val notIncludedTaxesTotal: MoneyApiModel,
    @SerialName("offerpack_hash")
    val offerPackHash: String,
    val parameters: List<BookingParamApiModel>?,
    @SerialName("filter_params")
    val filterParams: List<FilterParamApiModel>,
    @SerialName("analytic_params")
    val analyticParams: AnalyticParams?,
    @SerialName("discount_info")
    val discountInfo: DiscountInfoApiModel?,
) {

    /**
     * Analytics flags for the offer; each value is nullable, so a JSON null decodes to null.
     */
    @Serializable
    class AnalyticParams(
        @SerialName("refund_enabled")
        val refundEnabled: Boolean?,
        @SerialName("meals_enabled")
        val mealsEnabled: Boolean?,
        @SerialName("payment_type")
        val paymentType: String?,
    )
}
