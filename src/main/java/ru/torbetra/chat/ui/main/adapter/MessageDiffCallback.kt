package ru.torbetra.chat.ui.main.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import ru.torbetra.chat.ui.main.model.item.ChatListItem

/**
 * Rows are the same when they are of one kind with one id, and unchanged when they are equal.
 */
class MessageDiffCallback : DiffUtil.ItemCallback<ChatListItem>() {

    override fun areItemsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean =
        oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean =
        oldItem == newItem
}
