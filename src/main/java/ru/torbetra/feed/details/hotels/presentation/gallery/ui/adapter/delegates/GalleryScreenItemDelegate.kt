/*
 * Supplies the list adapter delegate of the full-screen gallery: each GalleryPhotoItem is shown
 * as its large photo, filling the page.
 */
package ru.torbetra.feed.details.hotels.presentation.gallery.ui.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.details.hotels.presentation.base.model.items.GalleryPhotoItem
import ru.torbetra.feed.details_hotel.databinding.FddhItemGalleryPhotoBigBinding
import ru.torbetra.feed.solution.foundation.presentation.extensions.setImage
import ru.torbetra.foundation.presentation.model.ListItem

internal fun galleryScreenItemDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<GalleryPhotoItem, ListItem, FddhItemGalleryPhotoBigBinding>(
        viewBinding = { layoutInflater, parent ->
            FddhItemGalleryPhotoBigBinding.inflate(layoutInflater, parent, false)
        },
        block = {
            bind {
                binding.ivGalleryPhoto.setImage(item.largePhoto)
            }
        },
    )
