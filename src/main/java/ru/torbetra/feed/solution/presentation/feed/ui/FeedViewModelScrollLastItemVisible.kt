/*
 * A two-argument function bound to the view model's onScrollLastItemBecomeVisible, taking an Int
 * and a Boolean.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class FeedViewModelScrollLastItemVisible(
    receiver: FeedViewModel
) : Function2<Int, Boolean, Unit> by receiver::onScrollLastItemBecomeVisible
