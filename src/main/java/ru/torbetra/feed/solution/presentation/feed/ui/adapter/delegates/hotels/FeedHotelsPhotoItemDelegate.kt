/*
 * Builds the list adapter delegate that shows a hotel offer photo as one clickable image. The
 * click listener is attached once when the view holder is created. Each bind then either shows a
 * bundled stub drawable under UI tests or loads the item's photo through Coil.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.hotels

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.databinding.FdsnItemFeedHotelOfferPhotoBinding
import ru.torbetra.feed.solution.foundation.presentation.extensions.resolve
import ru.torbetra.feed.solution.foundation.presentation.extensions.setImage
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferPhotoItem
import ru.torbetra.foundation.ext.RuntimeEnvironment
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * The callback takes no argument, so the caller is not told which photo was tapped.
 */
internal fun feedHotelsPhotoItemDelegate(
    onPhotoClicked: () -> Unit
): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<FeedHotelOfferPhotoItem, ListItem, FdsnItemFeedHotelOfferPhotoBinding>(
    viewBinding = { inflater, parent ->
        FdsnItemFeedHotelOfferPhotoBinding.inflate(
            inflater,
            parent,
            false
        )
    },
    block = {
        binding.root.setOnClickListener { onPhotoClicked() }

        bind {
            // Under UI tests a fixed local drawable replaces the image load, so the shown picture
            // never depends on a network request.
            if (RuntimeEnvironment.isRunningUiTest) {
                binding.root.setImageResource(R.drawable.fdsn_img_hotel_feed_stub)
            } else {
                // Placeholder and fallback are optional: a null one reaches the builder as null,
                // so Coil shows no drawable for that state.
                binding.root.setImage(item.photo) { imageView, image ->
                    val builder = ImageRequest.Builder(imageView.context)
                        .data(image.source)
                        .placeholder(image.placeholder?.let { imageView.resolve(it) })
                        .error(image.fallback?.let { imageView.resolve(it) })
                        .target(imageView)
                        .allowHardware(false)
                    // The scale type is set before the request is enqueued, so the crossfaded
                    // result is center-cropped.
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    val request = builder
                        .crossfade(true)
                        .build()
                    // Because the request's target is this view, the loader writes the result into
                    // it when the asynchronous load finishes.
                    Coil.imageLoader(imageView.context).enqueue(request)
                }
            }
        }
    }
)
