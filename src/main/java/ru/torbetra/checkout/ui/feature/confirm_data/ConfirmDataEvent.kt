/*
 * Declares screen events for data confirmation; the only event carries InfoDetails for payment
 * info.
 */
package ru.torbetra.checkout.ui.feature.confirm_data

import ru.torbetra.checkout.core.domain.models.base.InfoDetails

sealed interface ConfirmDataEvent {

    @JvmInline
    value class OnShowPaymentInfoDetails(val infoDetails: InfoDetails) : ConfirmDataEvent
}
