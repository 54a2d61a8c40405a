/*
 * Shows hotel filters in a bottom sheet: view model states become list items, a lock overlay and
 * an apply button, and every interaction in the list goes back to the view model as an action. The
 * config arrives in the arguments built by createArgs, and both the view model and the sheet's
 * sizing depend on its presentation mode. The binding exists only between onViewCreated and
 * onDestroyView, while the adapter and view model are created lazily on first use and live as long
 * as the fragment.
 */
package ru.torbetra.feed.filters.hotels.all.presentation.ui

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.LazyThreadSafetyMode
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.common.presentation.ui.adapter.decorator.FilterRecyclerViewDividerDecoration
import ru.torbetra.feed.filters.common.presentation.ui.adapter.decorator.FilterRecyclerViewMarginDecorator
import ru.torbetra.feed.filters.databinding.FdfsBottomSheetFragmentHotelFiltersBinding
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenConfig
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenDependencies
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenComponent
import ru.torbetra.feed.filters.hotels.all.presentation.extentions.hideKeyboard
import ru.torbetra.feed.filters.hotels.all.presentation.model.HotelFiltersScreenViewModel
import ru.torbetra.feed.filters.hotels.all.presentation.model.action.HotelFiltersScreenAction
import ru.torbetra.feed.filters.hotels.all.presentation.model.state.HotelFiltersScreenSummaryState
import ru.torbetra.feed.filters.hotels.all.presentation.model.state.HotelFiltersScreenViewState
import ru.torbetra.feed.filters.hotels.all.presentation.ui.adapter.HotelFiltersScreenAdapter
import ru.torbetra.feed.filters.hotels.all.presentation.ui.adapter.decoration.HotelFiltersScreenShimmerItemDecorator
import ru.torbetra.feed.solution.foundation.presentation.extensions.animateVisibility
import ru.torbetra.feed.solution.foundation.presentation.extensions.collectWhenStarted
import ru.torbetra.feed.solution.foundation.presentation.extensions.resolve
import ru.torbetra.feed.solution.foundation.presentation.ui.BaseBottomSheetDialogFragment
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.solution.helper.viewModelFactory

