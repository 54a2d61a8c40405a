/*
 * Connects a Yandex MapKit map view to the hotel feed. It listens for camera moves and map taps,
 * and reports the visible polygon, the tapped point and deselection through the constructor
 * callbacks. It also keeps the placemarks on the map in step with the points the caller passes in.
 * The listeners are registered in init and removed by onDestroyView, which also hands back the
 * last recorded camera position. The shared lastCameraPosition is written both by gestures and by
 * moveMapCameraPosition, and whether it is set decides whether the next programmatic move is
 * animated.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.delegate

import android.view.ViewStub
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.core.view.isVisible
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.CircleMapObject
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.InputListener
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.MapObjectVisitor
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.PolygonMapObject
import com.yandex.mapkit.map.PolylineMapObject
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.ui_view.ViewProvider
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetConfig
import ru.torbetra.feed.hotels.core.domain.model.Location
import ru.torbetra.feed.hotels.core.domain.model.Polygon
import ru.torbetra.feed.ratings.presentation.model.HotelRatingBlock
import ru.torbetra.feed.solution.databinding.FdsnHotelMapBinding
import ru.torbetra.feed.solution.foundation.domain.models.HotelsFeedRepresentation
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.feed.solution.foundation.presentation.ui.HorizontalSelectorRecyclerView
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.delegate.HorizontalSelectorItem
import ru.torbetra.feed.solution.presentation.feed.model.FeedMapCameraPosition
import ru.torbetra.feed.solution.presentation.feed.model.FeedMapPoint
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferPhotoItem
import ru.torbetra.feed.solution.presentation.feed.model.toYandexCameraPosition
import ru.torbetra.feed.solution.presentation.feed.ui.widget.FeedMapPinView
import ru.torbetra.foundation.presentation.model.resolve

/**
 * Класс для взаимодействия с картой при открытии экрана фида отелей в виде карты.
 */
