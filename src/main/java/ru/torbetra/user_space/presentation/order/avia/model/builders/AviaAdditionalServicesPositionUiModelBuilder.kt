/*
 * Decides whether the additional services block is placed above or below the order card, based on
 * the order status and an optional colored text.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOrderStatus
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.ColoredText
import ru.torbetra.user_space.presentation.order.avia.model.AdditionalServicesPosition

@ScreenScope
class AviaAdditionalServicesPositionUiModelBuilder @Inject constructor() {

    /**
     * ABOVE_CARD is returned only for a CANCELLED order whose colored text has SUCCESS type; a
     * null colored text or any other combination gives BELOW_CARD.
     */
    fun build(
        orderStatus: AviaOrderStatus,
        coloredText: ColoredText?,
    ): AdditionalServicesPosition = if (coloredText?.type == ColoredText.Type.SUCCESS
        && orderStatus == AviaOrderStatus.CANCELLED) {
        AdditionalServicesPosition.ABOVE_CARD
    } else {
        AdditionalServicesPosition.BELOW_CARD
    }
}
