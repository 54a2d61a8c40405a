/*
 * Renders a voyagers section whose body is a nested RecyclerView. Setting up each holder fixes the
 * icon and wires the edit callback. It also creates one DiffDelegationAdapter per holder, using
 * the traveller delegate and VoyagerInfoDiffCallback, and attaches it through setRecyclerView. On
 * every bind, the section title is written and the section's voyagers are handed to that nested
 * adapter.
 */
package ru.torbetra.checkout.ui.confirm.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.torbetra.checkout.solution.databinding.CosnItemConfirmVoyagersSectionBinding
import ru.torbetra.checkout.ui.base.adapter.decoration.VerticalCloudDividerItemDecoration
import ru.torbetra.checkout.ui.confirm.adapter.diff.VoyagerInfoDiffCallback
import ru.torbetra.checkout.ui.confirm.model.item.VoyagersSectionItem
import ru.torbetra.checkout.utils.DiffDelegationAdapter
import ru.torbetra.checkout.utils.listItemAdapterDelegate
import ru.torbetra.checkout.utils.setDefaultExtraTouchArea
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

internal fun voyagersSectionItemDelegate(
    onEditButtonClicked: () -> Unit
): AdapterDelegate<List<ListItem>> = listItemAdapterDelegate<VoyagersSectionItem, ListItem,
        CosnItemConfirmVoyagersSectionBinding>(
    CosnItemConfirmVoyagersSectionBinding::inflate
) {
    binding.ivPeople.setIcon(Icons.person_2)
    binding.btnEdit.run {
        setOnClickListener { onEditButtonClicked() }
        setDefaultExtraTouchArea()
    }

    // The adapter is built once per holder, not once per bind, so each setItems call diffs the new
    // voyagers against the list this same holder showed last.
    val voyagerInfoAdapter = DiffDelegationAdapter(
        voyagerInfoItemDelegate(),
        diffCallback = VoyagerInfoDiffCallback()
    )

    // This has to stay outside bind: addItemDecoration adds a further decoration on each call, so
    // running it on every bind would stack the dividers.
    setRecyclerView(voyagerInfoAdapter)

    bind {
        binding.tvTitle.setText(item.title)
        // When a holder is reused for another section, this call replaces the nested list with
        // that section's voyagers.
        voyagerInfoAdapter.setItems(item.voyagers)
    }
}

// Attaches the nested voyagers list adapter and its dividers
internal fun AdapterDelegateViewBindingViewHolder<VoyagersSectionItem, CosnItemConfirmVoyagersSectionBinding>.setRecyclerView(
    voyagerInfoAdapter: DiffDelegationAdapter
) {
    binding.rvVoyagers.run {
        adapter = voyagerInfoAdapter
        addItemDecoration(VerticalCloudDividerItemDecoration(context))
    }
}
