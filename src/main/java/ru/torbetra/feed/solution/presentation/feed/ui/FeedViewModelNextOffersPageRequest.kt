/*
 * A no-argument function that delegates, through a bound reference, to the view model's
 * onNextOffersPageRequested.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class FeedViewModelNextOffersPageRequest(
    receiver: FeedViewModel
) : Function0<Unit> by receiver::onNextOffersPageRequested
