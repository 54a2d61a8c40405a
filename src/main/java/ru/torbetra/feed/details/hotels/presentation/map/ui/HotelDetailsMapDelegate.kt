/*
 * Drives the map view of the hotel map screen: it puts the hotel pin on the map, moves and zooms
 * the camera, shows the user's last known location once the permission is granted, and asks the
 * panorama service whether the hotel has a street panorama. It lives from the fragment's
 * onViewCreated to its onDestroyView.
 */
package ru.torbetra.feed.details.hotels.presentation.map.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.location.LocationManager
import androidx.appcompat.widget.AppCompatImageView
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.mapview.MapView
import com.yandex.mapkit.places.PlacesFactory
import com.yandex.mapkit.places.panorama.PanoramaService
import com.yandex.runtime.Error
import com.yandex.runtime.ui_view.ViewProvider
import ru.torbetra.feed.details.hotels.domain.hotel.models.Location
import ru.torbetra.feed.details.hotels.presentation.base.model.MapCameraPosition
import ru.torbetra.feed.details_hotel.R

internal class HotelDetailsMapDelegate(
    location: Location,
    private val mapView: MapView,
    private val userLocationCallback: () -> Unit,
    private val panoramaAvailabilityCallback: () -> Unit,
    private val errorCallback: (Throwable) -> Unit,
) : PanoramaService.SearchListener {

    private val hotelPoint = Point(location.latitude, location.longitude)

    private var userPoint: Point? = null

    private var isDestroyed = false

    private val panoramaService = PlacesFactory.getInstance().createPanoramaService()

    private var panoramaSession: PanoramaService.SearchSession? = null

    init {
        mapView.map.mapObjects.addPlacemark(
            hotelPoint,
            ViewProvider(pinView(R.drawable.fddh_ic_hotel_pin), true),
            IconStyle()
                .setAnchor(PointF(ANCHOR_MIDDLE, ANCHOR_END))
                .setScale(HOTEL_PIN_SCALE),
        )
        panoramaSession = panoramaService.findNearest(hotelPoint, this)
    }

    /**
     * Called once the location permission is granted: the user's last known location gets a pin,
     * and userLocationCallback reveals the button that moves the camera to it.
     */
    @SuppressLint("MissingPermission")
    fun setupUserLocation() {
        if (userPoint != null) return
        val locationManager = mapView.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val lastLocation = try {
            locationManager.getProviders(true)
                .mapNotNull(locationManager::getLastKnownLocation)
                .maxByOrNull { it.time }
        } catch (e: SecurityException) {
            errorCallback(e)
            null
        } ?: return
        val point = Point(lastLocation.latitude, lastLocation.longitude)
        userPoint = point
        mapView.map.mapObjects.addPlacemark(
            point,
            ViewProvider(pinView(R.drawable.fddh_ic_user_location), true),
            IconStyle().setAnchor(PointF(ANCHOR_MIDDLE, ANCHOR_MIDDLE)),
        )
        userLocationCallback()
    }

    fun zoomIn() = zoomBy(1f)

    fun zoomOut() = zoomBy(-1f)

    fun showUserLocation() {
        userPoint?.let(::moveTo)
    }

    fun showHotelLocation() = moveTo(hotelPoint)

    /**
     * A null zoom, azimuth or tilt keeps the camera's current one.
     */
    fun moveCamera(position: MapCameraPosition) {
        val current = mapView.map.cameraPosition
        mapView.map.move(
            CameraPosition(
                Point(position.latitude, position.longitude),
                position.zoom ?: current?.zoom ?: DEFAULT_ZOOM,
                position.azimuth ?: current?.azimuth ?: 0f,
                position.tilt ?: current?.tilt ?: 0f,
            )
        )
    }

    /**
     * Removes the pins; a panorama answer that comes later is ignored.
     */
    fun onDestroy() {
        isDestroyed = true
        mapView.map.mapObjects.clear()
    }

    override fun onPanoramaSearchResult(panoramaId: String) {
        if (!isDestroyed) panoramaAvailabilityCallback()
    }

    /**
     * No panorama near the hotel leaves the panorama button hidden.
     */
    override fun onPanoramaSearchError(error: Error) = Unit

    private fun zoomBy(delta: Float) {
        val current = mapView.map.cameraPosition ?: return
        mapView.map.move(
            CameraPosition(current.target, current.zoom + delta, current.azimuth, current.tilt),
            Animation(Animation.Type.SMOOTH, ANIMATION_DURATION),
            null,
        )
    }

    private fun moveTo(point: Point) {
        val current = mapView.map.cameraPosition
        mapView.map.move(
            CameraPosition(point, current?.zoom ?: DEFAULT_ZOOM, current?.azimuth ?: 0f, current?.tilt ?: 0f),
            Animation(Animation.Type.SMOOTH, ANIMATION_DURATION),
            null,
        )
    }

    private fun pinView(drawableRes: Int) = AppCompatImageView(mapView.context).apply {
        setImageResource(drawableRes)
    }

    private companion object {
        const val DEFAULT_ZOOM = 15F
        const val ANIMATION_DURATION = 0.3F
    }
}
