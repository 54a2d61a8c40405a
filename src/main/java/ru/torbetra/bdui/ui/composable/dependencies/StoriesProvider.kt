/*
 * Draws the host's stories for a stories block of an area.
 */
package ru.torbetra.bdui.ui.composable.dependencies

import androidx.compose.runtime.Composable
import java.util.UUID

interface StoriesProvider {
    @Composable
    fun Stories(areaName: String, uuid: UUID?, blockUuidElement: UUID, feed: String)
}
