/*
 * Maps each transport kind to its localized name as a TextResource, so the string is resolved from
 * its id later rather than here.
 */
package ru.torbetra.feed.solution.presentation.tickets.subscription.model.formatter

import javax.inject.Inject
import ru.torbetra.feed.solution.R
import ru.torbetra.foundation.models.Product.Transport
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TicketsSubscriptionTransportNameFormatter @Inject constructor() {

    fun formatAsText(transport: Transport): TextUiModel =
        TextResource(
            id = when (transport) {
                Transport.Bus -> R.string.fdsn_tickets_subscription_transport_type_bus
                Transport.Avia -> R.string.fdsn_tickets_subscription_transport_type_avia
                Transport.Train -> R.string.fdsn_tickets_subscription_transport_type_train
            },
        )
}
