/*
 * The hotels feed's map: the hotels of the visible area as priced points, the chosen point (each
 * chosen point stays marked as viewed), the camera where the map was left, or else the search's
 * geo centre, and the filter shortcuts above the map.
 */
package ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels.flow

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreMapApi
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.hotels.core.domain.model.Location
import ru.torbetra.feed.solution.foundation.domain.models.HotelsFeedRepresentation
import ru.torbetra.feed.solution.foundation.extensions.formatAsText
import ru.torbetra.feed.solution.presentation.feed.model.FeedMapCameraPosition
import ru.torbetra.feed.solution.presentation.feed.model.FeedMapPoint
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedRepresentationSelectorItemsBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.offer.FeedHotelOfferItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.event.HotelsFeedMapEvent
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedViewState
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.utils.Either

/**
 * Each call to build gives a flow with its own map state, starting empty. A new collection, such
 * as one started by a reload, therefore forgets offers, the selection, viewed points and the saved
 * camera.
 */
@ScreenScope
internal class HotelsFeedMapViewStateFlowBuilder @Inject constructor(
	private val mapApi: HotelsFeedCoreMapApi,
	private val priceFormatter: PriceFormatter,
	private val hotelOfferItemBuilder: FeedHotelOfferItemBuilder,
	private val filtersViewStateFlowBuilder: HotelsFeedFiltersViewStateFlowBuilder,
	private val representationSelectorItemsBuilder: HotelsFeedRepresentationSelectorItemsBuilder,
) {

	/**
	 * combine waits for the first filter shortcuts value, while the map state emits an empty state
	 * at once. selectedPoint is null when nothing is selected or the selected location has no
	 * point among the current offers. The camera falls back to the geo centre read at each
	 * emission, which is null when that centre has no location.
	 */
	fun build(mapEventsFlow: Flow<HotelsFeedMapEvent>): Flow<HotelsFeedViewState.Representation.Map> =
		combine(filtersViewStateFlowBuilder.buildWithoutLoading(), mapStateFlow(mapEventsFlow)) { filterShortcutItems, mapState ->
			HotelsFeedViewState.Representation.Map(
				filterShortcutItems = filterShortcutItems,
				selectedPoint = mapState.points[mapState.selectedLocation],
				cameraPosition = mapState.cameraPosition ?: geoCenterCameraPosition(),
				mapPoints = mapState.points,
				representationSelectorItems = representationSelectorItemsBuilder.build(HotelsFeedRepresentation.MAP),
				isMapSelectorVisible = true,
			)
		}

	/**
	 * Every handled event yields a new state with its points rebuilt, so the selected and viewed
	 * flags stay in step with the offers. The when expression must cover every event type, so a
	 * new type needs a branch here.
	 */
	private fun mapStateFlow(mapEventsFlow: Flow<HotelsFeedMapEvent>): Flow<MapState> = flow {
		var state = MapState()
		emit(state)
		mapEventsFlow.collect { event ->
			state = when (event) {
				is HotelsFeedMapEvent.OnPolygonUpdated -> {
					// An update without a polygon is skipped and emits nothing. A Left result
					// replaces the offers; a Right result keeps the previous ones.
					val polygon = event.polygon ?: return@collect
					when (val offers = mapApi.getPolygonHotelOffersUc(polygon)) {
						is Either.Left -> state.copy(offers = offers.value)
						is Either.Right -> state
					}
				}
				is HotelsFeedMapEvent.OnPointSelected -> {
					// A null point clears the selection but keeps the viewed set. A chosen
					// location is added to the set once and stays there for the life of this flow.
					val location = event.point?.location
					state.copy(
						selectedLocation = location,
						viewedLocations = location?.let { state.viewedLocations + it } ?: state.viewedLocations,
					)
				}
				is HotelsFeedMapEvent.OnMapDestroyed -> state.copy(cameraPosition = event.cameraPosition)
			}
			state = state.copy(points = buildPoints(state))
			emit(state)
		}
	}

	/**
	 * associate keeps the last offer per location. For example, two offers at one location give a
	 * single point built from the later offer.
	 */
	private fun buildPoints(state: MapState): Map<Location, FeedMapPoint> =
		state.offers.associate { offer ->
			offer.location to FeedMapPoint(
				offerItem = hotelOfferItemBuilder.build(offer, FeedHotelOfferItem.Source.MAP),
				price = priceFormatter.formatAsText(offer.roomOffer.reservationOffer.price),
				location = offer.location,
				isSelected = offer.location == state.selectedLocation,
				isViewed = offer.location in state.viewedLocations,
			)
		}

	/**
	 * Reads the geo centre state's current value without waiting for a new one.
	 */
	private fun geoCenterCameraPosition(): FeedMapCameraPosition? =
		mapApi.geoCenterStateFlow.value.location?.let { location ->
			FeedMapCameraPosition.Exact(latitude = location.latitude, longitude = location.longitude)
		}

	private data class MapState(
		val offers: List<HotelOffer> = emptyList(),
		val points: Map<Location, FeedMapPoint> = emptyMap(),
		val selectedLocation: Location? = null,
		val viewedLocations: Set<Location> = emptySet(),
		val cameraPosition: FeedMapCameraPosition? = null,
	)
}
