/*
 * Turns repository points info into the initial screen state.
 */
package ru.torbetra.checkout.ui.feature.tutu_points.model

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.TutuPoints
import ru.torbetra.checkout.core.domain.models.base.TutuPointsInfo
import ru.torbetra.foundation.solution.ScreenScope

/** Создает [TutuPointsState]. */
@ScreenScope
class TutuPointsFeatureStateBuilder @Inject constructor() {

    fun build(pointsInfo: TutuPointsInfo): TutuPointsState {
        // Only Available info with a positive value becomes points; zero or negative amounts fall
        // through to Unavailable.
        val points = (pointsInfo as? TutuPointsInfo.Available)
            ?.balance
            ?.takeIf { it.value.isPositive() }
        return if (points != null) {
            // Freshly built points are always enabled and not yet applied.
            TutuPointsState.Available(
                points = points,
                isApplied = false,
                isEnabled = true,
            )
        } else {
            TutuPointsState.Unavailable
        }
    }
}
