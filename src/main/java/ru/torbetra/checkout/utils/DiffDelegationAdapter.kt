/*
 * A list adapter over ListItem that picks a delegate per item and diffs new lists off the main
 * thread with the given callback.
 */
package ru.torbetra.checkout.utils

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.DiffDelegationAdapter as FeedDiffDelegationAdapter

open class DiffDelegationAdapter(
    vararg items: AdapterDelegate<List<ListItem>>,
    diffCallback: DiffUtil.ItemCallback<ListItem>,
) : FeedDiffDelegationAdapter(items, diffCallback)