internal class HotelFiltersBottomSheetDialogFragment(
    private val dependencies: HotelFiltersScreenDependencies
) : BaseBottomSheetDialogFragment(R.layout.fdfs_bottom_sheet_fragment_hotel_filters) {

    private var _viewBinding: FdfsBottomSheetFragmentHotelFiltersBinding? = null
    /**
     * Throws IllegalStateException if read before onViewCreated or after onDestroyView, when the
     * backing field is null.
     */
    private val viewBinding
        get() = checkNotNull(_viewBinding)
    /**
     * Built once per fragment and reused across view recreations, which is why onDestroyView
     * detaches it from the RecyclerView. Range set and recycled events both become SelectionRange,
     * and slider end sends no action, only drops focus and the keyboard.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        HotelFiltersScreenAdapter(
            filterGroupCallback = { id, action ->
                viewModel.handleAction(action)
            },
            checkboxCallback = { action ->
                viewModel.handleAction(action)
            },
            radioButtonCallback = { action ->
                viewModel.handleAction(action)
            },
            rangeSetCallback = { _, action ->
                viewModel.handleAction(HotelFiltersScreenAction.SelectionRange(action))
            },
            recycledCallback = { _, action ->
                viewModel.handleAction(HotelFiltersScreenAction.SelectionRange(action))
            },
            sliderStartCallback = { action ->
                viewModel.handleAction(HotelFiltersScreenAction.SliderActionDown(action))
            },
            sliderProgressCallback = { action ->
                viewModel.handleAction(HotelFiltersScreenAction.SliderProgress(action))
            },
            sliderEndCallback = {
                clearFocusAndHideKeyboard()
            }
        )
    }
    /**
     * From API 33 the typed getSerializable overload is used; older versions use the untyped call
     * with a safe cast. If the arguments lack the key or hold another type, the result is null and
     * the trailing !! throws.
     */
    private val config by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(ARG_CONFIG, HotelFiltersScreenConfig::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(ARG_CONFIG)
                    as? HotelFiltersScreenConfig
        }!!
    }
    /**
     * Scoped to this fragment, so the factory runs only when no stored instance exists; on later
     * creations the existing view model is returned and dependencies and config are not read
     * again.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                HotelFiltersScreenComponent.createViewModel(
                    dependencies,
                    config
                )
            }
        ).get(HotelFiltersScreenViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created in onCreateDialog.
        setStyle(STYLE_NO_FRAME, R.style.FdfsBottomSheetFragment)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Only AllFiltersGroups forces a full-height sheet; the show listener runs once the
            // dialog is on screen, so the sheet view exists. Skipping the collapsed state together
            // with STATE_EXPANDED makes the sheet open fully and close without stopping at a peek
            // height.
            if (config.mode is HotelFiltersScreenConfig.PresentationMode.AllFiltersGroups) {
                setOnShowListener {
                    bottomSheetView.updateLayoutParams {
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    bottomSheetBehavior.apply {
                        skipCollapsed = true
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup attaches the adapter and listeners before state collection starts, so the first
        // emitted state already has a list to fill.
        _viewBinding = FdfsBottomSheetFragmentHotelFiltersBinding.bind(view).also(::setup)

        viewModel.stateFlow.collectWhenStarted(this) { viewBinding.handleScreenState(it) }
        // For specified groups the list wraps its content, so the sheet is only as tall as the
        // groups shown.
        if (config.mode is HotelFiltersScreenConfig.PresentationMode.SpecifiedFilterGroups) {
            viewBinding.recyclerView.updateLayoutParams {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Runs before the binding is cleared; without it the long-lived adapter would keep the
        // destroyed RecyclerView referenced.
        viewBinding.recyclerView.adapter = null
        _viewBinding = null
    }

    private fun setup(viewBinding: FdfsBottomSheetFragmentHotelFiltersBinding) =
        with(viewBinding) {
            btnApply.setOnClickListener {
                viewModel.handleAction(HotelFiltersScreenAction.ShowOffers)
            }

            recyclerView.also {
                // Decorations are applied in the order added: shimmer, then divider, then margin.
                it.addItemDecoration(HotelFiltersScreenShimmerItemDecorator(it.context))
                it.addItemDecoration(FilterRecyclerViewDividerDecoration(requireContext()))
                it.addItemDecoration(FilterRecyclerViewMarginDecorator(requireContext()))
                it.adapter = adapter

                // Runs once, just before the first draw after layout, when the sheet has been
                // measured; the peek height then equals the full sheet height, so a collapsed
                // sheet still shows all its content.
                OneShotPreDrawListener.add(it) {
                    bottomSheetBehavior.peekHeight = bottomSheetView.height
                }
            }
        }

    private fun FdfsBottomSheetFragmentHotelFiltersBinding.handleScreenState(
        viewState: HotelFiltersScreenViewState
    ) {
        // ApplyingFilters does not replace the items, so the current list stays visible under the
        // lock overlay until the next state arrives.
        when (viewState) {
            is HotelFiltersScreenViewState.InitialLoading -> {
                showInitialState(viewState)
            }

            is HotelFiltersScreenViewState.Loaded -> {
                showLoadedState(viewState)
            }

            is HotelFiltersScreenViewState.Error -> {
                showErrorState(viewState)
            }

            is HotelFiltersScreenViewState.ApplyingFilters -> {
                showApplyingFilters(viewState)
            }
        }
    }

    private fun FdfsBottomSheetFragmentHotelFiltersBinding.lockFilters() {
        // The overlay sits over the filters and blocks input while filters are being applied; the
        // duration is passed as the resource id of the platform's short animation time.
        screenLock.animateVisibility(true, android.R.integer.config_shortAnimTime)
    }

    private fun FdfsBottomSheetFragmentHotelFiltersBinding.unlockFilters() {
        screenLock.animateVisibility(false, android.R.integer.config_shortAnimTime)
    }

    private fun FdfsBottomSheetFragmentHotelFiltersBinding.showInitialState(
        viewState: HotelFiltersScreenViewState.InitialLoading
    ) {
        unlockFilters()

        // The apply button is visible only in Loaded; ApplyingFilters leaves its visibility
        // unchanged, so it stays as the previous state set it.
        btnApply.visibility = View.GONE
        adapter.setItems(viewState.items)
    }

    private fun FdfsBottomSheetFragmentHotelFiltersBinding.showLoadedState(
        viewState: HotelFiltersScreenViewState.Loaded
    ) {
        unlockFilters()

        btnApply.visibility = View.VISIBLE
        // Button text and enabled state are refreshed before the list so both reflect the same
        // summary.
        showSummaryState(viewState.summaryState)
        adapter.setItems(viewState.items)
    }

    private fun FdfsBottomSheetFragmentHotelFiltersBinding.showApplyingFilters(
        viewState: HotelFiltersScreenViewState.ApplyingFilters
    ) {
        lockFilters()
        showSummaryState(viewState.summaryState)
    }

    private fun FdfsBottomSheetFragmentHotelFiltersBinding.showErrorState(
        viewState: HotelFiltersScreenViewState.Error
    ) {
        unlockFilters()

        btnApply.visibility = View.GONE
        adapter.setItems(viewState.items)
    }

    private fun FdfsBottomSheetFragmentHotelFiltersBinding.showSummaryState(
        state: HotelFiltersScreenSummaryState
    ) {
        btnApply.also {
            // The image is optional; a null image is passed through to setIcon unchanged.
            it.isEnabled = state.isEnabled

            it.primaryText = state.primaryText.resolve(btnApply.context)
            it.secondaryText = state.secondaryText.resolve(btnApply.context)
            it.setIcon(state.image?.resolve(it.context))
        }
    }

    private fun clearFocusAndHideKeyboard() {
        // Moving focus to the root takes it from any focused input field before the keyboard is
        // hidden.
        viewBinding.root.requestFocus()
        viewBinding.root.hideKeyboard()
    }

    companion object {

        /**
         * The same key is written by createArgs and read by the config property; a mismatch would
         * make config throw.
         */
        private const val ARG_CONFIG = "hotel_filters_bottom_sheet_config"

        /**
         * These arguments must be set on the fragment before it is shown, or requireArguments in
         * config throws.
         */
        fun createArgs(config: HotelFiltersScreenConfig): Bundle = bundleOf(ARG_CONFIG to config)
    }
}
