package ru.torbetra.feed.solution.presentation.feed.model

import com.yandex.mapkit.map.CameraPosition

/** Where the hotels map's camera looks: an exact point with its zoom, azimuth and tilt, or a box to fit. */
sealed interface FeedMapCameraPosition {

	data class Exact(
		val latitude: Double,
		val longitude: Double,
		val zoom: Float? = null,
		val azimuth: Float? = null,
		val tilt: Float? = null,
	) : FeedMapCameraPosition

	data class Box(
		val southWestLatitude: Double,
		val southWestLongitude: Double,
		val northEastLatitude: Double,
		val northEastLongitude: Double,
	) : FeedMapCameraPosition

	companion object {

		/** The map's own camera position as an exact one; a position with no real coordinates gives null. */
		fun from(position: CameraPosition): FeedMapCameraPosition? {
			val target = position.target
			if (target.latitude.isNaN() || target.longitude.isNaN()) return null
			return Exact(
				latitude = target.latitude,
				longitude = target.longitude,
				zoom = position.zoom,
				azimuth = position.azimuth,
				tilt = position.tilt,
			)
		}
	}
}
