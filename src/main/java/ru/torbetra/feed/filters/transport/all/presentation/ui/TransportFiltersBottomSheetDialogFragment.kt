/*
 * Shows the transport filter list in a full-height bottom sheet, connecting a view model built
 * from a serialized screen config to a RecyclerView and an apply button. The config travels in the
 * fragment arguments through createArgs and is read lazily on first view model access, so the
 * arguments must be set before that. While the fragment is started, view model flows drive the
 * list items and the button state. Back key presses are consumed, and they are reported to the
 * view model's back handler, as is the sheet reaching the hidden state.
 */
package ru.torbetra.feed.filters.transport.all.presentation.ui

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.common.presentation.ui.adapter.decorator.FilterRecyclerViewDividerDecoration
import ru.torbetra.feed.filters.common.presentation.ui.adapter.decorator.FilterRecyclerViewMarginDecorator
import ru.torbetra.feed.filters.databinding.FdfsBottomSheetFragmentTransportFiltersBinding
import ru.torbetra.feed.filters.transport.all.DaggerTransportFiltersScreenComponent
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenConfig
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenDependencies
import ru.torbetra.feed.filters.transport.all.presentation.model.state.TransportFiltersScreenViewState
import ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel.TransportFiltersScreenViewModel
import ru.torbetra.feed.filters.transport.all.presentation.ui.adapter.TransportFiltersRecyclerViewAdapter
import ru.torbetra.feed.solution.foundation.presentation.extensions.collectWhenStarted
import ru.torbetra.feed.solution.foundation.presentation.extensions.setupAnimator
import ru.torbetra.feed.solution.foundation.presentation.ui.BaseBottomSheetDialogFragment
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.solution.helper.viewModelFactory

internal class TransportFiltersBottomSheetDialogFragment(
    private val dependencies: TransportFiltersScreenDependencies
) : BaseBottomSheetDialogFragment(R.layout.fdfs_bottom_sheet_fragment_transport_filters) {

    /**
     * Holds a binding only between onViewCreated and onDestroyView, and viewBinding throws outside
     * that window.
     */
    private var _viewBinding: FdfsBottomSheetFragmentTransportFiltersBinding? = null
    private val viewBinding: FdfsBottomSheetFragmentTransportFiltersBinding
        get() = requireNotNull(_viewBinding)

    /**
     * ViewModelProvider returns the instance already stored for this fragment, so the factory
     * block below runs only when none exists yet.
     */
    private val viewModel: TransportFiltersScreenViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                val arguments = requireArguments()
                // The typed getSerializable overload exists from API 33. The older path casts with
                // as?, which yields null on a type mismatch, and the later config!! turns that
                // null into a NullPointerException.
                val config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getSerializable(ARG_CONFIG, TransportFiltersScreenConfig::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getSerializable(ARG_CONFIG) as? TransportFiltersScreenConfig
                }
                // Builds a component from the config and the injected dependencies, and only its
                // viewModel is kept.
                DaggerTransportFiltersScreenComponent
                    .factory()
                    .build(config!!, dependencies)
                    .viewModel
            }
        )[TransportFiltersScreenViewModel::class.java]
    }
    /**
     * The adapter gets the view model so that item interactions reach it. The fragment keeps the
     * adapter, so it survives view recreation.
     */
    private val listAdapter: TransportFiltersRecyclerViewAdapter by lazy {
        TransportFiltersRecyclerViewAdapter(
            viewModel = viewModel
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Resizing and the behavior setup wait until the dialog is shown.
            setOnShowListener {
                bottomSheetView.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                bottomSheetBehavior.apply {
                    // Skipping the collapsed state makes the sheet move only between expanded and
                    // hidden, with no stop at peek height.
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                    addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            // Swiping the sheet away counts as a back press, so the view model
                            // handles both in one place.
                            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                                viewModel.onBackButtonPressed()
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
                    })
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewBinding = FdfsBottomSheetFragmentTransportFiltersBinding.bind(view)

        viewBinding.recyclerView.apply {
            adapter = listAdapter
            setupAnimator(enabled = true)
            addItemDecoration(
                FilterRecyclerViewDividerDecoration(
                    context = requireContext()
                )
            )
            addItemDecoration(
                FilterRecyclerViewMarginDecorator(
                    context = requireContext()
                )
            )
            // Keeps the last items visible above the apply button
            OneShotPreDrawListener.add(this) {
                // Runs on the first pre-draw, after the button has been measured, because its
                // height is still 0 before layout.
                updatePadding(bottom = viewBinding.btnApply.height)
            }
        }
        viewBinding.btnApply.setOnClickListener { viewModel.onApplyFiltersClicked() }

        // Each emitted list replaces the adapter's items.
        viewModel.listItemsStateFlow.collectWhenStarted(
            lifecycleOwner = this,
            action = listAdapter::setItems
        )
        viewModel.filtersApplyingButtonStateFlow.collectWhenStarted(
            lifecycleOwner = this,
            action = ::renderFiltersApplyingButton
        )
    }

    override fun onResume() {
        super.onResume()
        // Installed on every resume. The listener returns true for every key, so the dialog's own
        // key handling never runs.
        requireDialog().setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action != KeyEvent.ACTION_DOWN) {
                viewModel.onBackButtonPressed()
            }
            return@setOnKeyListener true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter matters because it outlives the view, and a retained link would
        // keep the destroyed RecyclerView reachable.
        viewBinding.recyclerView.adapter = null
        _viewBinding = null
    }

    private fun renderFiltersApplyingButton(
        buttonState: TransportFiltersScreenViewState.FiltersApplyingButtonState
    ) {
        viewBinding.btnApply.apply {
            // Any icon is cleared on each render, so only the enabled state and the two resolved
            // texts come from the state.
            setIcon(null)
            isEnabled = buttonState.isEnabled
            primaryText = resolve(buttonState.primaryText)
            secondaryText = resolve(buttonState.secondaryText)
        }
    }

    companion object {
        private const val ARG_CONFIG = "config"

        /**
         * The key used here must match the lookup in the view model factory, or the config is read
         * as null.
         */
        fun createArgs(config: TransportFiltersScreenConfig): Bundle {
            return bundleOf(
                ARG_CONFIG to config
            )
        }
    }
}
