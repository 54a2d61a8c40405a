/*
 * Translates a checkout ordering step into the notification type its warnings belong to, and gives
 * null for steps that have no warning type.
 */
package ru.torbetra.checkout.domain.feature.warnings

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.domain.feature.ordering.OrderingStep
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class WarningTypeMapper @Inject constructor() {

    fun map(orderingStep: OrderingStep): Notification.Type? =
        when (orderingStep) {
            OrderingStep.BOOK_CART -> Notification.Type.BOOK
            OrderingStep.UPDATE_CUSTOMER -> Notification.Type.CUSTOMER_UPDATING
            OrderingStep.UPDATE_VOYAGERS -> Notification.Type.VOYAGERS_UPDATING
            OrderingStep.ACCEPT_AGREEMENTS -> Notification.Type.AGREEMENTS

            // These steps map to null; the when has no else, so adding an OrderingStep value fails
            // compilation until it is placed in a branch.
            OrderingStep.VALIDATE_CUSTOMER,
            OrderingStep.VALIDATE_VOYAGERS,
            OrderingStep.UPDATE_META_INFO,
            OrderingStep.VALIDATE_CART,
            OrderingStep.ADD_UPSALES,
            -> null
        }
}
