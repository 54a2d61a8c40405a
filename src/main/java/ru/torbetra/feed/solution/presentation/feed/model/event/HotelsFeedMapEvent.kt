package ru.torbetra.feed.solution.presentation.feed.model.event

import ru.torbetra.feed.hotels.core.domain.model.Polygon
import ru.torbetra.feed.solution.presentation.feed.model.FeedMapCameraPosition
import ru.torbetra.feed.solution.presentation.feed.model.FeedMapPoint

/** Events of the hotels feed's map. */
sealed interface HotelsFeedMapEvent : HotelsFeedEvent {

	/** The visible area of the map changed; null when it is not known. */
	data class OnPolygonUpdated(val polygon: Polygon?) : HotelsFeedMapEvent

	/** A hotel's point was tapped, or the choice was cleared with null. */
	data class OnPointSelected(val point: FeedMapPoint?) : HotelsFeedMapEvent

	/** The map went away, leaving its camera here. */
	data class OnMapDestroyed(val cameraPosition: FeedMapCameraPosition) : HotelsFeedMapEvent
}
