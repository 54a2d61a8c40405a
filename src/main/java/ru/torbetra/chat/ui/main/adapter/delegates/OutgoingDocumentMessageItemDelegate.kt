/*
 * Renders outgoing document messages, both pending and sent, as a right bubble with the time, an
 * underlined clickable file name and a status indicator. Listeners and the underline are set once
 * per holder. On each bind, a pending item shows a progress bar or a caution icon depending on its
 * error flag, over a light background. A sent item shows a read-dependent tick over the normal
 * background.
 */
package ru.torbetra.chat.ui.main.adapter.delegates

import android.graphics.Paint
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.chat.ui.R
import ru.torbetra.chat.ui.databinding.CtsnItemRightDocumentBubbleBinding
import ru.torbetra.chat.ui.main.model.item.ChatListItem
import ru.torbetra.chat.ui.main.model.item.DocumentMessageItem
import ru.torbetra.chat.ui.main.model.item.MessageItemType
import ru.torbetra.foundation.presentation.model.setText

/**
 * Accepts any DocumentMessageItem, pending or sent, whose type is OUTGOING.
 */
internal fun outgoingDocumentMessageItem(
    item: ChatListItem,
    items: List<ChatListItem>,
    position: Int
) = item is DocumentMessageItem && item.type == MessageItemType.OUTGOING

internal fun outgoingDocumentMessageItemDelegate(
    documentClick: (DocumentMessageItem) -> Unit,
    onCautionClick: (String) -> Unit,
) = adapterDelegateViewBinding<
        DocumentMessageItem,
        ChatListItem,
        CtsnItemRightDocumentBubbleBinding
        >(
    viewBinding = { inflater, root ->
        CtsnItemRightDocumentBubbleBinding.inflate(inflater, root, false)
    },
    on = ::outgoingDocumentMessageItem
) {

    // Reports the id of the message bound at click time; the caution icon is visible only for
    // pending items with an error.
    binding.rbDocCaution.setOnClickListener { onCautionClick(item.id) }

    // Using OR keeps the view's existing paint flags and adds underlining.
    binding.rbDocName.paintFlags = binding.rbDocName.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    binding.rbDocName.setOnClickListener { documentClick(item) }

    bind {
        with(binding) {
            rbDocumentTime.setText(item.time)

            // The local val allows smart casts. Each branch sets the visibility of the progress
            // bar and caution icon itself, because a holder can be rebound from a pending item to
            // a sent one.
            when (val message = item) {
                is DocumentMessageItem.Pending -> {
                    rbDocTick.isGone = true
                    // With error true, the caution icon shows and the progress bar hides;
                    // otherwise the reverse. Invisible keeps the icon's layout space, while gone
                    // does not.
                    rbDocCaution.isInvisible = !message.error
                    rbDocProgress.isVisible = !message.error
                    rbDocBubbleWrap.setBackgroundResource(R.drawable.bg_ctsn_send_message_body_light)
                    rbDocName.text = message.file.name
                }

                is DocumentMessageItem.Sent -> {
                    rbDocProgress.isGone = true
                    rbDocCaution.isInvisible = true
                    rbDocName.text = message.data.name
                    rbDocTick.drawTick(message.isRead)
                    rbDocBubbleWrap.setBackgroundResource(R.drawable.bg_ctsn_send_message_body)
                }
            }
        }
    }
}
