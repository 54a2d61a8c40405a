/*
 * Builds the list delegate for the user's own text messages. A tap on the caution icon reports the
 * message id. Each bind sets the time, the text and the status views. A pending message shows a
 * spinner, or a caution icon when it failed, on a lighter background. A sent message shows a read
 * tick on the normal background.
 */
package ru.torbetra.chat.ui.main.adapter.delegates

import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.chat.ui.R
import ru.torbetra.chat.ui.databinding.CtsnItemRightTextBubbleBinding
import ru.torbetra.chat.ui.main.model.item.ChatListItem
import ru.torbetra.chat.ui.main.model.item.MessageItemType
import ru.torbetra.chat.ui.main.model.item.TextMessageItem
import ru.torbetra.foundation.presentation.model.setText

internal fun outgoingTextMessageItemDelegate(
    onCautionClick: (String) -> Unit,
): AdapterDelegate<List<ChatListItem>> = chatListItemAdapterDelegate<TextMessageItem, CtsnItemRightTextBubbleBinding>(
    CtsnItemRightTextBubbleBinding::inflate,
    ::outgoingTextMessageItem,
) {
    binding.rbTextCaution.setOnClickListener {
        onCautionClick(item.id)
    }
    bind {
        bind(binding, item)
    }
}

private fun bind(
    binding: CtsnItemRightTextBubbleBinding,
    item: TextMessageItem
) {
    binding.rbTextTime.setText(item.time)
    when (item) {
        is TextMessageItem.Pending -> {
            binding.rbText.text = item.value
            // INVISIBLE hides the tick but keeps its space, so the bubble does not change width.
            binding.rbTextTick.visibility = INVISIBLE
            binding.rbTextProgress.visibility = VISIBLE
            binding.rbTextCaution.visibility = if (item.error) VISIBLE else INVISIBLE
            // This line decides the spinner state. With error = true the caution is VISIBLE and
            // the spinner is GONE, taking no space. With error = false the spinner is VISIBLE and
            // the caution is INVISIBLE.
            binding.rbTextProgress.visibility = if (item.error) GONE else VISIBLE
            binding.rbTextWrap.setBackgroundResource(R.drawable.bg_ctsn_send_message_body_light)
        }
        is TextMessageItem.Sent -> {
            binding.rbText.text = item.value
            binding.rbTextProgress.visibility = INVISIBLE
            binding.rbTextCaution.visibility = INVISIBLE
            // The tick's look follows isRead, and the spinner and caution stay hidden.
            binding.rbTextTick.drawTick(item.isRead)
            binding.rbTextWrap.setBackgroundResource(R.drawable.bg_ctsn_send_message_body)
        }
        is TextMessageItem.Automatic -> Unit
    }
}

// Matches text messages sent by the user
private fun outgoingTextMessageItem(item: ChatListItem, items: List<ChatListItem>, position: Int): Boolean =
    item is TextMessageItem && item.type == MessageItemType.OUTGOING
