/*
 * Serializable arguments for the voyagers screen: the product, the cart item to open first, and an
 * optional notification from MtpConfig.
 */
package ru.torbetra.checkout.di.voyagers

import java.io.Serializable

import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.solution.MtpConfig
import ru.torbetra.foundation.models.Product

data class VoyagersScreenConfig(
    val product: Product,
    val initialCartItemId: CartItem.Id,
    val mtpNotification: MtpConfig.Notification?,
) : Serializable
