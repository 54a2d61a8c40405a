/*
 * Gson model of one cart entry: an offer pack, meta info, its own detailed price and optional
 * price view, plus a status string drawn from a smaller set than the cart's.
 */
package ru.torbetra.checkout.core.data.api.models.cart

import com.google.gson.annotations.SerializedName

import ru.torbetra.checkout.core.data.api.models.base.DetailedPriceApiModel
import ru.torbetra.checkout.core.data.api.models.base.UserPriceViewApiModel
import ru.torbetra.checkout.core.data.api.models.offer.OfferPackApiModel

class CartItemApiModel(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("status")
    val status: String,
    @field:SerializedName("offerPack")
    val offerPack: OfferPackApiModel,
    @field:SerializedName("metaInfo")
    val metaInfo: CartItemMetaInfoApiModel,
    @field:SerializedName("detailedPrice")
    val detailedPrice: DetailedPriceApiModel,
    @field:SerializedName("userPriceView")
    val userPriceView: UserPriceViewApiModel?
) {

    /**
     * Item status strings; each has the same text as a constant in CartApiModel.Status.
     */
    object Status {
        const val NEW = "NEW"
        const val READY_TO_BOOK = "READY_TO_BOOK"
        const val BOOKED = "BOOKED"
        const val EXPIRED = "EXPIRED"
    }
}
