/*
 * Builds the list delegate that draws the user's own image messages, matched by the predicate at
 * the end of the file. The setup block rounds the image corners and installs click listeners that
 * read the bound item when tapped. Each bind then sets the time and the status views, and loads
 * the picture with Glide. Pending items show their local file with an upload overlay, or a caution
 * icon on error. Sent items show the server thumbnail and a read tick.
 */
package ru.torbetra.chat.ui.main.adapter.delegates

import android.content.Context
import com.bumptech.glide.Glide
import com.google.android.material.shape.CornerFamily
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.chat.ui.R
import ru.torbetra.chat.ui.databinding.CtsnItemRightImageBubbleBinding
import ru.torbetra.chat.ui.main.model.item.ChatListItem
import ru.torbetra.chat.ui.main.model.item.ImageMessageItem
import ru.torbetra.chat.ui.main.model.item.MessageItemType
import ru.torbetra.design.setVisible
import ru.torbetra.foundation.presentation.model.setText

internal fun outgoingImageMessageItemDelegate(
    onItemClick: (ImageMessageItem) -> Unit,
    onCautionClick: (String) -> Unit,
): AdapterDelegate<List<ChatListItem>> = chatListItemAdapterDelegate<ImageMessageItem, CtsnItemRightImageBubbleBinding>(
    CtsnItemRightImageBubbleBinding::inflate,
    ::outgoingImageMessageItem,
) {
    // getDimension returns the resource converted to pixels as a float, and that value is used for
    // all three rounded corners.
    val radius = context.resources.getDimension(R.dimen.ctsn_bubble_corner_radius)
    // Every corner except the bottom right one is rounded
    val shapeAppearanceModel = binding.rbImage.shapeAppearanceModel.toBuilder()
        .setTopLeftCorner(CornerFamily.ROUNDED, radius)
        .setTopRightCorner(CornerFamily.ROUNDED, radius)
        .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
        .build()
    // The item is read when the tap happens, so the callback gets the id of whichever message is
    // bound at that moment.
    binding.rbImageCaution.setOnClickListener {
        onCautionClick(item.id)
    }
    binding.rbImage.apply {
        // The bottom right corner keeps whatever the view's existing shape model had.
        this.shapeAppearanceModel = shapeAppearanceModel
        setOnClickListener {
            onItemClick(item)
        }
    }
    bind {
        bind(binding, item, context)
    }
}

private fun bind(
    binding: CtsnItemRightImageBubbleBinding,
    item: ImageMessageItem,
    context: Context
) {
    binding.rbTime.setText(item.time)
    when (item) {
        is ImageMessageItem.Pending -> {
            binding.rbImageTick.setVisible(false)
            // With error = true the overlay and spinner hide and only the caution icon shows; with
            // error = false it is the reverse.
            binding.rbImageProgressOverlay.setVisible(!item.error)
            binding.rbImageUploadProgress.setVisible(!item.error)
            binding.rbImageCaution.setVisible(item.error)
            // The application context keeps the request off the screen's lifecycle, and
            // override(150, 200) sets the size Glide decodes to in pixels.
            Glide.with(context.applicationContext)
                .load(item.file)
                .override(150, 200)
                .into(binding.rbImage)
        }
        is ImageMessageItem.Sent -> {
            binding.rbImageProgressOverlay.setVisible(false)
            binding.rbImageUploadProgress.setVisible(false)
            binding.rbImageCaution.setVisible(false)
            // The tick's look follows isRead.
            binding.rbImageTick.drawTick(item.isRead)
            Glide.with(context.applicationContext)
                .load(item.data.thumbUrl)
                .override(150, 200)
                .into(binding.rbImage)
        }
    }
}

// Matches image messages sent by the user
private fun outgoingImageMessageItem(item: ChatListItem, items: List<ChatListItem>, position: Int): Boolean =
    item is ImageMessageItem && item.type == MessageItemType.OUTGOING
