/*
 * Follows the chat's pagination flag: while a page is being fetched the flag is off and the scroll
 * listener stays in its loading state; once paging is allowed again the listener may ask for the
 * next page.
 */
package ru.torbetra.chat.ui.main

import kotlinx.coroutines.flow.FlowCollector

internal class PaginationStateCollector(
    private val fragment: ChatFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.paginationScrollListener.setLoading(!value)
    }
}
