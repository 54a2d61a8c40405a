/*
 * An immutable list row for a booking upsale block: four texts, the order they describe, and a
 * precomputed flag that decides whether order-details navigation is offered.
 */
package ru.torbetra.checkout.ui.payment_success.model.item

import ru.torbetra.checkout.core.domain.models.order.Order
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

internal data class BookingUpsaleItem(
    val title: TextUiModel,
    val paymentDetailedInfo: TextUiModel,
    val cancellationInfo: TextUiModel,
    val orderDetailsButtonTitle: TextUiModel,
    val order: Order,
    val isOrderDetailsNavigationAvailable: Boolean,
) : ListItem
