/*
 * Adds to the view callbacks the inputs the customer feature receives from outside the view:
 * voyager data, login state, a cart item for partner info, and editing commands.
 */
package ru.torbetra.checkout.ui.feature.customer

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.cart.CartItemId
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

interface CustomerFeatureIntents : CustomerFeatureUiCallbacks {

    fun handleVoyagersDataChanged(voyagers: NonEmptyMap<VoyagerSlot, Voyager>)

    fun handleLoginStateChanged(loginFeatureState: Boolean)

    fun disableFieldEditing()

    fun loadPartnerInfo(cartItemId: CartItemId)

    fun highlightInvalid()
}
