/*
 * Produces the FeedViewModel by asking the fragment's component for it, reading fragment.component
 * on each call.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

class FeedFragmentComponentViewModelFactory(
    private val fragment: FeedFragment
) : Function0<FeedViewModel> {

    override fun invoke(): FeedViewModel = fragment.component.viewModel
}
