/*
 * Picks the transfer-count line of a route card. It uses a plural string resource when transfers
 * exist and the direct-route title when the list is null.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.card

import javax.inject.Inject

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.avia.AviaCard

@ScreenScope
class AviaTransfersCountInfoBuilder @Inject constructor() {

    fun build(transfers: NonEmptyList<AviaCard.Route.TransferInfo>?): TextUiModel {
        // The size is passed twice: once to choose the plural form and once as the format
        // argument. So three transfers select the form for 3 and also print 3. A null list is
        // treated as a direct route.
        return transfers?.let {
            PluralTextResource(
                ru.torbetra.user_space.ui.R.plurals.ussn_avia_card_transfer_plural,
                it.size,
                it.size
            )
        } ?: TextResource(
            ru.torbetra.user_space.ui.R.string.ussn_avia_card_direct_route_title
        )
    }
}
