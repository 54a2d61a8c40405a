/*
 * The chat list's scroll listener: near the top of the list it asks the chat screen's view model
 * for the next, older page of messages.
 */
package ru.torbetra.chat.ui.main

internal class PaginationScrollListener(
    private val fragment: ChatFragment
) : ru.torbetra.chat.utils.PaginationScrollListener() {

    override fun onLoadNextPage() {
        fragment.viewModel.loadMoreMessages()
    }
}
