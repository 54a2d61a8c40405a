/*
 * Shows the operator info row for any OperatorInfoItem; with no matcher given, the item's type
 * alone selects this delegate, and binding sets nothing per item.
 */
package ru.torbetra.chat.ui.main.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.chat.ui.databinding.IncludeOperatorWrapBinding
import ru.torbetra.chat.ui.main.model.item.ChatListItem
import ru.torbetra.chat.ui.main.model.item.OperatorInfoItem

internal fun operatorInfoItemDelegate() =
    adapterDelegateViewBinding<OperatorInfoItem, ChatListItem, IncludeOperatorWrapBinding>(
        viewBinding = { inflater, root -> IncludeOperatorWrapBinding.inflate(inflater, root, false) }
    ) {
        bind {}
    }