internal class HotelsFeedMapFragmentDelegate(
    offerViewStub: ViewStub,
    offerBottomSheetContainer: LinearLayout,
    private val mapBinding: FdsnHotelMapBinding,
    private val onPolygonChanged: (Polygon) -> Unit,
    private val onPointClicked: (FeedMapPoint) -> Unit,
    private val onDeselectPoint: () -> Unit,
    private val onMapDestroyed: (FeedMapCameraPosition) -> Unit,
) {

    /**
     * The details delegate gets the same onDeselectPoint callback as the map tap handler, so both
     * paths clear the selection the same way.
     */
    private val detailsDelegate = HotelsFeedMapDetailsDelegate(
        offerViewStub = offerViewStub,
        offerBottomSheetContainer = offerBottomSheetContainer,
        onDeselectPoint = onDeselectPoint,
        mapBinding = mapBinding,
    )

    private val mapView: MapView = mapBinding.mvHotelsMap

    /**
     * Stays null until the first user gesture or moveMapCameraPosition call. Once set, later
     * programmatic moves are animated and onDestroyView reports the value.
     */
    private var lastCameraPosition: CameraPosition? = null

    /**
     * MapKit calls this listener many times while the camera moves. The polygon is sent only when
     * the move has finished and the map view is visible, so intermediate frames and a hidden map
     * produce no updates.
     */
    private val cameraListener = CameraListener { map, cameraPosition, cameraUpdateReason, finished ->
        if (finished && mapView.isVisible) {
            onPolygonChanged(map.getPolygon())
        }
        // Only positions reached by user gestures are recorded here. Programmatic moves store
        // their target themselves in moveMapCameraPosition.
        if (cameraUpdateReason == CameraUpdateReason.GESTURES) {
            lastCameraPosition = cameraPosition
        }
    }

    /**
     * Returning true marks the tap as handled, so it is not also treated as a tap on the empty
     * map, which would deselect the point right after selecting it.
     */
    private val placemarkTapListener = MapObjectTapListener { mapObject, _ ->
        if (mapObject is PlacemarkMapObject) {
            // Every placemark gets its metadata in showPoints before this listener is attached, so
            // the cast in the metadata getter succeeds here.
            onPointClicked(mapObject.metadata.mapPoint)
        }
        true
    }

    private val inputListener = object : InputListener {
        // A tap on the map outside any placemark clears the current selection.
        override fun onMapTap(map: Map, point: Point) {
            onDeselectPoint()
        }

        override fun onMapLongTap(map: Map, point: Point) {
            // empty
        }
    }

    /**
     * These registrations must be paired with onDestroyView, which removes the same listener
     * instances.
     */
    init {
        with(mapView.map) {
            addCameraListener(cameraListener)
            addInputListener(inputListener)
        }
    }

    /**
     * Класс для хранения информации, которая привязана к [PlacemarkMapObject].
     *
     * @param view - Вью, из которой создается изображение для пина на карте
     * @param viewProvider - Данные из [view] помещенные в [ViewProvider]. Необходимы для того, чтобы
     * после [com.yandex.mapkit.map.PlacemarkMapObject.setView] не сбрасывалось состояние вью.
     */
    private class PointMetadata(
        val view: FeedMapPinView,
        val viewProvider: ViewProvider,
        val mapPoint: FeedMapPoint,
    )

    /**
     * Свойство для хранения [PointMetadata] в userData объекта [PlacemarkMapObject].
     */
    private var PlacemarkMapObject.metadata: PointMetadata
        get() = userData as PointMetadata
        set(value) {
            // The getter is an unchecked cast, so it fails if userData holds anything other than
            // PointMetadata or is empty. Only placemarks created in showPoints are read through
            // it.
            userData = value
        }

    /**
     * Вызывается при уничтожении вью. Нужно для сохранения последней позиции камеры до уничтожения
     * фрагмента
     */
    fun onDestroyView() {
        // Nothing is reported if no position was ever recorded, or if FeedMapCameraPosition.from
        // returns null for the stored position.
        lastCameraPosition?.let {
            FeedMapCameraPosition.from(it)?.let(onMapDestroyed)
        }
        // After this, camera moves and taps no longer reach the constructor callbacks.
        with(mapView.map) {
            removeCameraListener(cameraListener)
            removeInputListener(inputListener)
        }
    }

    /**
     * Добавить доступные вкладки с представлением фида
     */
    fun showRepresentationSelectors(selectorItems: List<HorizontalSelectorItem<HotelsFeedRepresentation>>) {
        mapBinding.rvMapListSelector.apply {
            isVisible = true
            items = selectorItems
        }
    }

    /**
     * Убрать вкладки с представлением фида
     */
    fun hideRepresentationSelectors() {
        mapBinding.rvMapListSelector.isVisible = false
    }

    /**
     * Выставить переданную позицию камеры.
     * Если уже была позиция камеры, то с анимацией
     */
    fun moveMapCameraPosition(cameraPosition: FeedMapCameraPosition) {
        // The whole conversion happens before branching, so both branches move to the same target.
        val yandexCameraPosition = cameraPosition.toYandexCameraPosition(mapView.map)
        // The first positioning jumps instantly. Every later call animates smoothly over 0.5
        // seconds.
        if (lastCameraPosition != null) {
            mapView.map.move(
                yandexCameraPosition,
                Animation(Animation.Type.SMOOTH, 0.5f),
                null,
            )
        } else {
            mapView.map.move(yandexCameraPosition)
        }
        // The target is stored right away rather than when the animation ends. This makes the next
        // call animate, and lets onDestroyView report this position even if no gesture follows.
        lastCameraPosition = yandexCameraPosition
    }

    /**
     * Убирает деталку выбранного пина
     */
    fun hideHotelDetails() {
        detailsDelegate.hideHotelDetails()
    }

    /**
     * Отображает деталку для выбранного пина
     * @see HotelsFeedMapDetailsDelegate.showPointDetails
     */
    fun showPointDetails(
        mapPoint: FeedMapPoint,
        onPhotoClicked: (FeedHotelOfferItem) -> Unit,
        onItemClicked: (FeedHotelOfferItem) -> Unit,
        onRatingBlockClicked: (FeedHotelOfferItem, HotelRatingBlock) -> Unit,
        onPhotoChanged: (
            currentHotelItem: FeedHotelOfferItem,
            newHotelPhotoItem: FeedHotelOfferPhotoItem,
            direction: ListScrollDirection.Horizontal,
        ) -> Unit,
        onLabelClicked: (FeedHotelOfferItem.LabelItem) -> Unit,
        favouriteWidget: @Composable (FavouriteWidgetConfig) -> Unit,
    ) {
        detailsDelegate.showPointDetails(
            mapPoint = mapPoint,
            onPhotoClicked = onPhotoClicked,
            onItemClicked = onItemClicked,
            onRatingBlockClicked = onRatingBlockClicked,
            onPhotoChanged = onPhotoChanged,
            onLabelClicked = onLabelClicked,
            favouriteWidget = favouriteWidget,
        )
    }

    /**
     * Переданные точки сравниваются с текущими на карте по координатам. Если такая точка уже есть,
     * то она перерисовывается только при изменении её данных. Точки на карте, которых нет среди
     * переданных, скрываются. Переданные точки, которых ещё нет на карте, добавляются на карту.
     */
    fun showPoints(points: kotlin.collections.Map<Location, FeedMapPoint>) {
        // This is a mutable copy keyed by coordinates. A matched entry is set to null instead of
        // being removed, so after the traversal the non-null values are exactly the points that
        // have no placemark yet.
        val remainingPoints: MutableMap<Location, FeedMapPoint?> = points.toMutableMap()
        mapView.map.traversePlacemarks { placemarkObject ->
            val geometry = placemarkObject.geometry
            // The key is rebuilt from the placemark geometry in the same longitude-then-latitude
            // order used by getPolygon. For example, a placemark at latitude 55.75 and longitude
            // 37.61 becomes Location(37.61, 55.75) and matches only a point whose location has
            // exactly those coordinates.
            val location = Location(geometry.longitude, geometry.latitude)
            val mapPoint = remainingPoints[location]
            if (mapPoint != null) {
                remainingPoints[location] = null
                val pointMetadata = placemarkObject.metadata
                // The equality check skips redrawing placemarks whose data has not changed.
                if (pointMetadata.mapPoint != mapPoint) {
                    pointMetadata.view.bind(mapPoint)
                    // After bind updates the pin view, snapshot re-renders it into the provider,
                    // and setView pushes that image to the placemark.
                    pointMetadata.viewProvider.snapshot()
                    placemarkObject.setView(pointMetadata.viewProvider)
                    // PointMetadata has only read-only fields, so the stored point is replaced
                    // with a new instance that reuses the same view and provider.
                    placemarkObject.metadata = PointMetadata(
                        view = pointMetadata.view,
                        viewProvider = pointMetadata.viewProvider,
                        mapPoint = mapPoint,
                    )
                    // Выбранный пин рисуется поверх остальных
                    placemarkObject.zIndex = if (mapPoint.isSelected) {
                        // The selected pin gets 210 and all other pins get 200, so the selected
                        // pin is drawn above the rest.
                        210f
                    } else {
                        200f
                    }
                }
                // Unmatched placemarks are hidden, not removed. If a later call passes a point at
                // the same coordinates, the placemark is shown again and redrawn if its data
                // differs.
                placemarkObject.isVisible = true
            } else {
                placemarkObject.isVisible = false
            }
        }
        // Points left here had no placemark at their coordinates, so each one gets a new pin view,
        // provider and placemark.
        remainingPoints.values.filterNotNull().forEach { mapPoint ->
            val view = FeedMapPinView(mapView.context).apply { bind(mapPoint) }
            val viewProvider = ViewProvider(view, true)
            val placemarkObject = mapView.map.mapObjects
                .addPlacemark(mapPoint.location.toPoint(), viewProvider)
            placemarkObject.metadata = PointMetadata(
                view = view,
                viewProvider = viewProvider,
                mapPoint = mapPoint,
            )
            // The tap listener is attached only after the metadata is set, because the listener
            // reads that metadata.
            placemarkObject.addTapListener(placemarkTapListener)
        }
    }

    /**
     * The visitor walks all map objects and forwards only placemarks, including those inside
     * nested and clusterized collections.
     */
    private fun Map.traversePlacemarks(onPlacemarkVisited: (PlacemarkMapObject) -> Unit) {
        mapObjects.traverse(object : MapObjectVisitor {
            override fun onPlacemarkVisited(placemark: PlacemarkMapObject) {
                onPlacemarkVisited(placemark)
            }

            override fun onPolylineVisited(polyline: PolylineMapObject) = Unit

            override fun onPolygonVisited(polygon: PolygonMapObject) = Unit

            override fun onCircleVisited(circle: CircleMapObject) = Unit

            // Returning true makes the traversal go into each nested collection.
            override fun onCollectionVisitStart(collection: MapObjectCollection): Boolean = true

            override fun onCollectionVisitEnd(collection: MapObjectCollection) = Unit

            // Clusterized collections are entered as well, so their placemarks are also visited.
            override fun onClusterizedCollectionVisitStart(collection: ClusterizedPlacemarkCollection): Boolean = true

            override fun onClusterizedCollectionVisitEnd(collection: ClusterizedPlacemarkCollection) = Unit
        })
    }

    /**
     * Copies the resolved price text and the selected and viewed flags from the point onto the pin
     * view.
     */
    private fun FeedMapPinView.bind(point: FeedMapPoint) {
        setText(point.price.resolve(context))
        isSelected = point.isSelected
        isViewed = point.isViewed
    }

    /**
     * The MapKit Point constructor takes latitude first, while Location here exposes both
     * coordinates as named properties.
     */
    private fun Location.toPoint(): Point =
        Point(latitude, longitude)

    companion object {

        // Converts the four corners of the map's visible region into a Polygon with the same
        // longitude-then-latitude Location order. The camera listener sends this result through
        // onPolygonChanged.
        fun Map.getPolygon(): Polygon {
            fun createLocation(point: Point) =
                Location(point.longitude, point.latitude)

            return Polygon(
                topLeft = createLocation(visibleRegion.topLeft),
                topRight = createLocation(visibleRegion.topRight),
                bottomRight = createLocation(visibleRegion.bottomRight),
                bottomLeft = createLocation(visibleRegion.bottomLeft),
            )
        }
    }
}
