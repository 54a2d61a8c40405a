/*
 * Implements Function1 by delegating to the view model's onProductSelectorClicked, bound at
 * construction, so invoking it with an item calls that handler directly.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import ru.torbetra.feed.solution.presentation.feed.model.item.FeedProductSelectorItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class FeedHeaderProductSelectorFirst(
    receiver: FeedViewModel
) : Function1<@ParameterName(name = "item") FeedProductSelectorItem, Unit> by receiver::onProductSelectorClicked
