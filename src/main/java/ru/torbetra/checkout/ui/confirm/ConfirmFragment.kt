/*
 * Shows a confirmation screen as a RecyclerView of items, driven by a ConfirmViewModel that a
 * Dagger component builds from a serialized config argument. The view model's state flow feeds
 * renderState, which updates the toolbar, a floating booking timer and the list content. Its
 * effect flow feeds renderEffect, which shows snackbars or scrolls the list. Whether the floating
 * timer shows depends on three fields: the content is loaded, a timer state is present, and the
 * timer item is not the first visible row, which the scroll listener tracks. The booking timer
 * runs only between onStart and onStop.
 */
package ru.torbetra.checkout.ui.confirm

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.compose.ui.platform.ViewCompositionStrategy
import kotlin.LazyThreadSafetyMode.NONE
import ru.torbetra.checkout.di.confirm.ConfirmScreenConfig
import ru.torbetra.checkout.di.confirm.ConfirmScreenDependencies
import ru.torbetra.checkout.di.confirm.DaggerConfirmScreenComponent
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.solution.databinding.CosnFragmentConfirmBinding
import ru.torbetra.checkout.ui.base.adapter.decoration.HorizontalMarginItemDecoration
import ru.torbetra.checkout.ui.base.model.item.ErrorItem
import ru.torbetra.checkout.ui.base.model.item.LoadingDataItem
import ru.torbetra.checkout.ui.base.model.item.upsale.UpsaleItem
import ru.torbetra.checkout.ui.base.model.state.toolbar.ToolbarState
import ru.torbetra.checkout.ui.base.view.BaseFragment
import ru.torbetra.checkout.ui.base.view.setup
import ru.torbetra.checkout.ui.base.widget.OverlappingBookingTimer
import ru.torbetra.checkout.ui.confirm.adapter.ConfirmItemListAdapter
import ru.torbetra.checkout.ui.confirm.adapter.decoration.ConfirmVerticalMarginItemDecoration
import ru.torbetra.checkout.ui.confirm.model.ConfirmViewModel
import ru.torbetra.checkout.ui.confirm.state.BookingTimerViewState
import ru.torbetra.checkout.ui.confirm.state.ConfirmUiEffect
import ru.torbetra.checkout.ui.confirm.state.ConfirmViewState
import ru.torbetra.checkout.ui.confirm.state.ConfirmViewState.ContentState
import ru.torbetra.checkout.utils.KeyboardDismissingScrollListener
import ru.torbetra.checkout.utils.applyInitialTransitionAnimation
import ru.torbetra.checkout.utils.clearFocusAndHideKeyboard
import ru.torbetra.core.ext.collectWhenStarted
import ru.torbetra.checkout.utils.setOnBackPressedListener
import ru.torbetra.checkout.utils.showBottomSnackbar
import ru.torbetra.checkout.utils.smoothScrollToUpsaleItem
import ru.torbetra.checkout.utils.viewModelFactory
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.ui.recyclerview.prefetcher.setPrefetchRecyclerViewPool

