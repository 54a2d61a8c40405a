/*
 * Holds the map screen's camera position and passes user actions on. Each control reports its
 * analytics event; the panorama button and closing also send the screen's output. The camera
 * starts on the hotel at the default zoom.
 */
package ru.torbetra.feed.details.hotels.presentation.map.model

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.torbetra.feed.details.hotels.analytics.map.HotelDetailsMapScreenAnalytics
import ru.torbetra.feed.details.hotels.presentation.base.model.MapCameraPosition
import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenConfig
import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenInput
import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenOutput
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.ScreenScope
import timber.log.Timber

/**
 * The map component caches this view model through DoubleCheck, so each component has one. The
 * analytics coroutine scope goes to the ViewModel base constructor, which closes it when the view
 * model is cleared.
 */
@ScreenScope
internal class HotelDetailsMapViewModel @Inject constructor(
    private val analytics: HotelDetailsMapScreenAnalytics,
    analyticsCoroutineScope: AnalyticsCoroutineScope,
    private val config: HotelDetailsMapScreenConfig,
    private val inputOutput: SolutionScreenInputOutput<HotelDetailsMapScreenInput, HotelDetailsMapScreenOutput>,
) : ViewModel(analyticsCoroutineScope) {

    /**
     * Starts on the hotel's coordinates at DEFAULT_ZOOM, with null azimuth and tilt. When this
     * position is passed to the map delegate's moveCamera, null keeps the camera's current azimuth
     * and tilt.
     */
    private val mutableCameraPosition = MutableStateFlow(
        MapCameraPosition(
            latitude = config.hotelLocation.latitude,
            longitude = config.hotelLocation.longitude,
            zoom = DEFAULT_ZOOM,
            azimuth = null,
            tilt = null,
        )
    )
    val cameraPosition: StateFlow<MapCameraPosition> = mutableCameraPosition.asStateFlow()

    /**
     * The open event is sent during construction, so it fires once per view model, not once each
     * time the view is recreated.
     */
    init {
        analytics.sendOpenMapScreenEvent()
    }

    /**
     * This method and the location and panorama-show methods below only report an event; they
     * change no state in this class.
     */
    fun zoomIn() {
        analytics.sendZoomInClickEvent()
    }

    fun zoomOut() {
        analytics.sendZoomOutClickEvent()
    }

    fun showUserLocation() {
        analytics.sendUserLocationClickEvent()
    }

    fun showHotelLocation() {
        analytics.sendHotelLocationClickEvent()
    }

    fun showPanoramaButton() {
        analytics.sendPanoramaButtonShowEvent()
    }

    /**
     * The click event is sent first. The output then carries the hotel's geo id and location,
     * taken from the config.
     */
    fun openPanorama() {
        analytics.sendPanoramaButtonClickEvent()
        inputOutput.output(
            HotelDetailsMapScreenOutput.OpenStreetViewScreen(
                hotelGeoId = config.hotelGeoId,
                hotelLocation = config.hotelLocation,
            )
        )
    }

    /**
     * The close event is sent before the Close output, in the same order as in openPanorama.
     */
    fun close() {
        analytics.sendCloseMapScreenEvent()
        inputOutput.output(HotelDetailsMapScreenOutput.Close)
    }

    /**
     * The map reports its failures here; the screen stays as it is and the failure is logged.
     */
    fun showGenericError(error: Throwable) {
        Timber.e(error)
    }

    private companion object {
        /**
         * Zoom level of the first camera position. The map delegate keeps its own DEFAULT_ZOOM
         * with the same value for its fallbacks.
         */
        const val DEFAULT_ZOOM = 15F
    }
}
