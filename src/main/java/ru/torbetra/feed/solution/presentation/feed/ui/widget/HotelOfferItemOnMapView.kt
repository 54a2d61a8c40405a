/*
 * Shows one hotel offer as a clickable card on a map screen. The binding inflates into this view
 * when it is constructed, and bind() first stores the offer. It then fills the stars, photo
 * carousel, texts, label, a Compose rating block and a Compose favourite slot from that offer. The
 * click callbacks read the stored offer through item when they fire, so a reused view reports the
 * offer it was bound to last. bind must run before any listener fires, because item fails while
 * nothing is stored.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.drawable.StarDrawable
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.HotelRatingWithReviews
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetConfig
import ru.torbetra.feed.hotel_reviews.presentation.model.items.FeedHotelOfferRatingData
import ru.torbetra.feed.hotels.core.domain.model.StarRating
import ru.torbetra.feed.ratings.presentation.model.HotelRatingBlock
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.databinding.FdsnViewFeedHotelOfferOnMapBinding
import ru.torbetra.feed.solution.foundation.presentation.extensions.getDrawableCompat
import ru.torbetra.feed.solution.foundation.presentation.extensions.getLayoutInflater
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferPhotoItem
import ru.torbetra.foundation.presentation.model.setTextAndVisibility
import ru.torbetra.kite.icons.Icons

class HotelOfferItemOnMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the most recently bound offer and stays null until the first bind call.
     */
    private var _offerItem: FeedHotelOfferItem? = null

    /**
     * Inflated with this view as the parent, so the layout's views are attached here at
     * construction time.
     */
    private val binding = FdsnViewFeedHotelOfferOnMapBinding.inflate(context.getLayoutInflater(), this)

    init {
        // Clips children to the outline of the card background set below, so content follows the
        // card's shape.
        clipToOutline = true
        isClickable = true
        isFocusable = true

        binding.root.background = context.getDrawableCompat(R.drawable.fdsn_bg_feed_item)
    }

    /**
     * requireNotNull throws IllegalArgumentException if this is read before bind has stored an
     * offer.
     */
    private val item: FeedHotelOfferItem get() = requireNotNull(_offerItem)

    fun bind(
        offerItem: FeedHotelOfferItem,
        onPhotoClicked: (FeedHotelOfferItem) -> Unit,
        onItemClicked: (FeedHotelOfferItem) -> Unit,
        onRatingBlockClicked: (FeedHotelOfferItem, HotelRatingBlock) -> Unit,
        onPhotoChanged: (FeedHotelOfferItem, FeedHotelOfferPhotoItem, ListScrollDirection.Horizontal) -> Unit,
        onLabelClicked: (FeedHotelOfferItem.LabelItem) -> Unit,
        favouriteWidget: @Composable (FavouriteWidgetConfig) -> Unit,
    ) {
        // Stored before anything else because every step and lambda below reads item.
        _offerItem = offerItem
        binding.apply {
            root.setOnClickListener { onItemClicked(item) }
            // Tapping the label does nothing when the current offer has no label item.
            labelView.setOnClickListener { item.labelItem?.let(onLabelClicked) }

            bindStarsRating(this, item.starRating)
            vPhotos.bind(
                item.images,
                { onPhotoClicked(item) },
                { photo, direction -> onPhotoChanged(item, photo, direction) }
            )

            bindRating(this, item.userRating) { block -> onRatingBlockClicked(item, block) }

            tvHotelName.setTextAndVisibility(text = item.name)
            tvHotelType.setTextAndVisibility(text = item.hotelTypeText)
            tvRoomLeftInfo.setTextAndVisibility(text = item.roomsLeftText)

            tvPrice.setTextAndVisibility(text = item.roomInfo.price)
            tvOldPrice.setTextAndVisibility(text = item.roomInfo.discount?.originalPrice)
            tvDiscountLabel.setTextAndVisibility(text = item.roomInfo.discount?.label)

            tvNightsCountInfo.setTextAndVisibility(text = item.roomInfo.info)

            labelView.isVisible = item.labelItem != null
            // When the label item is null, the view keeps its old content, but the line above has
            // already hidden it.
            item.labelItem?.let(binding.labelView::bind)

            // Builds the favourite config from offerItem.offer. imageUrl is the first image's
            // mediumUrl, or null when there are no images. analyticsPage is a fixed tag for this
            // map card.
            cvFavourite.setContent {
                favouriteWidget(FavouriteWidgetConfig(
                    hotelId = offerItem.offer.geoId,
                    hotelLocationId = offerItem.offer.locationId,
                    hotelName = offerItem.offer.hotelName,
                    localityName = offerItem.offer.cityName,
                    imageUrl = offerItem.offer.images.firstOrNull()?.mediumUrl,
                    analyticsPage = "hotels_offers_map"
                ))
            }
        }
    }

    /**
     * For example, UNRANKED hides the stars view and sets a null drawable. Any other rating shows
     * a StarDrawable built with that rating's starsCount.
     */
    private fun bindStarsRating(binding: FdsnViewFeedHotelOfferOnMapBinding, starRating: StarRating) {
        // Unranked hotels show no stars label
        val needStarRating = starRating != StarRating.UNRANKED
        binding.ivStarsLabel.isVisible = needStarRating
        val starsDrawable =
            needStarRating.takeIf { it }?.let {
                StarDrawable(binding.root.context, 2, starRating.starsCount, Icons.star)
            }

        binding.ivStarsLabel.setImageDrawable(starsDrawable)
    }

    private fun bindRating(
        binding: FdsnViewFeedHotelOfferOnMapBinding,
        userRating: FeedHotelOfferRatingData,
        onRatingBlockClicked: (HotelRatingBlock) -> Unit
    ) {

        binding.vRating.apply {
            // The rating block is made visible on every bind, whatever the rating data holds.
            isVisible = true
            setContent {
                TutuTheme {
                    // Rating taps pass RATING and review taps pass ALL_REVIEWS to the callback,
                    // and bind adds the current offer to that call.
                    HotelRatingWithReviews(
                        rating = userRating.rating,
                        reviewsCount = userRating.reviewsCount,
                        isReviewsCountClickable = userRating.isAvailable,
                        onRatingClick = { onRatingBlockClicked(HotelRatingBlock.RATING) },
                        onReviewsClick = { onRatingBlockClicked(HotelRatingBlock.ALL_REVIEWS) },
                        modifier = Modifier
                            .padding(vertical = 2.dp)
                            .fillMaxWidth()
                    )
                }
            }
        }
    }
}
