package ru.torbetra.train.car_minischeme.ui.state

import ru.torbetra.train.car_scheme.ui.model.LevelType
import ru.torbetra.train.car_scheme.ui.model.SchemeRect

/**
 * [MinischemeSeatUiModel] - UI динамической модели сиденья
 *
 * @property seatNumber номер сиденья
 * @property levelType уровень сидения
 * @property isAvailable возможность выбрать место
 * @property isSelected является ли место выбранным
 * @property rect ограничительная рамка сиденья
 */
data class MinischemeSeatUiModel(
    val seatNumber: String,
    val levelType: LevelType?,
    val isAvailable: Boolean,
    val isSelected: Boolean,
    val rect: SchemeRect,
)
