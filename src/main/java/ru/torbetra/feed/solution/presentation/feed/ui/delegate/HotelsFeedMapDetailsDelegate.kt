/*
 * Shows the offer card for a selected hotel map point in a bottom sheet over the map, and hides it
 * again. On first use the card view is inflated from a stub. It is then bound with the caller's
 * click and photo callbacks, and the sheet is expanded. Each sheet state change redraws the map,
 * and reaching the hidden state reports the point as deselected through onDeselectPoint. Construct
 * this only after the container sits in a layout with a bottom sheet behavior, because the
 * behavior is looked up during init.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.delegate

import android.view.View
import android.view.ViewOutlineProvider
import android.view.ViewStub
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetConfig
import ru.torbetra.feed.ratings.presentation.model.HotelRatingBlock
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.databinding.FdsnHotelMapBinding
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.feed.solution.presentation.feed.model.FeedMapPoint
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferPhotoItem
import ru.torbetra.feed.solution.presentation.feed.ui.widget.HotelOfferItemOnMapView

class HotelsFeedMapDetailsDelegate(
    private val offerViewStub: ViewStub,
    private val offerBottomSheetContainer: LinearLayout,
    private val onDeselectPoint: () -> Unit,
    private val mapBinding: FdsnHotelMapBinding
) {

    /**
     * Lazy, so the stub is inflated only once, on the first showPointDetails call, since a
     * ViewStub can be inflated a single time. Clipping to the background outline makes the card's
     * content follow the background's shape.
     */
    private val hotelDetailsViewNew: HotelOfferItemOnMapView by lazy {
        offerViewStub.apply {
            setLayoutResource(R.layout.fdsn_view_feed_hotel_offer_on_map_wrapper_new)
        }
            .inflate()
            .findViewById<HotelOfferItemOnMapView>(R.id.hotelOffer)
            .apply {
                clipToOutline = true
                outlineProvider = ViewOutlineProvider.BACKGROUND
            }
    }
    private val bsHotelDetailsBehavior: BottomSheetBehavior<LinearLayout> by lazy {
        BottomSheetBehavior.from(offerBottomSheetContainer)
    }

    /**
     * The listener invalidates the map view on every state change, so the map redraws as the
     * sheet opens or closes.
     */
    private val bottomSheetCallback = BottomSheetCallback(onDeselectPoint) { _, _ -> mapBinding.mvHotelsMap.invalidate() }

    /**
     * Touching the lazy behavior here resolves it at construction, so the sheet starts hidden and
     * can be dragged away before any point is shown.
     */
    init {
        with(bsHotelDetailsBehavior) {
            isHideable = true
            isDraggable = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    fun showPointDetails(
        mapPoint: FeedMapPoint,
        onPhotoClicked: (FeedHotelOfferItem) -> Unit,
        onItemClicked: (FeedHotelOfferItem) -> Unit,
        onRatingBlockClicked: (FeedHotelOfferItem, HotelRatingBlock) -> Unit,
        onPhotoChanged: (FeedHotelOfferItem, FeedHotelOfferPhotoItem, ListScrollDirection.Horizontal) -> Unit,
        onLabelClicked: (FeedHotelOfferItem.LabelItem) -> Unit,
        favouriteWidget: @Composable (FavouriteWidgetConfig) -> Unit,
    ) {
        with(hotelDetailsViewNew) {
            bind(
                offerItem = mapPoint.offerItem,
                onPhotoClicked = onPhotoClicked,
                onItemClicked = onItemClicked,
                onRatingBlockClicked = onRatingBlockClicked,
                onPhotoChanged = onPhotoChanged,
                onLabelClicked = onLabelClicked,
                favouriteWidget = favouriteWidget,
            )
        }
        with(bsHotelDetailsBehavior) {
            state = BottomSheetBehavior.STATE_EXPANDED
            // The behavior adds one callback object only once, so showing further points does not
            // stack more listeners.
            addBottomSheetCallback(bottomSheetCallback)
        }
    }
    private class BottomSheetCallback(
        val onDeselectPoint: () -> Unit,
        val onStateChangedListener: (View, Int) -> Unit
    ) : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Deselection is reported only for the hidden state, and before the redraw listener
            // runs.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                onDeselectPoint()
            }
            onStateChangedListener(bottomSheet, newState)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }


    /**
     * Hiding goes through the behavior, so any registered callbacks see STATE_HIDDEN and call
     * onDeselectPoint as well.
     */
    fun hideHotelDetails() {
        bsHotelDetailsBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

}
