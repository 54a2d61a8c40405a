/*
 * Bound callback that reports a collapsed feed warning item to the view model's
 * onWarningCollapsed.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedWarningItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

private class WarningCollapsedRef(vm: FeedViewModel) : FunctionReferenceImpl(1, vm, FeedViewModel::class.java,
    "onWarningCollapsed", "onWarningCollapsed(Lru/torbetra/feed/solution/presentation/feed/model/item/FeedWarningItem;)V", 0), Function1<FeedWarningItem, Unit> {
    /**
     * The receiver is set once in the constructor, so each instance always targets the view model
     * it was built with.
     */
    override fun invoke(p1: FeedWarningItem) { (receiver as FeedViewModel).onWarningCollapsed(p1) }
}
