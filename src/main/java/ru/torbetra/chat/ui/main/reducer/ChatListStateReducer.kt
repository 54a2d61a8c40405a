/*
 * Turns message events into new chat list states without changing the old one. Each event goes to
 * a private overload that copies the sentItems or pendingItems LinkedHashMap, edits the copy and
 * returns it through state.copy. Display order is the maps' insertion order, and items are keyed
 * by id. Delivery moves an item from the pending map to the sent one.
 */
package ru.torbetra.chat.ui.main.reducer

import javax.inject.Inject

import ru.torbetra.chat.ui.main.model.item.ButtonsItem
import ru.torbetra.chat.ui.main.model.item.ChatListItem
import ru.torbetra.chat.ui.main.model.item.DocumentMessageItem
import ru.torbetra.chat.ui.main.model.item.ImageMessageItem
import ru.torbetra.chat.ui.main.model.item.TextMessageItem
import ru.torbetra.chat.ui.main.model.state.ChatViewState
import ru.torbetra.chat.ui.main.model.state.MessageEvent
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class ChatListStateReducer @Inject constructor() {

    /**
     * Append, Pending and Incoming mark the list loaded, while Error, Deliver and RemovePending
     * leave isInitialized as it was.
     */
    fun reduce(state: ChatViewState.ListState, event: MessageEvent): ChatViewState.ListState {
        return when(event) {
            is MessageEvent.Incoming -> reduce(state, event)
            is MessageEvent.Append -> state.copy(
                sentItems = reduce(state.sentItems, event),
                isInitialized = true
            )
            is MessageEvent.Prepend -> reduce(state, event)
            is MessageEvent.Pending -> state.copy(
                pendingItems = reduce(state.pendingItems, event),
                isInitialized = true
            )
            is MessageEvent.Deliver -> reduce(state, event)
            is MessageEvent.Error -> state.copy(pendingItems = reduce(state.pendingItems, event))
            is MessageEvent.RemovePending -> state.copy(
                pendingItems = removeItem(state.pendingItems, event.itemId)
            )
        }
    }

    fun reduce(state: ChatViewState.ListState, canPaginate: Boolean): ChatViewState.ListState {
        return state.copy(canPaginate = canPaginate)
    }

    /**
     * Drops every ButtonsItem from sent items, but when nothing would remain, the original state
     * is returned unchanged.
     */
    fun reduceRemoveButtons(state: ChatViewState.ListState): ChatViewState.ListState {
        val filteredItems = state.sentItems.filterNot { it.value is ButtonsItem }
        return if (filteredItems.isNotEmpty()) {
            state.copy(sentItems = LinkedHashMap(filteredItems))
        } else {
            state
        }
    }

    /**
     * Keeps every item and its position, but replaces each ButtonsItem with a copy whose
     * reviewButton is null.
     */
    fun reduceRemoveReviewButtons(state: ChatViewState.ListState): ChatViewState.ListState {
        val filteredItems = LinkedHashMap<String, ChatListItem>(state.sentItems.size)
        state.sentItems.forEach { (id, item) ->
            filteredItems[id] =
                if (item is ButtonsItem) item.copy(reviewButton = null) else item
        }
        return state.copy(sentItems = LinkedHashMap(filteredItems))
    }

    private fun reduce(
        state: ChatViewState.ListState,
        event: MessageEvent.Prepend
    ): ChatViewState.ListState {
        val items = reduce(state.sentItems, event)
        // An empty page turns pagination off. The list counts as empty only on a first load, with
        // no anchor id, that brought no sent items while nothing is pending.
        return state.copy(
            sentItems = items,
            canPaginate = event.newItems.isNotEmpty(),
            isInitialized = true,
            showGreet = event.fromMessageId == null
                    && items.isEmpty()
                    && state.pendingItems.isEmpty(),
            showReadOnlyWarning = event.isChatReadOnly
        )
    }

    private fun reduce(
        oldMap: LinkedHashMap<String, ChatListItem>,
        event: MessageEvent.Append
    ): LinkedHashMap<String, ChatListItem> {
        // Puts the page right after the anchor: old a,b,c with anchor b and page x,y gives
        // a,b,x,y,c. A null or unknown anchor appends the page at the end instead.
        val newMap = LinkedHashMap<String, ChatListItem>()
        if (event.fromMessageId != null && oldMap[event.fromMessageId] != null) {
            // On an id clash, a page item matching an earlier entry overwrites it in place, while
            // one matching a later entry is overwritten by the old item when the walk reaches it.
            oldMap.forEach { (id, item) ->
                newMap[id] = item
                if (id == event.fromMessageId) {
                    event.newItems.forEach { newItem ->
                        newMap[newItem.id] = newItem
                    }
                }
            }
        } else {
            // A LinkedHashMap keeps a re-put key's first position, so a page item with an existing
            // id replaces it where it stands.
            newMap.putAll(oldMap)
            event.newItems.forEach {
                newMap[it.id] = it
            }
        }

        return newMap
    }

    private fun reduce(
        oldMap: LinkedHashMap<String, ChatListItem>,
        event: MessageEvent.Pending
    ): LinkedHashMap<String, ChatListItem> {
        // A new id goes to the end, and an existing id is replaced in place.
        val newMap = LinkedHashMap(oldMap)
        val item = event.item
        newMap[item.id] = item
        return newMap
    }

    private fun reduce(
        state: ChatViewState.ListState,
        event: MessageEvent.Deliver
    ): ChatViewState.ListState {
        // Moves the item under the same id from pending to sent, where it goes last or replaces
        // its existing entry in place.
        return state.copy(
            sentItems = LinkedHashMap(state.sentItems).apply { put(event.item.id, event.item) },
            pendingItems = removeItem(state.pendingItems, event.item.id)
        )
    }

    private fun reduce(
        state: ChatViewState.ListState,
        event: MessageEvent.Incoming
    ): ChatViewState.ListState {
        // Appends to sent items, and an id already present is replaced in place.
        return state.copy(
            sentItems = LinkedHashMap(state.sentItems).apply { put(event.item.id, event.item) },
            isInitialized = true
        )
    }

    private fun reduce(
        oldMap: LinkedHashMap<String, ChatListItem>,
        event: MessageEvent.Prepend
    ): LinkedHashMap<String, ChatListItem> {
        // Puts the page just before the anchor: old a,b,c with anchor b and page x,y gives
        // a,x,y,b,c. The null check skips old entries whose id the page already used, so the page
        // wins clashes.
        val newMap = LinkedHashMap<String, ChatListItem>()
        if (event.fromMessageId != null && oldMap[event.fromMessageId] != null) {
            oldMap.forEach { (id, item) ->
                if (id == event.fromMessageId) {
                    event.newItems.forEach { newItem ->
                        newMap[newItem.id] = newItem
                    }
                }
                if (newMap[id] == null) {
                    newMap[id] = item
                }
            }
        } else {
            event.newItems.forEach {
                newMap[it.id] = it
            }
            oldMap.forEach { (id, item) ->
                if (newMap[id] == null) {
                    newMap[id] = item
                }
            }
        }
        return newMap
    }

    private fun reduce(
        oldMap: LinkedHashMap<String, ChatListItem>,
        event: MessageEvent.Error
    ): LinkedHashMap<String, ChatListItem> {
        val newMap = LinkedHashMap(oldMap)
        // Only pending text, image and document items get the error flag, and any other item is
        // stored as given.
        val normalisedItem = when (val item = event.item) {
            is TextMessageItem.Pending -> item.copy(error = true)
            is ImageMessageItem.Pending -> item.copy(error = true)
            is DocumentMessageItem.Pending -> item.copy(error = true)
            else -> item
        }
        newMap[normalisedItem.id] = normalisedItem
        return newMap
    }

    private fun removeItem(oldMap: Map<String, ChatListItem>, key: String): LinkedHashMap<String, ChatListItem> {
        val newMap = LinkedHashMap(oldMap)
        newMap.remove(key)
        return newMap
    }
}
