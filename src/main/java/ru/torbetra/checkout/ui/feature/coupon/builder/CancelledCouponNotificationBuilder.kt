/*
 * Builds the modal shown when a coupon has been cancelled, with its title and description chosen
 * by the cancellation reason. The Upsale overload turns an optional restricting upsale into a
 * reason and passes it to the name overload. A present box becomes UpsaleRestriction with its
 * display title; otherwise the reason is UpsalesChanged. The name overload builds a
 * non-dismissible OFFER modal with one OK button. Its title and single paragraph come from two
 * exhaustive when mappings over the same sealed reason.
 */
package ru.torbetra.checkout.ui.feature.coupon.builder

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.InfoDetails
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.core.domain.models.notification.NotificationButtons
import ru.torbetra.checkout.core.domain.models.notification.NotificationName
import ru.torbetra.checkout.core.domain.models.notification.NotificationName.Local.CancelledCoupon.ReturnFromVoyagers
import ru.torbetra.checkout.core.domain.models.notification.NotificationName.Local.CancelledCoupon.UpsaleRestriction
import ru.torbetra.checkout.core.domain.models.notification.NotificationName.Local.CancelledCoupon.UpsalesChanged
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.solution.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CancelledCouponNotificationBuilder @Inject constructor() {

    fun build(
        upsaleWithRestriction: Upsale?,
    ): Notification.Modal {
        // Falls back to the box title when there is no short title.
        val couponNamePostfix = upsaleWithRestriction
            ?.box
            ?.run {
                shortTitle?.value ?: infoDetails.title
            }
            ?.let { UpsaleRestriction(it) }

        // A null upsale or a null box leaves the postfix null, so the generic UpsalesChanged
        // reason is used instead.
        val notificationName = couponNamePostfix ?: UpsalesChanged
        return build(notificationName)
    }

    fun build(
        name: NotificationName.Local.CancelledCoupon,
    ): Notification.Modal {
        val infoDetails = InfoDetails(
            title = formatTitle(name),
            paragraphs = formatParagraphs(name),
        )
        // With isDismissible false and AcceptOnly holding a single Ok button, the modal offers
        // only that button as its action.
        return Notification.Modal(
            hash = Notification.Hash(""),
            name = name,
            type = Notification.Type.OFFER,
            infoDetails = infoDetails,
            isBlocking = true,
            buttons = NotificationButtons.AcceptOnly(
                NotificationButtons.AcceptButton.Ok(),
            ),
        )
    }

    private fun formatTitle(
        name: NotificationName.Local.CancelledCoupon,
    ): TextUiModel {
        val titleRes = when (name) {
            // ReturnFromVoyagers shares the default title with UpsalesChanged; only
            // UpsaleRestriction has a title of its own.
            UpsalesChanged -> R.string.cosn_cancelled_coupon_notification_title_default
            ReturnFromVoyagers -> R.string.cosn_cancelled_coupon_notification_title_default
            is UpsaleRestriction -> R.string.cosn_cancelled_coupon_notification_title_upsale_restriction
        }
        return TextResource(titleRes)
    }

    private fun formatParagraphs(
        name: NotificationName.Local.CancelledCoupon,
    ): List<TextUiModel> {
        val descriptionText = when (name) {
            // Both generic reasons share one fixed description, while the restriction text is a
            // resource formatted with the upsale title carried in name.value.
            UpsalesChanged -> TextResource(R.string.cosn_cancelled_coupon_notification_description_default)
            ReturnFromVoyagers -> TextResource(R.string.cosn_cancelled_coupon_notification_description_default)
            is UpsaleRestriction -> TextResource(
                R.string.cosn_cancelled_coupon_notification_description_upsale_restriction,
                name.value,
            )
        }
        // The result always holds exactly one paragraph.
        return listOf(descriptionText)
    }
}
