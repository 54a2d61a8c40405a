/*
 * Gson-mapped response model for a bus segment's booking conditions: whether it can be refunded
 * online, the refund terms text, a carrier discount flag and a nested service class.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus

import com.google.gson.annotations.SerializedName

data class BusSegmentConditionsApiModel(
    @SerializedName("refundableOnline") val refundableOnline: Boolean,
    @SerializedName("refundableConditions") val refundableConditions: String,
    @SerializedName("carrierDiscount") val carrierDiscount: Boolean,
    @SerializedName("serviceClass") val serviceClass: ServiceClass
) {

    data class ServiceClass(
        @SerializedName("type") val type: String,
        @SerializedName("description") val description: String
    ) {
        /**
         * Known values for ServiceClass.type; the field is a plain String, so other values still
         * deserialize unchanged.
         */
        object Type {
            const val BUSINESS = "business"
            const val ECONOMY = "economy"
        }
    }
}
