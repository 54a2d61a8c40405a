/*
 * The single UI event: the user toggling whether points are applied.
 */
package ru.torbetra.checkout.ui.feature.tutu_points.intent

/** Колбэки UI бонусов ТУТУ. */
interface TutuPointsUiCallbacks {
    fun onTutuPointsSelectClicked(isSelected: Boolean)
}
