/*
 * Holds the arguments the confirm screen starts with; it is Serializable so it can pass through
 * Java serialization, and the component binds it directly as an instance.
 */
package ru.torbetra.checkout.di.confirm

import java.io.Serializable
import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.solution.MtpConfig
import ru.torbetra.foundation.models.Product

data class ConfirmScreenConfig(

    val product: Product,

    val initialCartItemId: CartItem.Id,

    val validationNonBlockingWarnings: Set<Notification.Warning>,

    val mtpNotification: MtpConfig.Notification?

) : Serializable
