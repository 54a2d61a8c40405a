/*
 * Turns a FeedViewModel into a callback that reports a displayed informer list item to
 * onInformersDisplayed.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInformerListItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

private class InformersDisplayedRef(vm: FeedViewModel) : FunctionReferenceImpl(1, vm, FeedViewModel::class.java,
    "onInformersDisplayed", "onInformersDisplayed(Lru/torbetra/feed/solution/presentation/feed/model/item/FeedInformerListItem;)V", 0), Function1<FeedInformerListItem, Unit> {
    /**
     * The whole FeedInformerListItem is passed on unchanged, unlike the nearby-dates handler,
     * which unwraps a field.
     */
    override fun invoke(p1: FeedInformerListItem) { (receiver as FeedViewModel).onInformersDisplayed(p1) }
}
