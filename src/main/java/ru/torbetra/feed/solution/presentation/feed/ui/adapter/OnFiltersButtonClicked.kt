/*
 * Turns a filters-button click into a no-argument FeedViewModel call, usable wherever a lambda
 * fits.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class OnFiltersButtonClicked(
        private val receiver: FeedViewModel,
) : () -> Unit {

    override fun invoke() {
        receiver.onFiltersButtonClicked()
    }
}
