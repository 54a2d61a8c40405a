/*
 * Turns the feed's map camera description into a Yandex MapKit CameraPosition, using the live Map
 * for fallback values and for fitting a box.
 */
@file:JvmName("FeedMapCameraPositionKt")

package ru.torbetra.feed.solution.presentation.feed.model

import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Map

internal fun FeedMapCameraPosition.toYandexCameraPosition(map: Map): CameraPosition =
    when (this) {
        is FeedMapCameraPosition.Exact -> CameraPosition(
            yandexPoint(latitude, longitude),
            zoom ?: map.cameraPosition?.zoom ?: 0f,
            azimuth ?: map.cameraPosition?.azimuth ?: 0f,
            tilt ?: map.cameraPosition?.tilt ?: 0f,
        )

        is FeedMapCameraPosition.Box -> map.cameraPosition(
            BoundingBox(
                yandexPoint(southWestLatitude, southWestLongitude),
                yandexPoint(northEastLatitude, northEastLongitude),
            ),
        )
    }

private fun yandexPoint(latitude: Double, longitude: Double) =
    Point(latitude, longitude)
