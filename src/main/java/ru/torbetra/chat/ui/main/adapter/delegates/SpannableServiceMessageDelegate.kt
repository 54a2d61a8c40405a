/*
 * Builds the delegate that draws a service message in the left bubble, with one clickable link
 * inside it. Each bind resolves the full text and the link text with the context. It finds where
 * the link text first occurs and marks that range with a clickable span. The span calls the
 * callback and draws in the link colour without an underline.
 */
package ru.torbetra.chat.ui.main.adapter.delegates

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.chat.ui.databinding.CtsnItemLeftTextBubbleBinding
import ru.torbetra.chat.ui.main.model.item.ChatListItem
import ru.torbetra.chat.ui.main.model.item.SpannableServiceMessageItem
import ru.torbetra.design.getLinkColor
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.presentation.model.setText

internal fun spannableServiceMessageItemDelegate(
    onLinkClickListener: () -> Unit,
): AdapterDelegate<List<ChatListItem>> = chatListItemAdapterDelegate<SpannableServiceMessageItem, CtsnItemLeftTextBubbleBinding>(
    CtsnItemLeftTextBubbleBinding::inflate,
    { item, _, _ -> item is SpannableServiceMessageItem },
) {
    bind {
        val binding = binding
        binding.lbTextTime.setText(item.time)
        val clickableText = SpannableString(item.text.resolve(context))
        val linkText = item.linkText.resolve(context)
        // The link part of the message is made clickable
        val startIndex = clickableText.indexOf(linkText.toString())
        // The link text must occur in the message, because indexOf returns -1 if it does not and
        // setSpan rejects that range. For example, with "Write to support" and "support" the start
        // is 9 and the stop is 16.
        val stopIndex = startIndex + linkText.length
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onLinkClickListener()
            }

            override fun updateDrawState(ds: TextPaint) {
                // The colour is read from the context each time the span is drawn.
                ds.color = context.getLinkColor()
                ds.isUnderlineText = false
            }
        }
        // The span covers the range from startIndex up to but not including stopIndex.
        clickableText.setSpan(clickableSpan, startIndex, stopIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.lbText.text = clickableText
    }
}
