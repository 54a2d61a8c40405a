/*
 * Builds the adapter delegate that draws a FeedInfoItem as a card with a title, a description, an
 * optional image, an optional dismiss cross and an optional action button. Click listeners are
 * attached once, when the view holder is created. They read `item` only when a click happens, so
 * they always act on the item bound at that moment. `bind` then sets content and visibility again
 * on every rebind, because recycled views keep state from the item they showed before.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.solution.databinding.FdsnItemFeedInfoBinding
import ru.torbetra.feed.solution.foundation.presentation.extensions.dpToPx
import ru.torbetra.feed.solution.foundation.presentation.extensions.resolve
import ru.torbetra.feed.solution.foundation.presentation.extensions.setImageAndVisibility
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInfoItem
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInfoItem.Button.Action.CHANGE_DATES
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInfoItem.Button.Action.CHANGE_DEPARTURE_POINT
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInfoItem.Button.Action.CHANGE_FILTERS
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInfoItem.Button.Action.RELOAD
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInfoItem.Button.Action.SUBSCRIBE_ON_TICKETS
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

// Dispatches the action of the item's button to the matching callback; no button means no action.
private fun clickListener(
        refreshClickListener: () -> Unit,
        chooseAnotherDateClickListener: () -> Unit,
        subscribeOnTicketsClickListener: () -> Unit,
        onChangeFiltersClicked: () -> Unit,
        onChangeDeparturePointClicked: () -> Unit,
        item: FeedInfoItem,
) {
    // The action is null when the item has no button. The null branch lets that case fall through
    // to nothing.
    val action = item.button?.action
    when (action) {
        RELOAD -> refreshClickListener()
        CHANGE_DATES -> chooseAnotherDateClickListener()
        SUBSCRIBE_ON_TICKETS -> subscribeOnTicketsClickListener()
        CHANGE_FILTERS -> onChangeFiltersClicked()
        CHANGE_DEPARTURE_POINT -> onChangeDeparturePointClicked()
        null -> Unit
    }
}

/**
 * This parameter order differs from that of clickListener.
 */
fun feedInfoItemDelegate(
        onChangeFiltersClicked: () -> Unit,
        refreshClickListener: () -> Unit,
        subscribeOnTicketsClickListener: () -> Unit,
        onChangeDeparturePointClicked: () -> Unit,
        chooseAnotherDateClickListener: () -> Unit,
        dismissInfoItemClicked: (FeedInfoItem) -> Unit,
): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<FeedInfoItem, ListItem, FdsnItemFeedInfoBinding>(
        viewBinding = { layoutInflater, parent -> FdsnItemFeedInfoBinding.inflate(layoutInflater, parent, false) },
        on = { item, _, _ -> item is FeedInfoItem }
) {

    // 16 dp is converted to pixels once per view holder and reused by every `bind` call.
    val verticalMarginPx = context.dpToPx(16)
    binding.btnAction.setOnClickListener {
        // Arguments go by position, and all five are `() -> Unit`. A swapped pair would still
        // compile but fire the wrong callback.
        clickListener(
                refreshClickListener,
                chooseAnotherDateClickListener,
                subscribeOnTicketsClickListener,
                onChangeFiltersClicked,
                onChangeDeparturePointClicked,
                item
        )
    }

    // The icon and the listener are set once. Only the cross's visibility changes per item, in
    // `bind`.
    binding.ivClose.apply {
        setIcon(Icons.cross_outline)
        setOnClickListener { dismissInfoItemClicked(item) }
    }

    bind {
        binding.tvTitle.setText(item.title)
        binding.tvDescription.setText(item.description)
        binding.ivClose.isVisible = item.isDismissible

        val ivImage = binding.ivImage
        ivImage.isVisible = item.image != null
        // A null image passes null here, which clears any drawable left by an item this view
        // showed before.
        ivImage.setImageDrawable(item.image?.let { binding.resolve(it) })
        // With an image the guideline sits 16 dp from its begin edge; without one it collapses to
        // 0.
        binding.guideline.setGuidelineBegin(if (ivImage.isVisible) verticalMarginPx else 0)

        val btnActionView = binding.btnAction
        val button = item.button

        // Both branches set visibility, so a recycled view that showed a button hides it when the
        // new item has none.
        if (button != null) {
            binding.ivIcon.setImageAndVisibility(button.icon)
            binding.tvActionButtonTitle.setText(button.title)
            btnActionView.isVisible = true
        } else {
            btnActionView.isVisible = false
        }
    }
}
