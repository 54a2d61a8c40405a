/*
 * Renders a filter's options as a wrapping grid of selectable chips inside a single list row. The
 * outer adapter picks this delegate for a FilterOptionsListItem, and each row holds its own nested
 * RecyclerView. That nested list has its own adapter with one delegate for FilterOptionItem, and
 * taps are passed to onClicked. Setup runs once per view holder, and each bind only replaces the
 * nested list's items.
 */
package ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate

import android.view.LayoutInflater
import androidx.recyclerview.widget.DiffUtil
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.common.presentation.model.items.FilterOptionsListItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterOptionItem
import ru.torbetra.feed.filters.databinding.FdfsItemFilterOptionsListBinding
import ru.torbetra.feed.solution.foundation.presentation.extensions.getDrawableCompat
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.DiffDelegationAdapter
import ru.torbetra.foundation.presentation.model.ListItem

internal fun <FILTER> filterOptionsListItemDelegate(
    onClicked: (FilterOptionItem<FILTER>) -> Unit,
    optionDiffCallback: DiffUtil.ItemCallback<ListItem>,
): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<FilterOptionsListItem<FILTER>, ListItem, FdfsItemFilterOptionsListBinding>(
    { layoutInflater, parent -> FdfsItemFilterOptionsListBinding.inflate(layoutInflater, parent, false) },
    { item, _, _ -> item is FilterOptionsListItem<*> },
    layoutInflater = { parent -> LayoutInflater.from(parent.context) },
    block = {

        // Each view holder builds its own child adapter, so recycled rows keep their adapter and
        // only swap its items. The adapter compares old and new options with the supplied
        // optionDiffCallback.
        val childAdapter = DiffDelegationAdapter(
            arrayOf(filterOptionItemDelegate(onClicked)),
            optionDiffCallback,
        )

        binding.root.adapter = childAdapter
        // disable item change animations
        binding.root.itemAnimator = null

        // Flexbox wraps the options onto new lines as they run out of width, packing each line
        // from the start edge.
        binding.root.layoutManager = FlexboxLayoutManager(binding.root.context)
            .apply {
                justifyContent = JustifyContent.FLEX_START
            }

        // The same divider drawable spaces items both within a line and between lines.
        binding.root.addItemDecoration(
            FlexboxItemDecoration(binding.root.context).apply {
                setDrawable(binding.root.context.getDrawableCompat(R.drawable.fdfs_bg_filter_options_divider))
                setOrientation(FlexboxItemDecoration.BOTH)
            }
        )

        bind {
            // This runs on every bind, while the adapter and layout above stay as they were set up
            // at creation.
            childAdapter.items = item.options
        }
    },
)
