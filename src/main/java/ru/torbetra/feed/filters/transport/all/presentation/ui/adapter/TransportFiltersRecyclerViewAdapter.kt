/*
 * The list of the transport filters screen: group headers, check boxes, option lists, switches,
 * rating radios, sliders and "show all" rows, each tap or slider change handed to the view model.
 */
package ru.torbetra.feed.filters.transport.all.presentation.ui.adapter

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterUserRatingRadioItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.PlainFilterCheckBoxItem
import ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate.filterCheckBoxItemDelegate
import ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate.filterGroupHeaderItemDelegate
import ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate.filterOptionsExpansionItemDelegate
import ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate.filterOptionsListItemDelegate
import ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate.filterSwitchItemDelegate
import ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate.slider.filterSliderItemDelegate
import ru.torbetra.feed.filters.databinding.FdfsItemFilterRadioButtonBinding
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterRange
import ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel.TransportFiltersScreenViewModel
import ru.torbetra.feed.filters.transport.common.presentation.model.items.TransportFilterExpansionItemAction
import ru.torbetra.feed.filters.transport.common.presentation.ui.adapter.delegates.TransportFilterUserRatingRadioItemBinder
import ru.torbetra.feed.filters.transport.group.presentation.ui.adapter.diff.TransportFiltersGroupDiffCallback
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.DiffDelegationAdapter
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * Builds the screen's list adapter from one delegate per kind of row plus a shared diff callback;
 * each delegate forwards its row's tap or slider event to a view model method. Check box, switch
 * and option-list rows hand over the tapped item. Rating radios go through the local delegate
 * below. Sliders report both live moves and the confirmed range, and "show all" rows pass only
 * their action. The option-list delegate reuses the group diff callback for its nested options.
 * The unchecked-cast suppression covers the check box lambda, whose item arrives with an erased
 * generic type.
 */
@Suppress("UNCHECKED_CAST")
internal class TransportFiltersRecyclerViewAdapter(
    viewModel: TransportFiltersScreenViewModel,
) : DiffDelegationAdapter(
    arrayOf(
        filterGroupHeaderItemDelegate(),
        filterCheckBoxItemDelegate({ item ->
            viewModel.onCheckBoxClicked(item as PlainFilterCheckBoxItem<TransportFilterOption<*, *>>)
        }),
        filterOptionsListItemDelegate<TransportFilterOption<*, *>>(
            onClicked = viewModel::onOptionClicked,
            optionDiffCallback = TransportFiltersGroupDiffCallback(),
        ),
        filterSwitchItemDelegate<TransportFilterOption<*, *>>(viewModel::onSwitchClicked),
        transportFilterUserRatingRadioItemDelegate { item -> viewModel.onRadioClicked(item) },
        filterSliderItemDelegate<TransportFilterRange<*, *, *>>(
            onNewRangeConfirmed = viewModel::onSliderRangeConfirmed,
            onRangeChanged = viewModel::onSliderMoved,
        ),
        filterOptionsExpansionItemDelegate<TransportFilterExpansionItemAction> { item ->
            viewModel.onExpansionClicked(item.action)
        },
    ),
    TransportFiltersGroupDiffCallback(),
)

/**
 * Renders a FilterUserRatingRadioItem with the radio-button binding. The type check accepts any
 * such item whatever its generic argument, and the inflater comes from the parent's context. The
 * block runs once per created view holder: it sets one click listener on the root and registers
 * TransportFilterUserRatingRadioItemBinder for every later bind. The listener reads item only when
 * clicked, so it reports the item bound at that moment, not the one present when the holder was
 * created. The cast to the transport option type is unchecked because of erasure.
 */
@Suppress("UNCHECKED_CAST")
private fun transportFilterUserRatingRadioItemDelegate(
    onClicked: (FilterUserRatingRadioItem<TransportFilterOption<*, *>>) -> Unit,
): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<FilterUserRatingRadioItem<*>, ListItem, FdfsItemFilterRadioButtonBinding>(
        { layoutInflater, parent -> FdfsItemFilterRadioButtonBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is FilterUserRatingRadioItem<*> },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        block = {
            binding.root.setOnClickListener { onClicked(item as FilterUserRatingRadioItem<TransportFilterOption<*, *>>) }
            bind(TransportFilterUserRatingRadioItemBinder(this))
        },
    )
