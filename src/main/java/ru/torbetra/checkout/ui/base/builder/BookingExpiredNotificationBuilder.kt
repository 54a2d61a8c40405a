/*
 * Builds the one modal notification for an expired booking: a title, one description, and a single
 * accept button that carries a fixed action id. The modal is created on the first build() call,
 * and that same instance is returned on every later call to this builder.
 */
package ru.torbetra.checkout.ui.base.builder

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.InfoDetails
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.core.domain.models.notification.NotificationButtons
import ru.torbetra.checkout.core.domain.models.notification.NotificationName
import ru.torbetra.checkout.solution.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class BookingExpiredNotificationBuilder @Inject constructor() {

    /**
     * The lazy delegate creates this object at most once per builder instance. The hash is made
     * from the same name value passed as name, so the two always agree for this notification.
     */
    private val notification: Notification.Modal by lazy {
        Notification.Modal(
            hash = Notification.Hash(NotificationName.Local.BookingExpired.value),
            name = NotificationName.Local.BookingExpired,
            type = Notification.Type.BOOKING_EXPIRED,
            infoDetails = InfoDetails(
                title = TextResource(R.string.cosn_notification_booking_expired_title),
                paragraphs = listOf(
                    TextResource(R.string.cosn_notification_booking_expired_description),
                ),
            ),
            isBlocking = false,
            buttons = NotificationButtons.AcceptOnly(
                acceptButton = NotificationButtons.AcceptButton.Proceed(
                    analyticsName = "checkout_rebook",
                ),
                title = TextResource(R.string.cosn_notification_booking_expired_action),
            ),
        )
    }

    fun build(): Notification.Modal = notification
}
