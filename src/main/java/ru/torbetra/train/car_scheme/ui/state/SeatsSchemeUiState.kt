/*
 * Holds one immutable snapshot of everything needed to draw a car seat scheme: scheme size and
 * scale, scroll settings, seats, per-storey coupe gender maps, hints, label rectangles and seat
 * tooltips.
 */
package ru.torbetra.train.car_scheme.ui.state

import android.graphics.Rect
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.train.car_scheme.ui.model.SchemeDirection
import ru.torbetra.train.car_scheme.ui.model.SeatLevel

/**
 * As a data class it compares by value, and preselectedLevel is the only property with a default,
 * so every other value must be passed on construction.
 */
data class SeatsSchemeUiState(
    val backgroundUrl: String?,
    val schemeWidth: Int,
    val schemeHeight: Int,
    val sizeCoefficient: Double,
    val scrollSettings: SchemeScrollSettings?,
    val isSchemeEditable: Boolean,
    val showNonRefundable: Boolean,
    val preselectedLevel: SeatLevel? = null,
    val carNumber: String,
    val schemeDirection: SchemeDirection,
    val seats: List<SeatUiModel>,
    val genderCoupeFirstStorey: Map<Int, CoupeGenderDetails>,
    val genderCoupeSecondStorey: Map<Int, CoupeGenderDetails>,
    val hints: List<HintDetails>,
    val labels: Map<TextUiModel?, List<Rect>>,
    val seatTooltips: Map<String, SeatTooltip>,
)
