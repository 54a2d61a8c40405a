/*
 * Immutable UI state for a car description card; description and carrier may be null, while car
 * type is always present.
 */
package ru.torbetra.train.seats.presentation.seatsselection.state

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon

data class AboutCardUiState(
    val description: TextUiModel?,
    val carrier: TextUiModel?,
    val carType: TextUiModel,
    val firstColumnServices: ImmutableList<ServiceLabelUiState>,
    val secondColumnServices: ImmutableList<ServiceLabelUiState>,
    val isOnlineRegistrationAvailable: Boolean
) {

    /**
     * An icon and name for one service, placed in either column list.
     */
    data class ServiceLabelUiState(
        val icon: Icon,
        val name: TextUiModel
    )
}
