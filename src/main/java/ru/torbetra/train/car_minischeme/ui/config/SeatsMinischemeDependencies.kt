package ru.torbetra.train.car_minischeme.ui.config

/**
 * Dependencies of the seats minischeme.
 */
class SeatsMinischemeDependencies(
    val inputOutput: SeatsMinischemeIO,
)
