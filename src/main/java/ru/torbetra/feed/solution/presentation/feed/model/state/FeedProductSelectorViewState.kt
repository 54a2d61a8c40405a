/*
 * Describes the states of the feed's product selector: empty, error, loaded, loading and not yet
 * requested. Every variant carries an icon, and the base class exposes it so callers can read it
 * without checking which variant they have.
 */
package ru.torbetra.feed.solution.presentation.feed.model.state

import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel

sealed class FeedProductSelectorViewState(
    open val icon: Image.Present,
) {
    data class Empty(
        val secondaryText: TextUiModel,
        override val icon: Image.Present,
    ) : FeedProductSelectorViewState(icon)

    /**
     * Unless the caller passes other text, the secondary line falls back to the fixed error string
     * resource.
     */
    data class Error(
        val secondaryText: TextUiModel = TextResource(
            R.string.fdsn_feed_product_selector_error,
        ),
        override val icon: Image.Present,
    ) : FeedProductSelectorViewState(icon)

    /**
     * Price text is required here, while secondary and error texts may be absent, and error text
     * defaults to null.
     */
    data class Loaded(
        val priceText: TextUiModel,
        val secondaryText: TextUiModel?,
        val errorText: TextUiModel? = null,
        override val icon: Image.Present,
    ) : FeedProductSelectorViewState(icon)

    data class Loading(
        override val icon: Image.Present,
    ) : FeedProductSelectorViewState(icon)

    data class LoadingNotRequested(
        val primaryText: TextUiModel,
        override val icon: Image.Present,
    ) : FeedProductSelectorViewState(icon)
}
