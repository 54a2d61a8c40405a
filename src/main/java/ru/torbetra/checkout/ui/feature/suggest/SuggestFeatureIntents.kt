/*
 * Input contract of the suggest feature: setup with a cart item id, then updates from login,
 * voyager and customer state, on top of the inherited UI callbacks.
 */
package ru.torbetra.checkout.ui.feature.suggest

import ru.torbetra.checkout.core.domain.models.cart.CartItemId
import ru.torbetra.checkout.ui.feature.customer.state.CustomerFeatureState
import ru.torbetra.checkout.ui.feature.login.state.LoginFeatureState
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem

internal interface SuggestFeatureIntents : SuggestFeatureUiCallbacks {
    fun setup(cartItemId: CartItemId)
    fun handleLoginStateChanged(loginFeatureState: LoginFeatureState)
    fun handleVoyagersStateChanged(voyagersFeatureState: List<VoyagerDataItem>)
    fun handleCustomerStateChanged(customerFeatureState: CustomerFeatureState)
}
