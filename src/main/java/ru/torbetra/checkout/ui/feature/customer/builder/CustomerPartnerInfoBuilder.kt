/*
 * Decides from a cart item whether the partner option is offered in the customer form. Only a
 * hotel product whose meta info is hotel meta info yields Available with true; a hotel item
 * without meta info and every transport item yield Unavailable.
 */
package ru.torbetra.checkout.ui.feature.customer.builder

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.core.domain.models.cart.CartItemMetaInfo
import ru.torbetra.checkout.ui.feature.customer.state.CustomerFeatureState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CustomerPartnerInfoBuilder @Inject constructor() {

    fun build(cartItem: CartItem): CustomerFeatureState.PartnerInfo {
        return when (cartItem.offerPack.product) {
            is Product.Hotels -> when (cartItem.metaInfo) {
                is CartItemMetaInfo.Hotel -> CustomerFeatureState.PartnerInfo.Available(true)
                null -> CustomerFeatureState.PartnerInfo.Unavailable
            }
            is Product.Transport -> CustomerFeatureState.PartnerInfo.Unavailable
        }
    }
}
