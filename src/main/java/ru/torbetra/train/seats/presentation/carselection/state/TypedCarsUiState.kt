/*
 * Models the rows of a car list as one sealed hierarchy, so a single list can mix car rows with
 * separator headings, and every row exposes the same id.
 */
package ru.torbetra.train.seats.presentation.carselection.state

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon
import ru.torbetra.train.car_minischeme.ui.config.SeatsMinischemeConfig

sealed class TypedCarsUiState(open val id: String) {

    /**
     * A car row whose carrierName and minischeme may be null, and whose services are kept in an
     * ImmutableList so the state cannot be changed after it is built.
     */
    @Immutable
    data class CarUiState(
        override val id: String,
        val serviceClassHash: String,
        val number: TextUiModel,
        val carrierName: TextUiModel?,
        val carTypeWithService: TextUiModel,
        val availableSeats: TextUiModel,
        val price: TextUiModel,
        val services: ImmutableList<Icon>,
        val minischeme: SeatsMinischemeConfig?
    ) : TypedCarsUiState(id)

    @Immutable
    data class Separator(
        override val id: String,
        val title: TextUiModel
    ) : TypedCarsUiState(id)
}
