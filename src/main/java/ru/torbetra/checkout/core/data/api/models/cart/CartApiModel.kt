/*
 * Gson model of a whole cart: its id, item list, status string, price breakdown, optional
 * user-facing price view, agreements with optional groups, and an optional bookedUntil string kept
 * unparsed. Each item carries its own status and prices, so cart-level values sit alongside
 * per-item ones rather than being derived from them here.
 */
package ru.torbetra.checkout.core.data.api.models.cart

import com.google.gson.annotations.SerializedName

import ru.torbetra.checkout.core.data.api.models.base.AgreementApiModel
import ru.torbetra.checkout.core.data.api.models.base.AgreementGroupApiModel
import ru.torbetra.checkout.core.data.api.models.base.DetailedPriceApiModel
import ru.torbetra.checkout.core.data.api.models.base.UserPriceViewApiModel

class CartApiModel(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("items")
    val items: List<CartItemApiModel>,
    @field:SerializedName("status")
    val status: String,
    @field:SerializedName("detailedPrice")
    val detailedPrice: DetailedPriceApiModel,
    @field:SerializedName("userPriceView")
    val userPriceView: UserPriceViewApiModel?,
    @field:SerializedName("agreements")
    val agreements: List<AgreementApiModel>,
    @field:SerializedName("agreementGroups")
    val agreementGroups: List<AgreementGroupApiModel>?,
    @field:SerializedName("bookedUntil")
    val bookedUntil: String?
) {

    /**
     * Cart status strings, compared as raw text; this set adds EMPTY, INCONSISTENT and COMPLETED
     * to the item statuses.
     */
    object Status {
        const val NEW = "NEW"
        const val EMPTY = "EMPTY"
        const val INCONSISTENT = "INCONSISTENT"
        const val READY_TO_BOOK = "READY_TO_BOOK"
        const val BOOKED = "BOOKED"
        const val COMPLETED = "COMPLETED"
        const val EXPIRED = "EXPIRED"
    }
}
