/*
 * Asks for the next page when the list has scrolled down to within a few items of its end.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val loadNextPage: () -> Unit,
    private val threshold: Int = DEFAULT_THRESHOLD,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (lastVisible != RecyclerView.NO_POSITION && lastVisible >= adapter.itemCount - 1 - threshold) {
            loadNextPage()
        }
    }

    private companion object {
        const val DEFAULT_THRESHOLD = 5
    }
}
