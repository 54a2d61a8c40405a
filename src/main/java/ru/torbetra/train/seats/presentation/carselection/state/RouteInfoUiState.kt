/*
 * Holds the text shown in a train route header: times, dates, stations, cities, duration and tags,
 * plus an expanded flag that defaults to false, so a new state starts collapsed.
 */
package ru.torbetra.train.seats.presentation.carselection.state

import androidx.compose.runtime.Immutable
import ru.torbetra.foundation.presentation.model.TextUiModel

@Immutable
data class RouteInfoUiState(
    val title: TextUiModel,
    val subtitle: TextUiModel,
    val departureTime: TextUiModel,
    val departureDate: TextUiModel,
    val arrivalTime: TextUiModel,
    val arrivalDate: TextUiModel?,
    val departureStation: TextUiModel,
    val departureCity: TextUiModel,
    val arrivalStation: TextUiModel,
    val arrivalCity: TextUiModel,
    val duration: TextUiModel,
    val tags: List<Tag>,
    val isExpanded: Boolean = false
) {

    /**
     * Both text parts default to null, so a tag may carry accent text, normal text, both or
     * neither, and its colour is Secondary unless set.
     */
    @Immutable
    data class Tag(
        val accentText: TextUiModel? = null,
        val normalText: TextUiModel? = null,
        val textColor: TextColor = TextColor.Secondary
    ) {
        enum class TextColor { Primary, Secondary }
    }
}
