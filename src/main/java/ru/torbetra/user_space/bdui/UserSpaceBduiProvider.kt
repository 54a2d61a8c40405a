/*
 * Contract for drawing a server-driven area in Compose and for separately looking up that area's
 * placement.
 */
package ru.torbetra.user_space.bdui

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

interface UserSpaceBduiProvider {
    @Composable
    fun Composable(
        modifier: Modifier,
        parentView: View,
        area: UserSpaceBduiArea,
        offset: Dp
    )

    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun getAreaPosition(area: UserSpaceBduiArea): UserSpaceBduiAreaPosition
}
