/*
 * Holds two stored composable icons, both tinted with the theme's secondary brand colour.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui.adapter.delegates

import android.graphics.PointF
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.ui_view.ViewProvider
import ru.torbetra.feed.details.hotels.presentation.base.model.MapCameraPosition
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDetailsMapItem
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.labelValueGroup.LabelValue
import ru.torbetra.kite.labelValueGroup.LabelValueGroup
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.text.Text

/**
 * A null content description marks the icon as decorative for accessibility.
 */
private val lambda1 = @Composable {
    Icon(icon = Icons.geotag, tint = KiteTheme.colors.contentBrandSecondary, contentDescription = null)
}

/**
 * Same tint as lambda1, with the location icon.
 */
private val lambda2 = @Composable {
    Icon(icon = Icons.location, tint = KiteTheme.colors.contentBrandSecondary, contentDescription = null)
}


/*
 * Renders a hotel's location card: a static Yandex map preview with a hotel pin above an address
 * row and an optional nearest-landmark row, all inside a panel styled for a grey background.
 * HotelDetailsMap lays out the pieces. YandexMap wraps a MapKit MapView in AndroidView: it creates
 * and starts the view once, and stops it on release. On each update it hands a fresh pin view and
 * icon style to configureMapView. configureMapView places the pin and positions the camera, but
 * only when the camera position differs from the one last applied.
 */
@Composable
fun HotelDetailsMap(
    item: HotelDetailsMapItem,
    onAddressClicked: (CharSequence) -> Boolean,
    onMapClicked: () -> Unit,
) = CompositionLocalProvider(LocalStyle provides Style.OnGrey) {
    Panel {
        Column(
            modifier = Modifier.padding(6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            YandexMap(
                position = item.mapCameraPosition,
                onMapClicked = onMapClicked,
            )

            Spacer(modifier = Modifier.height(12.dp))

            Description(
                modifier = Modifier.padding(horizontal = 12.dp),
                item = item,
                onAddressClicked = onAddressClicked,
            )

            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}

@Composable
private fun YandexMap(
    position: MapCameraPosition,
    onMapClicked: () -> Unit,
) {
    // The factory runs once per view instance and update runs on every recomposition. The pin
    // view, provider and style are rebuilt on each update, while configureMapView decides whether
    // the map actually changes. The anchor (0.5, 1) puts the bottom centre of the pin on the hotel
    // point.
    AndroidView(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = 120.dp)
            .clip(shape = RoundedCornerShape(size = 16.dp)),
        factory = { context ->
            MapView(context).apply {
                // Gestures cannot pan or zoom the preview, so a tap only reaches the view click
                // listener, which forwards it to onMapClicked.
                setNoninteractive(true)

                setOnClickListener { onMapClicked() }

                // Starting here is paired with MapView::onStop in onRelease, so the map renders
                // only while this view is part of the composition.
                onStart()
            }
        },
        onRelease = MapView::onStop,
        update = { mapView ->
            val markerUi = AppCompatImageView(mapView.context).apply {
                setImageResource(R.drawable.fddh_ic_hotel_pin)
            }

            val hotelPinViewProvider = ViewProvider(markerUi, true)

            val hotelPinIconStyle = IconStyle()
                .setAnchor(PointF(0.5f, 1f))
                .setScale(HOTEL_PIN_SCALE)

            configureMapView(
                mapView = mapView,
                newMapCameraPosition = position,
                hotelPinViewProvider = hotelPinViewProvider,
                hotelPinIconStyle = hotelPinIconStyle,
                hotelPinView = markerUi,
            )
        }
    )
}

@Composable
private fun Description(
    modifier: Modifier,
    item: HotelDetailsMapItem,
    onAddressClicked: (CharSequence) -> Boolean,
) {
    // Resolved once, so the text shown and the value passed to onAddressClicked are the same
    // CharSequence.
    val address = item.address.resolve()

    LabelValueGroup(
        modifier = modifier,
    ) {
        // Keying remember on the callback and the address keeps the click lambda stable across
        // recompositions. The Boolean returned by the callback is not used.
        LabelValue(
            value = {
                Text(address)
            },
            modifier = Modifier.clickable(
                onClick = remember(onAddressClicked, address) {
                    {
                        onAddressClicked(address)
                    }
                }
            ),
            label = {
                Text("Адрес")
            }
        )

        // The landmark row is omitted entirely when nearestPlace is null.
        item.nearestPlace?.let { nearestPlace ->
            LabelValue(
                value = {
                    Text(nearestPlace.resolve())
                },
                label = {
                    Text("Ближайший ориентир")
                }
            )
        }
    }
}

/**
 * Clears the map objects, adds one placemark, and moves the camera twice. The first move centres
 * on the hotel using the given or current zoom, azimuth and tilt. The second shifts the camera so
 * the visual middle of the bottom-anchored pin sits at the view centre.
 */
private fun configureMapView(
    mapView: MapView,
    newMapCameraPosition: MapCameraPosition,
    hotelPinViewProvider: ViewProvider,
    hotelPinIconStyle: IconStyle,
    hotelPinView: View,
) {
    // The tag holds the hash of the last applied camera position, so the map is only reconfigured on change
    if (mapView.tag != newMapCameraPosition.hashCode()) {
        // The current camera is read before any move, because its values are the fallback when the
        // new position leaves zoom, azimuth or tilt null.
        val cameraPosition = mapView.map.cameraPosition

        // Clearing first keeps exactly one pin on the map when the position changes.
        mapView.map.mapObjects.clear()

        val initialHotelLocation = Point(newMapCameraPosition.latitude, newMapCameraPosition.longitude)

        mapView.map.mapObjects.addPlacemark(
            initialHotelLocation,
            hotelPinViewProvider,
            hotelPinIconStyle
        )

        // For example, with zoom null and the current zoom at 15, the map keeps zoom 15 while
        // re-centring on the new point.
        val zoom = newMapCameraPosition.zoom ?: cameraPosition?.zoom ?: 0f
        val azimuth = newMapCameraPosition.azimuth ?: cameraPosition?.azimuth ?: 0f
        val tilt = newMapCameraPosition.tilt ?: cameraPosition?.tilt ?: 0f

        // This first move must happen before worldToScreen so that the screen coordinates are
        // measured from the new camera. For example, a pin 40 px tall at scale 1.4 is drawn 56 px
        // tall. The target then moves 28 px up, which leaves the pin's middle at the centre.
        mapView.map.move(
            CameraPosition(
                initialHotelLocation,
                zoom,
                azimuth,
                tilt
            )
        )

        // Shift the camera so the whole pin, anchored at its bottom, is centered in the view
        mapView.worldToScreen(initialHotelLocation)?.let { initialHotelPoint ->
            mapView.screenToWorld(
                ScreenPoint(
                    initialHotelPoint.x,
                    initialHotelPoint.y - (hotelPinView.height * HOTEL_PIN_SCALE / 2),
                )
            )?.let { newHotelLocation ->
                mapView.map.move(
                    CameraPosition(
                        newHotelLocation,
                        zoom,
                        azimuth,
                        tilt
                    )
                )

                // The tag is written only after both conversions succeed. If either returns null,
                // the old tag stays, and the next update configures the map again.
                mapView.tag = newMapCameraPosition.hashCode()
            }
        }
    }
}

/**
 * The same factor scales the icon and the offset calculation, so the centring stays correct only
 * while both use this constant.
 */
private const val HOTEL_PIN_SCALE = 1.4f
