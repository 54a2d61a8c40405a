/*
 * The bottom sheet with the product's sortings; the view model comes from the screen's Dagger
 * component, built from the config in the arguments and the solution's dependencies.
 */
package ru.torbetra.feed.sortings.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import ru.torbetra.feed.solution.foundation.presentation.ui.BaseBottomSheetDialogFragment
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.ListDelegationAdapter
import ru.torbetra.feed.sortings.OffersSortingPickerScreenConfig
import ru.torbetra.feed.sortings.OffersSortingPickerScreenDependencies
import ru.torbetra.feed.sortings.R
import ru.torbetra.feed.sortings.presentation.ui.adapter.delegates.offersSortingPickerHeaderItemDelegate
import ru.torbetra.feed.sortings.presentation.ui.adapter.delegates.offersSortingPickerItemDelegate
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * Dependencies arrive through the constructor and are internal, so code in this module can read
 * them when the view model is built.
 */
class OffersSortingPickerBottomSheetDialogFragment(
    internal val dependencies: OffersSortingPickerScreenDependencies,
) : BaseBottomSheetDialogFragment(R.layout.srtn_bottom_sheet_fragment_offers_sorting) {

    /**
     * NONE skips locking, which holds only while every read comes from the main thread, as here
     * from onViewCreated and item clicks. The first read, and so the view model's creation,
     * happens when the items collection starts.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        OffersSortingPickerViewModelInitializer(owner = this, fragment = this).invoke()
    }

    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        // The click lambda reads viewModel only when a sorting is clicked, so building the adapter
        // does not create the view model.
        ListDelegationAdapter<List<ListItem>>(
            offersSortingPickerHeaderItemDelegate(),
            offersSortingPickerItemDelegate(onClicked = { viewModel.onSortingClicked(it) }),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@OffersSortingPickerBottomSheetDialogFragment.adapter
        }
        // Collection is bound to the view's lifecycle and stops with the view. A new view collects
        // again and, because items is a StateFlow, receives the latest list at once.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.items.collect { adapter.setItems(it) }
        }
    }

    companion object {
        private const val ARG_CONFIG = "offers_sorting_config"

        /**
         * bundleOf throws IllegalArgumentException if the config is of a type a Bundle cannot
         * hold.
         */
        fun createArgs(config: OffersSortingPickerScreenConfig): Bundle = bundleOf(ARG_CONFIG to config)
    }
}
