/*
 * Declares screen-level voyagers analytics: loading with the cart item, a ticketing-data error,
 * the back click, and autofilling a voyager from local storage. The autofill call reports both the
 * initial and the substituted voyager.
 */
package ru.torbetra.checkout.analytics.voyagers

import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.domain.voyagers.model.result.TicketingDataError

internal interface VoyagersGeneralAnalytics {
    fun sendScreenLoadedEvent(cartItem: CartItem)
    fun sendScreenErrorEvent(error: TicketingDataError)
    fun sendBackClickEvent()
    fun sendLocalStorageVoyagerUserDataAutofillEvent(
        voyagerIndex: Int,
        initialVoyager: Voyager,
        substitutedVoyager: Voyager
    )
}
