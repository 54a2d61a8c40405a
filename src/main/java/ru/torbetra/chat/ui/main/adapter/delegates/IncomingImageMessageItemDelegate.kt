/*
 * Renders incoming, already sent image messages as a left-side bubble in the chat list.
 * incomingImageMessageItem picks which list items this delegate takes. The builder block runs once
 * per view holder: it shapes the image corners and sets the click listener. The bind block runs on
 * every bind and fills in the time and thumbnail.
 */
package ru.torbetra.chat.ui.main.adapter.delegates

import com.bumptech.glide.Glide
import com.google.android.material.shape.CornerFamily
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.chat.ui.R
import ru.torbetra.chat.ui.databinding.CtsnItemLeftImageBubbleBinding
import ru.torbetra.chat.ui.main.model.item.ChatListItem
import ru.torbetra.chat.ui.main.model.item.ImageMessageItem
import ru.torbetra.chat.ui.main.model.item.MessageItemType
import ru.torbetra.foundation.presentation.model.setText

/**
 * Matches only ImageMessageItem.Sent whose type is INCOMING, so pending and outgoing images are
 * not handled here.
 */
internal fun incomingImageMessageItem(
    item: ChatListItem,
    items: List<ChatListItem>,
    position: Int
) = item is ImageMessageItem.Sent && item.type == MessageItemType.INCOMING

internal fun incomingImageMessageItemDelegate(
    onItemClick: (ImageMessageItem) -> Unit,
) = adapterDelegateViewBinding<ImageMessageItem.Sent, ChatListItem, CtsnItemLeftImageBubbleBinding>(
    viewBinding = { inflater, root -> CtsnItemLeftImageBubbleBinding.inflate(inflater, root, false) },
    on = ::incomingImageMessageItem
) {
    with(binding) {
        val radius = context.resources.getDimension(R.dimen.ctsn_bubble_corner_radius)

        // Three corners are rounded with the bubble radius, while the bottom-left corner keeps
        // whatever the existing shape model defines.
        lbImage.shapeAppearanceModel = lbImage.shapeAppearanceModel.toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, radius)
            .setTopRightCorner(CornerFamily.ROUNDED, radius)
            .setBottomRightCorner(CornerFamily.ROUNDED, radius)
            .build()
        // The listener is set once per holder, but item is read at click time, so it reports the
        // message currently bound.
        lbImage.setOnClickListener { onItemClick(item) }

        bind {
            lbImageTime.setText(item.time)

            // Only the thumbnail URL is loaded, and it is requested at 150 by 200 pixels.
            Glide.with(context)
                .load(item.data.thumbUrl)
                .override(150, 200)
                .into(lbImage)
        }
    }
}
