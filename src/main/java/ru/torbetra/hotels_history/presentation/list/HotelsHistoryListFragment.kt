/*
 * Shows the hotel history in a RecyclerView driven by HotelsHistoryListViewModel, which is built
 * through a Dagger component seeded with the screen dependencies. Views are bound in
 * onViewCreated, and view states are collected while the fragment's view is started. Data submits the
 * list and then scrolls to the start; Empty hides the list. Drag starts and hotel taps are
 * forwarded to the view model.
 */
package ru.torbetra.hotels_history.presentation.list

import android.os.Bundle
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import kotlin.LazyThreadSafetyMode.NONE
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.hotels_history.di.solution.list.DaggerHotelsHistoryListComponent
import ru.torbetra.hotels_history.di.solution.list.HotelsHistoryListScreenDependencies
import ru.torbetra.core.ext.collectWhenStarted
import ru.torbetra.hotels_history.helpers.recyclerview.HorizontalSpacesItemDecoration
import ru.torbetra.hotels_history.presentation.list.adapter.HotelsHistoryListAdapter
import ru.torbetra.hotels_history_ui.R
import ru.torbetra.hotels_history_ui.databinding.FragmentHotelsHistoryListBinding

public class HotelsHistoryListFragment(
    screenDependencies: HotelsHistoryListScreenDependencies
) : Fragment(R.layout.fragment_hotels_history_list) {

    companion object {
        private const val START_POSITION = 0
    }

    private var _binding: FragmentHotelsHistoryListBinding? = null

    /**
     * NONE skips synchronization, so first access must happen on the main thread.
     * ViewModelProvider invokes the factory lambda only when its store has no instance yet.
     */
    private val viewModel: HotelsHistoryListViewModel by lazy(NONE) {
        ViewModelProvider(
            owner = this,
            factory = viewModelFactory {
                DaggerHotelsHistoryListComponent.builder()
                    .hotelsHistoryListScreenDependencies(screenDependencies)
                    .build()
                    .viewModel
            }
        ).get(HotelsHistoryListViewModel::class.java)
    }
    /**
     * Created on first use and kept for the fragment's whole life. onDestroyView only detaches it
     * from the RecyclerView.
     */
    private val adapter by lazy {
        HotelsHistoryListAdapter(onHotelClicked = viewModel::onHotelClick)
    }
    /**
     * Usable only between onViewCreated and onDestroyView; outside that window requireNotNull
     * throws.
     */
    private val binding: FragmentHotelsHistoryListBinding
        get() = requireNotNull(_binding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentHotelsHistoryListBinding.bind(view)

        setupList()

        collectWhenStarted(flow = viewModel.viewStateFlow, lifecycleOwner = viewLifecycleOwner) {
            renderScreenState(it)
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to break its link to the destroyed
        // RecyclerView.
        binding.rvHotelsHistoryList.adapter = null
        _binding = null
        super.onDestroyView()
    }

    private fun setupList() {
        binding.apply {
            rvHotelsHistoryList.addItemDecoration(
                HorizontalSpacesItemDecoration(
                    horizontalSpacesDp = resources.getDimensionPixelSize(
                        R.dimen.hoth_distance_between_cards
                    )
                )
            )
            rvHotelsHistoryList.adapter = adapter
        }
        binding.rvHotelsHistoryList.addOnScrollListener(ListScrollListener())
    }

    private fun renderScreenState(hotelsHistoryViewSate: HotelsHistoryViewState) {
        when (hotelsHistoryViewSate) {
            is HotelsHistoryViewState.Data -> {
                adapter.submitList(
                    items = hotelsHistoryViewSate.hotels,
                    doAfterInsert = { scrollToStart() }
                )
                binding.rvHotelsHistoryList.visibility = VISIBLE
            }
            HotelsHistoryViewState.Empty -> binding.rvHotelsHistoryList.visibility = INVISIBLE
        }
    }

    /**
     * Reads _binding rather than binding, so a callback that arrives after the view is gone does
     * nothing instead of throwing.
     */
    private fun scrollToStart() = _binding?.rvHotelsHistoryList?.scrollToPosition(START_POSITION)

    private inner class ListScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Only the start of a user drag is reported, not settling or idle, so each gesture
            // reports once.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                viewModel.onHotelsScroll()
            }
        }

    }
}
