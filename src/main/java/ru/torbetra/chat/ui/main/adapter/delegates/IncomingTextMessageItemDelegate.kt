/*
 * Shows incoming sent text messages in a left bubble and turns each listed deep link found in the
 * text into an underlined, clickable span. The matcher picks the items. The link colour is
 * resolved once per holder. The spanned text is rebuilt on every bind, so spans from a recycled
 * row never carry over.
 */
package ru.torbetra.chat.ui.main.adapter.delegates

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.chat.ui.databinding.CtsnItemLeftTextBubbleBinding
import ru.torbetra.chat.ui.main.model.item.ChatListItem
import ru.torbetra.chat.ui.main.model.item.MessageItemType
import ru.torbetra.chat.ui.main.model.item.TextMessageItem
import ru.torbetra.design.getLinkColor
import ru.torbetra.foundation.presentation.model.setText

/**
 * Matches only TextMessageItem.Sent whose type is INCOMING.
 */
internal fun incomingTextMessageItem(
    item: ChatListItem,
    items: List<ChatListItem>,
    position: Int
) = item is TextMessageItem.Sent && item.type == MessageItemType.INCOMING

internal fun incomingTextMessageItemDelegate(
    onDeepLinkClick: (String) -> Unit
) = adapterDelegateViewBinding<TextMessageItem.Sent, ChatListItem, CtsnItemLeftTextBubbleBinding>(
    viewBinding = { inflater, root -> CtsnItemLeftTextBubbleBinding.inflate(inflater, root, false) },
    on = ::incomingTextMessageItem
) {
    // The colour is looked up lazily on first use and then reused for every later bind of this
    // holder.
    val linkColor by lazy { context.getLinkColor() }

    bind {
        with(binding) {
            // With deepLinks null the plain value is shown; an empty list still produces a
            // SpannableString with no spans.
            lbText.text = if (item.deepLinks != null) {
                val ss = SpannableString(item.value)
                item.deepLinks?.forEach { deepLink ->
                    val firstIndex = ss.toString().indexOf(deepLink)
                    if (firstIndex != -1) {
                        val spannableLink = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                onDeepLinkClick(deepLink)
                            }

                            // Styles the span's text with the link colour and an underline
                            // whenever it is drawn.
                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = linkColor
                                ds.isUnderlineText = true
                            }
                        }
                        // The end index is exclusive, so the span covers exactly the link's
                        // characters.
                        ss.setSpan(
                            spannableLink,
                            firstIndex,
                            firstIndex + deepLink.length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }
                ss
            } else {
                item.value
            }

            lbTextTime.setText(item.time)
        }
    }
}
