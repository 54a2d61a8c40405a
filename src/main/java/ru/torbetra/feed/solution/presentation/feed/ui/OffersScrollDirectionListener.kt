/*
 * Turns vertical scroll events on the offers list into one onScroll call. The call carries the
 * last visible item position and whether the scroll moved toward the bottom.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import androidx.recyclerview.widget.LinearLayoutManager

import ru.torbetra.feed.solution.databinding.FdsnFragmentFeedBinding
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.feed.solution.presentation.feed.model.OnScrollLastElementVisibilityChanged

internal class OffersScrollDirectionListener(
    private val binding: FdsnFragmentFeedBinding,
    private val scrollTrigger: OnScrollLastElementVisibilityChanged
) : Function1<ListScrollDirection.Vertical, Unit> {

    override fun invoke(scrollDirection: ListScrollDirection.Vertical) {
        // A null layout manager ends the call without notifying. A manager of any type other than
        // LinearLayoutManager makes this cast throw.
        val layoutManager = (binding.rvOffers.layoutManager as LinearLayoutManager?) ?: return
        val isScrollToEnd = scrollDirection == ListScrollDirection.Vertical.BOTTOM
        scrollTrigger.onScroll(
            layoutManager.findLastVisibleItemPosition(),
            isScrollToEnd
        )
    }
}
