/*
 * Declares the analytics calls for showing Tutu points with their amount and applied state, and
 * for clicking them.
 */
package ru.torbetra.checkout.analytics.feature.tutu_points

import ru.torbetra.checkout.core.domain.models.base.Price

internal interface TutuPointsFeatureAnalytics {

    fun onTutuPointsShown(tutuPoints: Price, isApplied: Boolean)

    fun onTutuPointsClicked(isApplied: Boolean)
}
