/*
 * Renders the chat list by letting each item type pick its own delegate, while list updates are
 * diffed off the main thread using the supplied item callback. Clicks inside rows are passed as
 * function references to the view model, so the adapter keeps no state of its own beyond the
 * current list.
 */
package ru.torbetra.chat.ui.main.adapter

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.torbetra.chat.ui.main.ChatViewModel
import ru.torbetra.chat.ui.main.adapter.delegates.automaticTextMessageItemDelegate
import ru.torbetra.chat.ui.main.adapter.delegates.buttonsItemDelegate
import ru.torbetra.chat.ui.main.adapter.delegates.incomingDocumentMessageItemDelegate
import ru.torbetra.chat.ui.main.adapter.delegates.incomingImageMessageItemDelegate
import ru.torbetra.chat.ui.main.adapter.delegates.incomingTextMessageItemDelegate
import ru.torbetra.chat.ui.main.adapter.delegates.operatorInfoItemDelegate
import ru.torbetra.chat.ui.main.adapter.delegates.outgoingDocumentMessageItemDelegate
import ru.torbetra.chat.ui.main.adapter.delegates.outgoingImageMessageItemDelegate
import ru.torbetra.chat.ui.main.adapter.delegates.outgoingTextMessageItemDelegate
import ru.torbetra.chat.ui.main.adapter.delegates.progressItemDelegate
import ru.torbetra.chat.ui.main.adapter.delegates.spannableServiceMessageItemDelegate
import ru.torbetra.chat.ui.main.model.item.ChatListItem

internal class ChatAdapter(private val viewModel: ChatViewModel, diffCallback: DiffUtil.ItemCallback<ChatListItem> = MessageDiffCallback())
    : AsyncListDifferDelegationAdapter<ChatListItem>(diffCallback) {

    init {
        // Each delegate's view type comes from the order it is registered in, and the first
        // delegate that accepts an item renders it. Order therefore matters if two delegates could
        // accept the same item.
        delegatesManager.apply {
            addDelegate(automaticTextMessageItemDelegate())
            addDelegate(incomingTextMessageItemDelegate(viewModel::onDeepLinkClick))
            addDelegate(outgoingTextMessageItemDelegate(viewModel::cautionClick))
            addDelegate(incomingImageMessageItemDelegate(viewModel::imageClick))
            addDelegate(outgoingImageMessageItemDelegate(viewModel::imageClick, viewModel::cautionClick))
            addDelegate(incomingDocumentMessageItemDelegate(viewModel::documentClick))
            addDelegate(outgoingDocumentMessageItemDelegate(viewModel::documentClick, viewModel::cautionClick))
            addDelegate(spannableServiceMessageItemDelegate(viewModel::onServiceMessageLinkClick))
            addDelegate(buttonsItemDelegate(viewModel::sendTextMessage, viewModel::onReviewButtonClick))
            addDelegate(operatorInfoItemDelegate())

            // Any item that no delegate accepts is drawn as a progress row instead of raising an
            // error.
            setFallbackDelegate(progressItemDelegate())
        }
    }
}
