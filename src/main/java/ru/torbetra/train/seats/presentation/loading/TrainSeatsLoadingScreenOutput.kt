/*
 * Defines what the seats loading screen reports outward: the loaded seats config with its trip on
 * success, or a request to go back.
 */
package ru.torbetra.train.seats.presentation.loading

import ru.torbetra.train.seats.domain.models.SeatsConfig
import ru.torbetra.train.seats.domain.models.Trip

public sealed interface TrainSeatsLoadingScreenOutput {
    public data class DataLoaded(
        val seatsConfig: SeatsConfig,
        val trip: Trip,
    ) : TrainSeatsLoadingScreenOutput

    public data object Back : TrainSeatsLoadingScreenOutput
}
