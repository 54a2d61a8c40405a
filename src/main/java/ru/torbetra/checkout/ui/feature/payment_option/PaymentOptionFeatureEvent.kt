/*
 * Holds the one-off event for showing auto-pay-later details, with the detailed info plus the
 * auto-payment and check-in times.
 */
package ru.torbetra.checkout.ui.feature.payment_option

import org.threeten.bp.ZonedDateTime

import ru.torbetra.checkout.core.domain.models.base.DetailedInfo

internal sealed interface PaymentOptionFeatureEvent {

    data class OnShowAutoPayLaterDetails(
        val detailedInfo: DetailedInfo,
        val autoPayDateTime: ZonedDateTime,
        val checkInDateTime: ZonedDateTime,
    ) : PaymentOptionFeatureEvent
}
