/*
 * Builds the request bodies of the cart calls: adding an offer pack, refreshing a cart item for
 * changed voyagers and updating a cart item's meta info.
 */
package ru.torbetra.checkout.core.data.mappers.request

import ru.torbetra.checkout.core.data.api.request.OfferPackRequestBody
import ru.torbetra.checkout.core.data.api.request.RefreshCartItemRequestBody
import ru.torbetra.checkout.core.data.api.request.UpdateMetaInfoRequestBody
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.cart.CartItemMetaInfoData
import ru.torbetra.checkout.core.domain.models.customer.VoyagersRefreshData
import ru.torbetra.checkout.core.domain.models.offer.OfferPackParams

interface CartRequestMapper {

    fun createOfferPackRequestBody(params: OfferPackParams): OfferPackRequestBody

    fun createRefreshCartItemRequestBody(
        voyagersRefreshData: Map<VoyagerSlot.Hash, VoyagersRefreshData.VoyagerData>,
    ): RefreshCartItemRequestBody

    fun createUpdateMetaInfoRequestBody(
        cartItemId: String,
        metaInfoData: CartItemMetaInfoData,
    ): UpdateMetaInfoRequestBody
}
