/*
 * Carries the per-launch arguments of the payment success screen, and is serializable so it can
 * pass through Java serialization.
 */
package ru.torbetra.checkout.di.payment_success

import java.io.Serializable
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.solution.MtpConfig
import ru.torbetra.checkout.ui.base.model.VisibleSource

class PaymentSuccessScreenConfig(
    val purchaseFlow: PurchaseFlow,
    val fromScreenForPayment: VisibleSource.Screen,
    val mtpNotification: MtpConfig.Notification?,
) : Serializable
