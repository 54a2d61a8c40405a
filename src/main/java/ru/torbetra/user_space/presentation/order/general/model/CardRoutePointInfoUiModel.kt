/*
 * One route point shown on a card. Only the date can be null; time, locality and terminal are
 * always set.
 */
package ru.torbetra.user_space.presentation.order.general.model

import ru.torbetra.foundation.presentation.model.TextUiModel

data class CardRoutePointInfoUiModel(
    val date: TextUiModel?,
    val time: TextUiModel,
    val localityName: TextUiModel,
    val terminalName: TextUiModel,
)
