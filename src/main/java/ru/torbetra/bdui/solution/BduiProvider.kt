/*
 * Renders a named area in Compose and suspends to fetch that area's position of type T, or null.
 */
package ru.torbetra.bdui.solution

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface BduiProvider<T : Position> {

    @Composable
    fun Composable(
        modifier: Modifier,
        areaName: String,
    )

    suspend fun getAreaPosition(areaName: String): T?
}
