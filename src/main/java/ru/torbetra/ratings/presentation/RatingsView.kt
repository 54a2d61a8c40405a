/*
 * The ratings screen as its presenter sees it: it renders one state at a time.
 */
package ru.torbetra.ratings.presentation

import ru.torbetra.ratings.domain.models.Review

interface RatingsView {
    fun render(viewState: RatingsViewState)
}

sealed class RatingsViewState {
    object Loading : RatingsViewState()
    data class Data(val ratingsCount: Int, val reviews: List<Review>) : RatingsViewState()
    data class Empty(val ratingsCount: Int) : RatingsViewState()
    object NoInternet : RatingsViewState()
    object Error : RatingsViewState()
}

/** The children of the reviews state flipper, in layout order. */
internal enum class ReviewsState { Loading, Empty, NoInternet, Error }
