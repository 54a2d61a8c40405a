/*
 * What the voyagers screen is built from: the cart item and the voyager slots that it asks for.
 */
package ru.torbetra.checkout.domain.voyagers.model

import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.core.domain.models.result.VoyagerSlotsData
import ru.torbetra.checkout.domain.base.model.TicketingData

internal data class VoyagersTicketingData(
    override val cartItem: CartItem,
    val voyagerSlotsData: VoyagerSlotsData,
) : TicketingData
