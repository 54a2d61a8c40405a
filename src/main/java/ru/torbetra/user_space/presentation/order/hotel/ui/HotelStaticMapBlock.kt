/*
 * Shows a hotel location as a map in Compose by hosting HotelStaticMapView through AndroidView, or
 * a flat painter in inspection mode.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner

import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.user_space.presentation.base.ui.CoordinatesUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelMapType

@Composable
internal fun HotelStaticMapBlock(
    location: CoordinatesUiModel,
    mapType: HotelMapType,
    previewStubPainter: Painter = ColorPainter(TutuTheme.colors.banana_0d7)
) {
    when {
        // In inspection mode no map view is created, and the painter fills the whole space
        // instead.
        LocalInspectionMode.current -> {
            Image(modifier = Modifier.fillMaxSize(), painter = previewStubPainter, contentDescription = null)
        }

        else -> {
            // The lifecycle is read during composition so that both the factory and onReset attach
            // the view to the current owner.
            val lifecycleOwner = LocalLifecycleOwner.current

            // The factory runs once per view, and update runs again whenever the location changes.
            // onReset runs when the view is reused and moves the observer to this lifecycle
            // through the lifecycle setter.
            AndroidView(
                factory = { HotelStaticMapView(it, lifecycleOwner.lifecycle, mapType) },

                modifier = Modifier
                    .fillMaxSize(),

                onReset = {
                    it.lifecycle = lifecycleOwner.lifecycle
                },

                update = {
                    it.setPinCoordinates(location)
                }
            )
        }
    }
}
