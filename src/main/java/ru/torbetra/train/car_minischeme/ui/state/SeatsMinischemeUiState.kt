/*
 * Holds the car seat minischeme UI as one of two states: a data-free start state, or a scaled
 * scheme carrying the scale coefficient, seat and table frame sizes, full drawing dimensions, seat
 * models, selected seat numbers and table frames. Being sealed, a when over it can cover both
 * cases without an else branch.
 */
package ru.torbetra.train.car_minischeme.ui.state

import androidx.compose.ui.unit.Dp
import ru.torbetra.train.car_scheme.ui.model.SchemeRect

/**
 * [SeatsMinischemeUiState] - UI состояние минисхемы сидений вагона
 */
sealed interface SeatsMinischemeUiState {

    /**
     * Holds no data, so nothing can be drawn from it until the state becomes ScaledSchemeUiState.
     */
    data object Initial : SeatsMinischemeUiState

    /**
     * [ScaledSchemeUiState] - Состояние загруженной
     * и отмасштабированной минисхемы сидений
     *
     * @property sizeCoefficient коэффициент для масштабирования
     * @property seatSpace размер рамки сиденья
     * @property tableSpace размер рамки стола
     * @property schemeWidth ширина полного чертежа схемы сидений вагона
     * @property schemeHeight высота полного чертежа схемы сидений вагона
     * @property seats сиденья схемы
     * @property selectedSeats номера выбранных сидений
     * @property tables рамки столов
     */
    data class ScaledSchemeUiState(
        val sizeCoefficient: Float,
        val seatSpace: Dp,
        val tableSpace: Dp,
        val schemeWidth: Float,
        val schemeHeight: Float,
        val seats: List<MinischemeSeatUiModel>,
        val selectedSeats: List<String>,
        val tables: List<SchemeRect>
    ) : SeatsMinischemeUiState
}
