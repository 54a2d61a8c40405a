/*
 * Errors the checkout server reports with a user-facing message. A Warning is shown inline, a
 * Modal as a dialog with the server's buttons and a Toast as a snackbar.
 */
package ru.torbetra.checkout.core.domain.models.base

import ru.torbetra.checkout.core.domain.models.notification.NotificationButtons

sealed interface Error {

    sealed interface Message : Error {
        val name: String
        val title: String
        val description: String

        data class Warning(
            override val name: String,
            override val title: String,
            override val description: String,
        ) : Message

        data class Modal(
            override val name: String,
            override val title: String,
            override val description: String,
            val buttons: NotificationButtons,
        ) : Message

        data class Toast(
            override val name: String,
            override val title: String,
            override val description: String,
        ) : Message
    }
}
