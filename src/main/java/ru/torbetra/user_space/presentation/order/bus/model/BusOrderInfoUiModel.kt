/*
 * Data class that bundles the texts shown for a bus order with optional book-again parameters and
 * a deeplink, any of which may be null.
 */
package ru.torbetra.user_space.presentation.order.bus.model

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.core.domain.model.order.bus.BusCardBookAgainParams

data class BusOrderInfoUiModel(
    val title: TextUiModel,
    val orderNumberText: TextUiModel,
    val creationInfo: TextUiModel,
    val additionalInfoText: TextUiModel?,
    val bookAgainParams: BusCardBookAgainParams?,
    val bookAgainDeeplink: String?,
)
