/*
 * Renders one hotel offer card in a feed list. The ConstraintLayout inflates its view binding
 * once. bind() then fills every child view from a FeedHotelOfferItem and routes user actions to
 * callbacks supplied by the caller. The item is stored in a mutable field before any listener is
 * attached, and listeners read that field when clicked, so a recycled view can be rebound by
 * calling bind again. The rating and favourite sections are Compose content hosted inside the
 * layout, and the remaining sections are classic views toggled by small binding extension helpers.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget

import android.content.Context
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.drawable.StarDrawable
import ru.torbetra.design.drawable.TutuBrandDrawable
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.HotelRatingWithReviews
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetConfig
import ru.torbetra.feed.hotel_reviews.presentation.model.items.FeedHotelOfferRatingData
import ru.torbetra.feed.hotels.core.domain.model.StarRating
import ru.torbetra.feed.ratings.presentation.model.HotelRatingBlock
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.databinding.FdsnViewFeedHotelOfferBinding
import ru.torbetra.feed.solution.foundation.presentation.extensions.getDrawableCompat
import ru.torbetra.feed.solution.foundation.presentation.extensions.getLayoutInflater
import ru.torbetra.feed.solution.foundation.presentation.extensions.setImageAndVisibility
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.feed.solution.foundation.presentation.model.item.HotelOfferRoomFeatureItem
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.ListDelegationAdapter
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.delegate.hotelOfferRoomFeatureItemDelegate
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferPhotoItem
import ru.torbetra.foundation.ext.RuntimeEnvironment
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setTextAndVisibility
import ru.torbetra.kite.icons.Icons

internal class HotelOfferItemView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    // Inflated with this view as the parent, so the layout's children live directly under this
    // ConstraintLayout, and every helper below reaches them through this binding.
    private val binding = FdsnViewFeedHotelOfferBinding.inflate(context.getLayoutInflater(), this)
    // Stays null until the first bind call and is then replaced on every rebind.
    private var offerItem: FeedHotelOfferItem? = null
    // requireNotNull throws if this is read before bind. Listeners are only attached inside bind,
    // after the field is set, so click handlers never hit that case.
    private val item: FeedHotelOfferItem get() = requireNotNull(offerItem)

    init {
        // Clips children to the outline of the background assigned below, so photos and Compose
        // content do not draw past the card's shape.
        clipToOutline = true
        isClickable = true
        isFocusable = true

        binding.root.background = context.getDrawableCompat(R.drawable.fdsn_bg_feed_item)
        // RoundRectShape takes eight radii, an x/y pair for each corner, so FloatArray(8) gives
        // all four corners the same button radius. The null inset and inner radii produce a solid
        // shape.
        binding.btnSelect.background = TutuBrandDrawable.clickable(
            context,
            RoundRectShape(
                FloatArray(8) { context.resources.getDimension(ru.torbetra.design.R.dimen.tutu_default_button_corner_radius) },
                null,
                null
            )
        )
    }

    fun bind(
        offerItem: FeedHotelOfferItem,
        onPhotoClicked: (FeedHotelOfferItem) -> Unit,
        onItemClicked: (FeedHotelOfferItem) -> Unit,
        onSelectClicked: (FeedHotelOfferItem) -> Unit,
        onRatingBlockClicked: (HotelRatingBlock) -> Unit,
        onPhotoChanged: (FeedHotelOfferItem, FeedHotelOfferPhotoItem, ListScrollDirection.Horizontal) -> Unit,
        onLabelClicked: (FeedHotelOfferItem.LabelItem) -> Unit,
        onBookingParamClicked: (FeedHotelOfferItem, Int) -> Unit,
        onStoriesClicked: (FeedHotelOfferItem) -> Unit,
        favouriteWidget: @Composable (FavouriteWidgetConfig) -> Unit,
        viewModelStoreOwner: ViewModelStoreOwner,
    ) {
        // Must run before the listeners below are wired, because each one reads item at click time
        // rather than capturing this parameter.
        this.offerItem = offerItem

        binding.root.setOnClickListener { onItemClicked(item) }
        binding.btnSelect.setOnClickListener { onSelectClicked(item) }
        binding.vStoriesContainer.setOnClickListener { onStoriesClicked(item) }
        // The label is read when clicked, so a rebind that drops the label simply ignores later
        // clicks.
        binding.labelView.setOnClickListener {
            val label = item.labelItem
            if (label != null) {
                onLabelClicked(label)
            }
        }

        binding.bindStarsRating(item.starRating)
        binding.bindStories(item.stories)
        binding.bindStarsRating(item.starRating)
        // The feature delegate reports an Int, which is forwarded together with the current item.
        binding.bindRoomFeatures(hotelOfferRoomFeatureItemDelegate { onBookingParamClicked(item, it) }, item.roomInfo.features)
        // The gallery only knows photos, so each callback is wrapped to add the offer the photo
        // belongs to.
        binding.vPhotos.bind(
            item.images,
            onPhotoClicked = { onPhotoClicked(item) },
            onPhotoChanged = { photoItem, direction -> onPhotoChanged(item, photoItem, direction) },
        )
        binding.bindRating(item.userRating, onRatingBlockClicked)
        binding.tvHotelName.setTextAndVisibility(item.name)
        binding.tvHotelType.setTextAndVisibility(item.hotelTypeText)
        binding.tvDescription.setTextAndVisibility(item.description)
        binding.tvUnderPriceWarning.setTextAndVisibility(item.roomsLeftText)
        binding.tvPrice.setTextAndVisibility(item.roomInfo.price)
        // Both values go through the safe call on discount, so an offer without a discount passes
        // null for the old price and for the label.
        binding.tvOldPrice.setTextAndVisibility(item.roomInfo.discount?.originalPrice)
        binding.tvDiscountLabel.setTextAndVisibility(item.roomInfo.discount?.label)
        binding.tvUnderPriceInfo.setTextAndVisibility(item.roomInfo.info)
        // Visibility is always updated, but the label view is only rebound when a label exists. A
        // hidden view may therefore keep content from an earlier item.
        binding.labelView.isVisible = item.labelItem != null
        item.labelItem?.let { label ->
            binding.labelView.bind(label)
        }
        // Replaces the hosted composition on every bind. The provider makes view models requested
        // inside the favourite widget come from the caller's owner. The config is built from the
        // bind parameter directly.
        binding.cvFavourite.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides viewModelStoreOwner) {
                favouriteWidget(
                    FavouriteWidgetConfig(
                        offerItem.offer.geoId,
                        offerItem.offer.locationId,
                        offerItem.offer.hotelName,
                        offerItem.offer.cityName,
                        offerItem.offer.images.firstOrNull()?.mediumUrl,
                        "hotels_offers",
                    )
                )
            }
        }
    }

    // Always shows the rating block. Its two click targets map to RATING and ALL_REVIEWS, so one
    // callback can tell which part was tapped.
    private fun FdsnViewFeedHotelOfferBinding.bindRating(data: FeedHotelOfferRatingData, onRatingBlockClicked: (HotelRatingBlock) -> Unit) {
        vRating.isVisible = true
        vRating.setContent {
            TutuTheme {
                HotelRatingWithReviews(
                    data.rating,
                    data.reviewsCount,
                    data.isAvailable,
                    { onRatingBlockClicked(HotelRatingBlock.RATING) },
                    { onRatingBlockClicked(HotelRatingBlock.ALL_REVIEWS) },
                    modifier = Modifier
                        .padding(vertical = 2.dp)
                        .fillMaxWidth(),
                )
            }
        }
    }

    // A null stories value hides the whole group and returns early, leaving the previous preview
    // images in place but invisible.
    private fun FdsnViewFeedHotelOfferBinding.bindStories(stories: FeedHotelOfferItem.Stories?) {
        storiesGroup.isVisible = stories != null
        if (stories == null) return

        // UI test runs use bundled stub images instead of loading the real previews.
        if (RuntimeEnvironment.isRunningUiTest) {
            ivHotelStoryPreview1.setImageResource(R.drawable.fdsn_img_feed_hotel_story_preview_stub_1)
            ivHotelStoryPreview2.setImageResource(R.drawable.fdsn_img_feed_hotel_story_preview_stub_2)
        } else {
            // A single preview makes firstOrNull and lastOrNull return the same element, so both
            // images show it. An empty list passes null to both.
            ivHotelStoryPreview1.setImageAndVisibility(stories.previews.firstOrNull())
            ivHotelStoryPreview2.setImageAndVisibility(stories.previews.lastOrNull())
        }
    }

    private fun FdsnViewFeedHotelOfferBinding.bindStarsRating(starRating: StarRating) {
        // UNRANKED hides the label. Any other rating draws starRating.starsCount stars, for
        // example four for a four-star hotel.
        val starsRatingVisible = starRating != StarRating.UNRANKED
        ivStarsLabel.isVisible = starsRatingVisible
        val hotelStarsDrawable = if (starRating != StarRating.UNRANKED) {
            StarDrawable(
                context = root.context,
                starsHeight = 2,
                starsCount = starRating.starsCount,
                starDrawable = Icons.star,
            )
        } else {
            null
        }
        // Setting null in the unranked case clears stars left over from a previously bound item.
        ivStarsLabel.setImageDrawable(hotelStarsDrawable)
    }

    // An empty list hides both the feature list and vTopBound. Otherwise a fresh adapter is
    // created on each bind, so the delegate always holds the callback from the latest call.
    private fun FdsnViewFeedHotelOfferBinding.bindRoomFeatures(
        delegate: AdapterDelegate<List<ListItem>>,
        roomFeatures: List<HotelOfferRoomFeatureItem>,
    ) {
        if (roomFeatures.isEmpty()) {
            rvRoomFeatures.isVisible = false
            vTopBound.isVisible = false
        } else {
            rvRoomFeatures.isVisible = true
            vTopBound.isVisible = true
            rvRoomFeatures.adapter = ListDelegationAdapter(delegate).apply {
                setItems(roomFeatures)
            }
        }
    }
}
