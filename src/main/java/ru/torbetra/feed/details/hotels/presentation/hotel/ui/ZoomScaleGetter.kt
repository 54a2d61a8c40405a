/*
 * Exposes the current zoom scale as a lambda that reads it fresh on each call.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import net.engawapg.lib.zoomable.ZoomState

private class ZoomScaleGetter(private val zoomState: ZoomState) : () -> Float {
    override fun invoke(): Float = zoomState.scale
}