internal class ConfirmFragment(
    dependencies: ConfirmScreenDependencies
) : BaseFragment<CosnFragmentConfirmBinding>(CosnFragmentConfirmBinding::inflate) {
    internal companion object {
        private const val ARG_CONFIG = "config"

        /**
         * Stores the config as a Serializable under ARG_CONFIG, which is where the config getter
         * reads it back, so the fragment's arguments must come from this bundle.
         */
        fun createArgs(config: ConfirmScreenConfig) =
            bundleOf(ARG_CONFIG to config)
    }

    /**
     * On API 33 and above this uses the typed getSerializable overload, and below that the untyped
     * one with a cast. Either way it throws if the arguments or the entry are missing.
     */
    private val config by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getSerializable(ARG_CONFIG, ConfirmScreenConfig::class.java)!!
        } else {
            requireArguments().getSerializable(ARG_CONFIG) as ConfirmScreenConfig
        }
    }
    /**
     * ViewModelProvider runs the factory lambda only when no ConfirmViewModel is stored for this
     * fragment yet, so a Dagger component is created once per view model and receives that view
     * model's SavedStateHandle.
     */
    private val viewModel by lazy(NONE) {
        ViewModelProvider(this, viewModelFactory { savedStateHandle ->
            DaggerConfirmScreenComponent.factory()
                .create(config, dependencies, savedStateHandle)
                .viewModel
        })[ConfirmViewModel::class.java]
    }

    /**
     * The last timer state from the view model; null means no timer state is currently available.
     */
    private var bookingTimerViewState: BookingTimerViewState? = null
    /**
     * True while the first visible list row is the timer item itself. The scroll listener flips it
     * only on changes.
     */
    private var isTimerVisibleByRecyclerView = false
    /**
     * True only while the list shows Loaded content, so the floating timer stays hidden during
     * Loading and Error.
     */
    private var contentIsLoaded = false

    /**
     * Lives on the fragment rather than the view, so it outlasts view recreation; onDestroyView
     * detaches it from the RecyclerView.
     */
    private val itemListAdapter: ConfirmItemListAdapter by lazy {
        ConfirmItemListAdapter(this, viewModel, dependencies.bduiProvider)
    }
    private val keyboardDismissingScrollListener by lazy {
        KeyboardDismissingScrollListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyInitialTransitionAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setOnBackPressedListener(viewModel::onBackPressed)
        setupRecyclerView()
        with(viewBinding) {
            // Ties disposal of the Compose timer to the view tree's lifecycle rather than to the
            // view being detached.
            cvOverlappingTimer.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
        }
        // Collection starts only after the list and timer view are configured, so every render
        // writes into views that are already set up.
        viewModel.stateFlow.collectWhenStarted(viewLifecycleOwner, ::renderState)
        viewModel.effectFlow.collectWhenStarted(viewLifecycleOwner, ::renderEffect)
    }

    override fun onStart() {
        super.onStart()
        // Keyboard dismissal on scroll is active only while the fragment is started; onStop
        // removes the listener again.
        viewBinding.rvConfirmations.addOnScrollListener(keyboardDismissingScrollListener)
        viewModel.startBookingTimer()
    }

    override fun onStop() {
        super.onStop()
        viewBinding.rvConfirmations.removeOnScrollListener(keyboardDismissingScrollListener)
        // Clears focus and hides the keyboard so it does not remain open after the screen stops.
        viewBinding.root.clearFocusAndHideKeyboard()
        viewModel.stopBookingTimer()
    }

    override fun onDestroyView() {
        with(viewBinding) {
            // Releases the adapter from the RecyclerView, because the lazily created adapter
            // outlives this view.
            rvConfirmations.adapter = null
        }
        super.onDestroyView()
    }

    private fun renderToolbar(state: ToolbarState) {
        with(viewBinding.toolbar) { setup(state, viewModel::onBackPressed, viewModel::onPromoClicked) }
    }

    private fun renderTimer(state: BookingTimerViewState?) {
        bookingTimerViewState = state
        invalidateTimer()
    }

    private fun invalidateTimer() {
        with(viewBinding.cvOverlappingTimer) {
            // Example: if content is Loaded and a timer state exists but the timer item is the
            // first visible row, the result is false, so only the in-list timer shows.
            val isTimerVisible = contentIsLoaded &&
                !isTimerVisibleByRecyclerView &&
                bookingTimerViewState != null
            isVisible = isTimerVisible
            // Each call replaces the composition. When the state is null the content is empty, and
            // the computed visibility is also passed to the composable.
            setContent { bookingTimerViewState?.let { TutuTheme { OverlappingBookingTimer(it, isTimerVisible) } } }
        }
    }

    private fun setupRecyclerView() {
        with(viewBinding.rvConfirmations) {
            adapter = itemListAdapter
            addItemDecoration(HorizontalMarginItemDecoration(requireContext(), R.dimen.cosn_base_item_margin))
            addItemDecoration(ConfirmVerticalMarginItemDecoration(requireContext()))
            setPrefetchRecyclerViewPool(
                viewLifecycleOwner.lifecycleScope,
                itemListAdapter.getPrefetchingParams()
            )
            // The overlapping timer is hidden while the timer item itself is the first visible list item
            setOnScrollChangeListener { _, _, _, _, _ ->
                val linearLayoutManager = layoutManager as? LinearLayoutManager
                // Falls back to null if the layout manager is not a LinearLayoutManager. An index
                // of -1 or one out of range yields no item, so the timer counts as not visible.
                val firstVisibleItemIndex = linearLayoutManager?.findFirstVisibleItemPosition()
                val firstVisibleListItem = firstVisibleItemIndex?.let { itemListAdapter.items.getOrNull(it) }
                val isTimerVisible = firstVisibleListItem is BookingTimerViewState
                // Refreshes only when the flag changes, so ordinary scrolling does not recompose
                // the timer on every scroll event.
                if (isTimerVisible && !isTimerVisibleByRecyclerView) {
                    isTimerVisibleByRecyclerView = true
                    invalidateTimer()
                } else if (!isTimerVisible && isTimerVisibleByRecyclerView) {
                    isTimerVisibleByRecyclerView = false
                    invalidateTimer()
                }
            }
        }
    }

    private fun renderState(state: ConfirmViewState) {
        renderToolbar(state.toolbar)
        renderContent(state.content)
        renderTimer(state.bookingTimer)
    }

    private fun renderContent(state: ContentState) {
        // Loading and Error are each shown as a single placeholder item; Loaded passes its item
        // list through unchanged.
        itemListAdapter.setItems(
            when (state) {
                is ContentState.Loading -> listOf(LoadingDataItem)
                is ContentState.Loaded -> state.items
                is ContentState.Error -> listOf(ErrorItem(state.errorState))
            }
        )
        contentIsLoaded = state is ContentState.Loaded
    }

    private fun renderEffect(effect: ConfirmUiEffect) {
        when (effect) {
            is ConfirmUiEffect.ShowSnackbarError -> showBottomSnackbar(effect.message)
            is ConfirmUiEffect.ScrollToItem -> with(viewBinding.rvConfirmations) {
                // An index outside the current items is ignored. Upsale items use their own scroll
                // helper, while all other items use plain smooth scrolling.
                itemListAdapter.items.getOrNull(effect.itemPosition)?.let { item ->
                    when (item) {
                        is UpsaleItem -> smoothScrollToUpsaleItem(effect.itemPosition)
                        else -> smoothScrollToPosition(effect.itemPosition)
                    }
                }
            }
        }
    }
}
