/*
 * A list adapter over delegates that works out the changes between two lists in the background
 * with the given diff callback.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.torbetra.foundation.presentation.model.ListItem

open class DiffDelegationAdapter(
    delegates: Array<out AdapterDelegate<List<ListItem>>>,
    diffCallback: DiffUtil.ItemCallback<ListItem>,
) : AsyncListDifferDelegationAdapter<ListItem>(diffCallback, AdapterDelegatesManager(*delegates))
