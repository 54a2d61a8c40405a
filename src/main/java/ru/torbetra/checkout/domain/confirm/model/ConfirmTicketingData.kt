/*
 * The cart item carried through the confirm step, as its TicketingData implementation.
 */
package ru.torbetra.checkout.domain.confirm.model

import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.domain.base.model.TicketingData

internal data class ConfirmTicketingData(override val cartItem: CartItem) : TicketingData
