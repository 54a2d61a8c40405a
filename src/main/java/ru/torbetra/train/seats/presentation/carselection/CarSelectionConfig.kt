package ru.torbetra.train.seats.presentation.carselection

import java.io.Serializable

import ru.torbetra.train.seats.domain.models.SeatsConfig
import ru.torbetra.train.seats.domain.models.Trip

/**
 * Конфиг экрана выбора вагона.
 */
class CarSelectionConfig(
    val trip: Trip,
    val seatsConfig: SeatsConfig,
) : Serializable
