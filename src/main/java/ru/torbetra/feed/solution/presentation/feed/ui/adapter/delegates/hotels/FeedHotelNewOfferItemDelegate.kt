/*
 * Builds the list adapter delegate that renders FeedHotelOfferItem entries of a List<ListItem>. It
 * inflates the offer layout once per view holder. On every bind it hands the current item, all the
 * click, photo-swipe and stories callbacks, the composable favourite widget and the
 * ViewModelStoreOwner to the root view's bind method.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.hotels

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelStoreOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetConfig
import ru.torbetra.feed.ratings.presentation.model.HotelRatingBlock
import ru.torbetra.feed.solution.databinding.FdsnItemFeedHotelOfferBinding
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferPhotoItem
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * The delegate claims only items that are FeedHotelOfferItem instances. The callbacks and
 * viewModelStoreOwner are captured once, when the delegate is created, so every view holder it
 * makes shares the same ones. The layout is inflated with attachToRoot false because the
 * RecyclerView attaches the view itself.
 */
internal fun feedHotelOfferItemDelegate(
    onPhotoClicked: (FeedHotelOfferItem) -> Unit,
    onItemClicked: (FeedHotelOfferItem) -> Unit,
    onSelectClicked: (FeedHotelOfferItem) -> Unit,
    onRatingBlockClicked: (FeedHotelOfferItem, HotelRatingBlock) -> Unit,
    onPhotoChanged: (FeedHotelOfferItem, FeedHotelOfferPhotoItem, ListScrollDirection.Horizontal) -> Unit,
    onLabelClicked: (FeedHotelOfferItem.LabelItem) -> Unit,
    onBookingParamClicked: (FeedHotelOfferItem, Int) -> Unit,
    onStoriesClicked: (FeedHotelOfferItem) -> Unit,
    favouriteWidget: @Composable ((FavouriteWidgetConfig) -> Unit),
    viewModelStoreOwner: ViewModelStoreOwner,
): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<FeedHotelOfferItem, ListItem, FdsnItemFeedHotelOfferBinding>(
    { inflater, parent -> FdsnItemFeedHotelOfferBinding.inflate(inflater, parent, false) },
) {
    // Runs on each bind, including when a recycled holder is reused for a different offer, so the
    // root view is bound again with whichever item now sits at that position.
    bind {
        // Only onRatingBlockClicked is wrapped: the view reports just the tapped HotelRatingBlock,
        // and the lambda adds the item bound at that moment before it calls the outer callback.
        binding.root.bind(
            offerItem = item,
            onPhotoClicked = onPhotoClicked,
            onItemClicked = onItemClicked,
            onSelectClicked = onSelectClicked, onRatingBlockClicked = {
                onRatingBlockClicked(item, it)
            },
            onPhotoChanged = onPhotoChanged,
            onLabelClicked = onLabelClicked,
            onBookingParamClicked = onBookingParamClicked,
            onStoriesClicked = onStoriesClicked,
            favouriteWidget = favouriteWidget,
            viewModelStoreOwner = viewModelStoreOwner,
        )
    }
}
