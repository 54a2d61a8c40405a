/*
 * Builds the seat block of a bus card. The seat text from seatItemsInfo is the base line,
 * and a note saying the seats can be changed is attached only when the domain flag allows it.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders

import javax.inject.Inject
import ru.torbetra.foundation.ext.collection.buildImmutableList
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.bus.BusCard
import ru.torbetra.user_space.presentation.order.general.model.CardAdditionalInfoUiModel
import ru.torbetra.user_space.ui.R

@ScreenScope
class BusCardSegmentSeatsInfoUiModelBuilder @Inject constructor() {

    fun build(seatsInfo: BusCard.SeatsInfo): CardAdditionalInfoUiModel {
        return CardAdditionalInfoUiModel(
            title = PlainText(seatsInfo.seatItemsInfo.value),
            content = buildImmutableList {
                // When canBeChanged is false, content is an empty list rather than null.
                if (seatsInfo.canBeChanged) {
                    add(TextResource(R.string.ussn_bus_card_places_can_be_changed))
                }
            }
        )
    }
}
