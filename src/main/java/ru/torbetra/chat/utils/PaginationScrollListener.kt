/*
 * Calls onLoadNextPage when a list scrolls near its first item, guarded by a loading flag. Both
 * scroll events and a return to the idle state check the position. The owner must call
 * setLoading(false) after a page arrives, or no further page is requested.
 */
package ru.torbetra.chat.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Example: with the default threshold of 5, a first visible position of 3 triggers loading, while
 * 6 does not.
 */
abstract class PaginationScrollListener(private val visibleThreshold: Int = 5) : RecyclerView.OnScrollListener() {

    /**
     * Set to true before every onLoadNextPage call, so repeated scroll events do not request the
     * same page twice.
     */
    private var isLoading = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The idle check catches a list that stopped near the top without any further onScrolled
        // calls.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            (recyclerView.layoutManager as LinearLayoutManager?)?.let { layoutManager ->
                if (!isLoading) {
                    if (layoutManager.findFirstVisibleItemPosition() <= visibleThreshold) {
                        isLoading = true
                        onLoadNextPage()
                    }
                }
            } ?: return
        }
    }

    /**
     * The layout manager must be a LinearLayoutManager or null; if it is null, the listener
     * returns without doing anything.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        (recyclerView.layoutManager as LinearLayoutManager?)?.let { layoutManager ->
            if (!isLoading) {
                if (layoutManager.findFirstVisibleItemPosition() <= visibleThreshold) {
                    isLoading = true
                    onLoadNextPage()
                }
            }
        } ?: return
    }

    /**
     * The subclass or owner resets this when a page request finishes, whether it succeeds or
     * fails.
     */
    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    abstract fun onLoadNextPage()
}
