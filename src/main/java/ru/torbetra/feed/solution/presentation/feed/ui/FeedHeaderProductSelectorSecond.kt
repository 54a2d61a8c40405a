/*
 * A separate Function1 type bound at construction to the view model's onProductSelectorClicked;
 * its invoke passes the item to that handler unchanged.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import ru.torbetra.feed.solution.presentation.feed.model.item.FeedProductSelectorItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class FeedHeaderProductSelectorSecond(
    receiver: FeedViewModel
) : Function1<@ParameterName(name = "item") FeedProductSelectorItem, Unit> by receiver::onProductSelectorClicked
