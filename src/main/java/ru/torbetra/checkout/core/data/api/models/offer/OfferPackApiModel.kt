/*
 * Describes one offer pack as Gson reads it from the checkout API. It holds a hash and a source
 * string, the transport routes and accommodations, voyager slots with an optional slot template,
 * payment options and voyager discounts. JSON keys come from the SerializedName annotations.
 */
package ru.torbetra.checkout.core.data.api.models.offer

import com.google.gson.annotations.SerializedName
import ru.torbetra.checkout.core.data.api.models.base.VoyagerSlotApiModel
import ru.torbetra.checkout.core.data.api.models.base.VoyagerSlotTemplateApiModel
import ru.torbetra.checkout.core.data.api.models.offer.accommodation.AccommodationApiModel
import ru.torbetra.checkout.core.data.api.models.offer.transport.UserRouteApiModel
import ru.torbetra.checkout.core.data.api.models.payment.AvailablePaymentOptionsApiModel

/**
 * The nullable properties are keys the payload may leave out; a null voyagerDiscounts is not the
 * same as an empty list, so both cases must be handled.
 */
class OfferPackApiModel(
    @SerializedName("hash")
    val hash: String,
    @SerializedName("source")
    val source: String,
    @SerializedName("userRoutes")
    val userRoutes: List<UserRouteApiModel>,
    @SerializedName("accommodations")
    val accommodations: List<AccommodationApiModel>,
    @SerializedName("voyagerSlots")
    val voyagerSlots: List<VoyagerSlotApiModel>,
    @SerializedName("voyagerSlotTemplate")
    val voyagerSlotTemplate: VoyagerSlotTemplateApiModel?,
    @SerializedName("availablePaymentOptions")
    val availablePaymentOptions: AvailablePaymentOptionsApiModel?,
    @SerializedName("voyagerDiscounts")
    val voyagerDiscounts: List<VoyagerDiscountApiModel>?
) {

    /**
     * Known values for source. TRAIN and BUS carry a SOURCE_ prefix while the others equal their
     * own names, so match on the constants and not on their names.
     */
    object Source {
        const val TRAIN = "SOURCE_TRAIN"
        const val BUS = "SOURCE_BUS"
        const val AVIA = "AVIA"
        const val HOTELS = "HOTELS"
        const val UNKNOWN = "UNKNOWN"
        const val MOCK = "MOCK"
    }
}
