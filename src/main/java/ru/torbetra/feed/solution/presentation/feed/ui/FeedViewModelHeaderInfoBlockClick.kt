/*
 * A no-argument function that delegates, through a bound reference, to the view model's
 * onHeaderInfoBlockClicked.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class FeedViewModelHeaderInfoBlockClick(
    receiver: FeedViewModel
) : Function0<Unit> by receiver::onHeaderInfoBlockClicked
