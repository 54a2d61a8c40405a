/*
 * Holds one transport option row: the transport it stands for, its display name, and its checked
 * and enabled flags.
 */
package ru.torbetra.feed.solution.presentation.tickets.subscription.model.items

import ru.torbetra.foundation.models.Product.Transport
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

data class TicketsSubscriptionTransportItem(
    val isChecked: Boolean,
    val isEnabled: Boolean,
    val transport: Transport,
    val transportNameText: TextUiModel,
) : ListItem
