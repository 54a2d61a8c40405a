package ru.torbetra.checkout.ui.base.model

import java.io.Serializable
import ru.torbetra.checkout.core.domain.models.notification.Notification

/** Result of user's action with the notification. */
sealed interface NotificationResult : Serializable {
    /** The user has confirmed the notification. */
    @JvmInline
    value class Accepted(val action: Action) : NotificationResult

    /** The user has cancelled the action because he declined the notification. */
    data object Declined : NotificationResult

    /** Action to be taken after Accepted event if it is handled in a host component. */
    sealed interface Action : Serializable {
        /** Proceed further. */
        data object Proceed : Action

        /** Just close the notification with no further actions. */
        data object Ignore : Action

        /** Action has been taken by host which is identified by the [notificationType]. */
        @JvmInline
        value class Custom(val notificationType: Notification.Type) : Action
    }
}
