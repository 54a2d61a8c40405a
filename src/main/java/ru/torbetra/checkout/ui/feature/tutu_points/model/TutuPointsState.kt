/*
 * Models the points feature as three cases. Only Available feeds the helper getters, so Restricted
 * yields null for both.
 */
package ru.torbetra.checkout.ui.feature.tutu_points.model

import ru.torbetra.checkout.core.domain.models.base.TutuPoints

sealed interface TutuPointsState {

    data object Unavailable : TutuPointsState

    data class Available(
        val points: TutuPoints,
        val isApplied: Boolean,
        val isEnabled: Boolean
    ) : TutuPointsState

    data class Restricted(
        val points: TutuPoints,
        val isApplied: Boolean,
        val isEnabled: Boolean
    ) : TutuPointsState

    /**
     * Null unless the state is Available with isApplied true.
     */
    val appliedPoints: TutuPoints? get() = available?.takeIf { it.isApplied }?.points

    val available: Available? get() = this as? Available
}
