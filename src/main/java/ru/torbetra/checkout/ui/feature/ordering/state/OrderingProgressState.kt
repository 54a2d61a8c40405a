/*
 * Tells apart an idle ordering from one in progress; InProgress carries a purchase flow, which may
 * be null.
 */
package ru.torbetra.checkout.ui.feature.ordering.state

import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow

public sealed interface OrderingProgressState {

    public data object Default : OrderingProgressState

    @JvmInline
    public value class InProgress(
        val purchaseFlow: PurchaseFlow?,
    ) : OrderingProgressState
}
