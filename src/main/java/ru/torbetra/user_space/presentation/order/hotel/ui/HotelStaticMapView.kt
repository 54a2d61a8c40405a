/*
 * Hosts a MapKit MapView that shows one hotel pin on a non-interactive map and ties MapKit start
 * and stop to an Android Lifecycle. The constructor initializes MapKit, inflates the layout and
 * then assigns the lifecycle, whose setter moves a single observer between lifecycles.
 * setPinCoordinates replaces the placemark and moves the camera twice, so the pin's middle rather
 * than its bottom tip lands at the view center, and it stores a hash in the tag so repeated
 * coordinates are skipped.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import android.content.Context
import android.graphics.PointF
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.logo.Padding
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.ui_view.ViewProvider

import ru.torbetra.user_space.presentation.base.ui.CoordinatesUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelMapType
import ru.torbetra.user_space.ui.R
import ru.torbetra.user_space.ui.databinding.UssnViewHotelStaticMapBinding

private const val ZOOM = 15f
private const val TILT = 0F
private const val AZIMUTH = 0F
private const val LOGO_HIDE_PADDING = 1000
private const val HOTEL_PIN_SCALE = 0.75F
private const val ANCHOR_MIDDLE = 0.5F
private const val ANCHOR_END = 1F

internal class HotelStaticMapView(context: Context, lifecycle: Lifecycle, type: HotelMapType) : LinearLayoutCompat(context) {

    var lifecycle: Lifecycle? = null
        set(value) {
            // Removing before adding means reassignment never leaves the observer on two
            // lifecycles. LifecycleRegistry replays missed events to a new observer, so an owner
            // that has already started fires ON_START at once.
            field?.removeObserver(observer)
            value?.addObserver(observer)
            field = value
        }

    private val observer = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> {
                MapKitFactory.getInstance().onStart()
                binding?.mapView?.onStart()
            }

            // Stops in the reverse of the start order, with the view first and MapKit second.
            Lifecycle.Event.ON_STOP -> {
                binding?.mapView?.onStop()
                MapKitFactory.getInstance().onStop()
            }

            else -> Unit
        }
    }

    private var binding: UssnViewHotelStaticMapBinding? = null

    private val hotelPinView = AppCompatImageView(context).apply {
        setImageResource(R.drawable.ussn_hotel_pin)
    }

    /**
     * Runs after the property initializers above, so observer and hotelPinView already exist when
     * the final lifecycle assignment uses them.
     */
    init {
        MapKitFactory.initialize(context)
        binding = UssnViewHotelStaticMapBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.mapView?.apply {
            setNoninteractive(true)
            if (type == HotelMapType.SMALL) {
                mapWindow.map.logo.setPadding(Padding(LOGO_HIDE_PADDING, LOGO_HIDE_PADDING))
            }
        }
        this.lifecycle = lifecycle
    }

    fun setPinCoordinates(coordinates: CoordinatesUiModel) {
        binding?.mapView?.let { mapView ->
            if (mapView.tag != coordinates.hashCode()) {
                mapView.map.mapObjects.clear()
                val hotelPoint = Point(coordinates.latitude, coordinates.longitude)
                mapView.map.mapObjects.addPlacemark(
                    hotelPoint,
                    ViewProvider(hotelPinView, true),
                    IconStyle().setAnchor(PointF(ANCHOR_MIDDLE, ANCHOR_END)).setScale(HOTEL_PIN_SCALE)
                )

                // Centering on the hotel first brings it on screen, so that worldToScreen below
                // can project it.
                mapView.map.move(
                    CameraPosition(hotelPoint, ZOOM, TILT, AZIMUTH)
                )

                mapView.calculateHotelPinCenterPoint(hotelPoint)?.also {
                    mapView.map.move(
                        CameraPosition(it, ZOOM, TILT, AZIMUTH)
                    )

                    mapView.tag = coordinates.hashCode()
                }
            }
        }
    }

    // The pin is anchored at its bottom edge, so shift up by half its scaled height to center it
    private fun MapView.calculateHotelPinCenterPoint(hotelPoint: Point): Point? {
        // For example, an 80 px pin at scale 0.75 is 60 px tall, so the point moves up 30 px. A
        // null projection gives a null result.
        val hotelPointScreen = this.worldToScreen(hotelPoint)?.let {
            ScreenPoint(it.x, it.y - (hotelPinView.height * HOTEL_PIN_SCALE / 2))
        }
        return hotelPointScreen?.let { this.screenToWorld(it) }
    }
}
