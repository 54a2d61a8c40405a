/*
 * Shows a horizontally paged photo gallery for a hotel offer, with left and right arrow buttons
 * and a page indicator. bind wires it all up: it attaches the snap helper with a position
 * listener, sets the arrow click handlers, then creates a fresh adapter filled with the photos.
 * The snap listener enables or disables the arrows and reports photo changes to the caller. Arrow
 * clicks read the currently snapped position from the same snap helper and smooth-scroll one page,
 * so that single helper instance is shared state across every step.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.feed.solution.databinding.FdsnViewFeedHotelOfferPhotoNewBinding
import ru.torbetra.feed.solution.foundation.presentation.extensions.getLayoutInflater
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.OnSnapPositionChangeListener
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.attachSnapHelperWithListener
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.ListDelegationAdapter
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.getFakePosition
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferPhotoItem
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.hotels.feedHotelsPhotoItemDelegate
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

internal class HotelOfferItemPhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: FdsnViewFeedHotelOfferPhotoNewBinding
    /**
     * The snap helper makes the list settle on one photo per swipe. It is shared by the gallery
     * setup and the arrow handlers.
     */
    private val snapHelper = PagerSnapHelper()
    private val rvPhoto: RecyclerView

    fun bind(
        images: NonEmptyList<FeedHotelOfferPhotoItem>,
        onPhotoClicked: () -> Unit,
        onPhotoChanged: (FeedHotelOfferPhotoItem, ListScrollDirection.Horizontal) -> Unit
    ) {
        setupImagesGallery(snapHelper, onPhotoChanged, images)

        binding.ivArrowLeft.setOnClickListener {
            changeImage(snapHelper, ListScrollDirection.Horizontal.LEFT)
        }

        binding.ivArrowRight.setOnClickListener {
            changeImage(snapHelper, ListScrollDirection.Horizontal.RIGHT)
        }
        // A new ListDelegationAdapter is created on each bind; the delegate forwards any photo
        // click to onPhotoClicked without passing the photo.
        bindImagesGallery(
            images = images,
            delegate = feedHotelsPhotoItemDelegate { onPhotoClicked() }
        )
    }

    private fun changeImage(
        snapHelper: PagerSnapHelper,
        direction: ListScrollDirection.Horizontal
    ) {
        // When the snapped position equals NO_POSITION the click does nothing; otherwise it moves
        // one page, so snapped at 2, LEFT scrolls to 1 and RIGHT to 3.
        snapHelper.getFakePosition(binding.rvHotelOfferPhoto)
            .takeIf { it != RecyclerView.NO_POSITION }
            ?.let { position ->
                val nextPosition = when (direction) {
                    ListScrollDirection.Horizontal.LEFT -> position - 1
                    ListScrollDirection.Horizontal.RIGHT -> position + 1
                }

                rvPhoto.smoothScrollToPosition(nextPosition)
            }
    }

    private fun setupImagesGallery(
        snapHelper: PagerSnapHelper,
        onImageChanged: (FeedHotelOfferPhotoItem, ListScrollDirection.Horizontal) -> Unit,
        images: NonEmptyList<FeedHotelOfferPhotoItem>
    ) {
        // The first callback updates the arrows for every reported position. The second calls
        // onImageChanged only when a change direction is given and the position is valid, looking
        // the photo up by adapter position.
        rvPhoto.attachSnapHelperWithListener(
            snapHelper = snapHelper,
            onSnapPositionChangeListener = OnSnapPositionChangeListener(
                { position, _ ->
                    enableArrows(position, images)
                },
                { position, changeDirection ->
                    changeDirection
                        ?.takeIf { position != RecyclerView.NO_POSITION }
                        ?.let { onImageChanged(getPhotoItemForPosition(position), changeDirection) }
                }
            )
        )
    }

    private fun getPhotoItemForPosition(position: Int): FeedHotelOfferPhotoItem {
        // The cast assumes the adapter set in bindImagesGallery and photo items, and it throws if
        // the list holds anything else.
        return (rvPhoto.adapter as ListDelegationAdapter<*>).items[position] as FeedHotelOfferPhotoItem
    }

    /**
     * Включить кнопки переключения фото в зависимости от отображаемой сейчас позиции.
     */
    private fun enableArrows(position: Int, images: NonEmptyList<FeedHotelOfferPhotoItem>) {
        // The left arrow is disabled on the first photo and the right on the last; with a single
        // photo, position 0 disables both.
        binding.ivArrowLeft.isEnabled = position > 0
        binding.ivArrowRight.isEnabled = position != images.lastIndex
    }

    private fun bindImagesGallery(
        images: NonEmptyList<FeedHotelOfferPhotoItem>,
        delegate: AdapterDelegate<List<ListItem>>
    ) {
        // The page indicator is attached to the list after the new adapter has received its items.
        ListDelegationAdapter(delegate).also { adapter ->
            rvPhoto.adapter = adapter
            adapter.setItems(images)
            binding.photoPageIndicator.attachToRecyclerView(rvPhoto)
        }
    }

    init {
        // Clips children such as the photos to this view's outline.
        clipToOutline = true

        val inflater = getLayoutInflater(context)
        binding = FdsnViewFeedHotelOfferPhotoNewBinding.inflate(inflater, this)

        rvPhoto = binding.rvHotelOfferPhoto

        // Clickable and focusable let the container itself receive touches and focus.
        isClickable = true
        isFocusable = true

        binding.ivArrowLeft.setIcon(Icons.angle_arrow_small_left_outline)
        binding.ivArrowRight.setIcon(Icons.angle_arrow_small_right_outline)
    }
}
