/*
 * The button that declines an error message: only a modal message may carry one.
 */
package ru.torbetra.checkout.utils

import ru.torbetra.checkout.core.domain.models.base.Error
import ru.torbetra.checkout.core.domain.models.notification.NotificationButtons

fun Error.Message.getDeclineButton(): NotificationButtons.DeclineButton? =
    when (val buttons = (this as? Error.Message.Modal)?.buttons) {
        is NotificationButtons.AcceptOrDecline -> buttons.declineButton
        is NotificationButtons.DeclineOnly -> buttons.declineButton
        is NotificationButtons.AcceptOnly, NotificationButtons.None, null -> null
    }
