/*
 * Turns server error messages into notification models. Warnings and modals both take their hash
 * and remote name from the message name, and their title and description from the message text.
 * The booking-expired modal comes from a separate builder that is held as a Dagger Lazy, so that
 * builder is only created on the first call to buildBookingExpiredModal.
 */
package ru.torbetra.checkout.ui.base.builder

import dagger.Lazy
import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.Error
import ru.torbetra.checkout.core.domain.models.base.InfoDetails
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.core.domain.models.notification.NotificationName
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class NotificationBuilder @Inject constructor(
    private val bookingExpiredNotificationBuilder: Lazy<BookingExpiredNotificationBuilder>,
) {

    /**
     * Warnings are always closable and blocking. Hash and name both come from errorMessage.name,
     * so two messages with the same name produce equal hashes.
     */
    fun buildWarning(errorMessage: Error.Message.Warning, type: Notification.Type) = Notification.Warning(
        hash = Notification.Hash(errorMessage.name),
        name = NotificationName.Remote(errorMessage.name),
        type = type,
        infoDetails = getInfoDetails(errorMessage),
        isBlocking = true,
        isExpanded = false,
    )

    /**
     * Modals are always closable and carry the message's buttons as given, with no blocking flag
     * set here.
     */
    fun buildModal(errorMessage: Error.Message.Modal, type: Notification.Type) = Notification.Modal(
        hash = Notification.Hash(errorMessage.name),
        name = NotificationName.Remote(errorMessage.name),
        type = type,
        infoDetails = getInfoDetails(errorMessage),
        isBlocking = false,
        buttons = errorMessage.buttons
    )

    fun buildBookingExpiredModal() = bookingExpiredNotificationBuilder.get().build()

    /**
     * The description always becomes exactly one paragraph, so both notification kinds get a
     * one-item paragraph list.
     */
    private fun getInfoDetails(message: Error.Message) = InfoDetails(
        title = message.title.toText(),
        paragraphs = listOf(message.description.toText()),
    )

}
