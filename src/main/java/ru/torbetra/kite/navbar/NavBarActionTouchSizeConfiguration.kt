/*
 * Wraps another ViewConfiguration and changes only the minimum touch target, so nav bar actions
 * get a taller tap area while other gesture settings follow the wrapped configuration.
 */
package ru.torbetra.kite.navbar

import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

internal class NavBarActionTouchSizeConfiguration(
    private val viewConfiguration: ViewConfiguration,
) : ViewConfiguration {
    /**
     * Computed once at construction: it keeps the wrapped width and fixes the height at 56.dp, so
     * a 48×48 dp target becomes 48×56. The other properties read the wrapped value on each access.
     */
    override val minimumTouchTargetSize: DpSize = viewConfiguration.minimumTouchTargetSize.copy(height = 56.dp)
    override val doubleTapMinTimeMillis: Long get() = viewConfiguration.doubleTapMinTimeMillis
    override val doubleTapTimeoutMillis: Long get() = viewConfiguration.doubleTapTimeoutMillis
    override val handwritingGestureLineMargin: Float get() = viewConfiguration.handwritingGestureLineMargin
    override val handwritingSlop: Float get() = viewConfiguration.handwritingSlop
    override val longPressTimeoutMillis: Long get() = viewConfiguration.longPressTimeoutMillis
    override val maximumFlingVelocity: Float get() = viewConfiguration.maximumFlingVelocity
    override val touchSlop: Float get() = viewConfiguration.touchSlop
}
