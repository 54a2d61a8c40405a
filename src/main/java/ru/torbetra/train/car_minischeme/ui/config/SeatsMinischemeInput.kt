package ru.torbetra.train.car_minischeme.ui.config

import ru.torbetra.train.car_scheme.ui.model.LevelType

/**
 * Input data for the seats minischeme.
 */
sealed interface SeatsMinischemeInput {

    /** Обновить выбранные уровни */
    @JvmInline
    value class UpdateSelectedLevel(val levels: List<LevelType>) : SeatsMinischemeInput
}
