/*
 * Draws an area through Compose given a Modifier and View; getAreaPosition suspends, so it needs a
 * coroutine.
 */
package ru.torbetra.feed.solution.foundation.domain.bdui

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface FeedBduiProvider {

    @Composable
    fun Composable(
        modifier: Modifier,
        view: View,
        area: FeedBduiArea,
    )

    suspend fun getAreaPosition(
        area: FeedBduiArea,
    ): FeedBduiAreaPosition

}
