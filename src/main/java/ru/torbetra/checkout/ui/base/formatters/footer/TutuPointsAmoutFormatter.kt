/*
 * Formats a points amount as a whole number by flooring it, so 12.9 shows as 12.
 */
package ru.torbetra.checkout.ui.base.formatters.footer

import javax.inject.Inject
import kotlin.math.floor

import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TutuPointsAmoutFormatter @Inject constructor() {
    fun format(points: Double): String {
        return floor(points).toInt().toString()
    }
}
