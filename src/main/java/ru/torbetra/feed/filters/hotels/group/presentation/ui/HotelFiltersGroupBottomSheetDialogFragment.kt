/*
 * Shows one hotel filter in full (all its options, its buttons or its range) in a bottom sheet,
 * with a title, a close button and an apply button while a choice is applied. It has the layout of
 * the transport filter group sheet.
 */
package ru.torbetra.feed.filters.hotels.group.presentation.ui

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import kotlin.LazyThreadSafetyMode
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate.filterCheckBoxItemDelegate
import ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate.filterGroupHeaderItemDelegate
import ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate.filterOptionsListItemDelegate
import ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate.slider.filterSliderItemDelegate
import ru.torbetra.feed.filters.databinding.FdfsBottomSheetFragmentTransportFiltersGroupBinding
import ru.torbetra.feed.filters.hotels.all.presentation.ui.adapter.delegate.hotelFilterImagesListCheckBoxItemDelegate
import ru.torbetra.feed.filters.hotels.common.presentation.ui.adapter.delegate.hotelFiltersScreenFilteringErrorItemDelegate
import ru.torbetra.feed.filters.hotels.common.presentation.ui.adapter.diff.HotelFiltersDiffCallback
import ru.torbetra.feed.filters.hotels.group.DaggerHotelFiltersGroupScreenComponent
import ru.torbetra.feed.filters.hotels.group.HotelFiltersGroupScreenConfig
import ru.torbetra.feed.filters.hotels.group.HotelFiltersGroupScreenDependencies
import ru.torbetra.feed.filters.hotels.group.presentation.model.HotelFiltersGroupScreenViewModel
import ru.torbetra.feed.filters.hotels.group.presentation.model.state.HotelFiltersGroupScreenViewState
import ru.torbetra.feed.filters.hotels.group.presentation.ui.adapter.delegate.hotelFiltersGroupScreenFilterValueShimmerItemDelegate
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelRangeFilter
import ru.torbetra.feed.solution.foundation.presentation.extensions.collectWhenStarted
import ru.torbetra.feed.solution.foundation.presentation.ui.BaseBottomSheetDialogFragment
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.DiffDelegationAdapter
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

/**
 * Hands its dependencies to the screen component when the view model is first made; the config
 * comes from the fragment's arguments instead, which createArgs fills.
 */
class HotelFiltersGroupBottomSheetDialogFragment(
    private val dependencies: HotelFiltersGroupScreenDependencies,
) : BaseBottomSheetDialogFragment(R.layout.fdfs_bottom_sheet_fragment_transport_filters_group) {

    /**
     * ViewModelProvider returns the view model already stored for this fragment when there is one,
     * so the factory lambda runs only when none exists. Only then are the component built and the
     * config read. The first access comes from building listAdapter, whose method references
     * capture the view model, or from onViewCreated.
     */
    private val viewModel: HotelFiltersGroupScreenViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                // If the arguments are missing, requireArguments throws, and a missing or mistyped
                // config makes the !! below throw, so the fragment has to be opened with
                // createArgs.
                DaggerHotelFiltersGroupScreenComponent.factory()
                    .create(
                        @Suppress("DEPRECATION")
                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // From API 33 the typed getSerializable is used; older versions read
                            // the value untyped and cast it, which gives null for a value of
                            // another type.
                            requireArguments().getSerializable(ARG_CONFIG, HotelFiltersGroupScreenConfig::class.java)
                        } else {
                            requireArguments().getSerializable(ARG_CONFIG) as? HotelFiltersGroupScreenConfig
                        })!!,
                        dependencies
                    )
                    .getViewModel()
            }
        )[HotelFiltersGroupScreenViewModel::class.java]
    }

    /**
     * Made once for the fragment's life and kept across view recreations; clicks reach the view
     * model through method references. Both checkbox delegates send to onCheckBoxClicked, which
     * passes on only filters that are HotelFilter.Unit. The buttons list delegate gets its own
     * HotelFiltersDiffCallback instance.
     */
    private val listAdapter: DiffDelegationAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // Slider moves during a drag are ignored, because onRangeChanged does nothing; only a
        // confirmed range reaches the view model, which applies it to the search at once.
        DiffDelegationAdapter(
            arrayOf(
                hotelFiltersGroupScreenFilterValueShimmerItemDelegate(),
                filterGroupHeaderItemDelegate(),
                hotelFilterImagesListCheckBoxItemDelegate<HotelFilter.Options.Option>(viewModel::onCheckBoxClicked),
                filterCheckBoxItemDelegate(viewModel::onCheckBoxClicked),
                filterOptionsListItemDelegate<HotelFilter.Buttons.Button>(viewModel::onButtonClicked, HotelFiltersDiffCallback()),
                filterSliderItemDelegate<HotelRangeFilter<*>>(
                    onNewRangeConfirmed = viewModel::onRangeConfirmed,
                    onRangeChanged = {},
                ),
                hotelFiltersScreenFilteringErrorItemDelegate(viewModel::onRetryClicked),
            ),
            HotelFiltersDiffCallback(),
        )
    }

    /**
     * Non-null only from onViewCreated to onDestroyView; reading viewBinding outside that span
     * throws from requireNotNull.
     */
    private var _viewBinding: FdfsBottomSheetFragmentTransportFiltersGroupBinding? = null
    private val viewBinding get() = requireNotNull(_viewBinding)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs each time the dialog is shown. The sheet is stretched to the parent's full height
        // and opened expanded, and skipCollapsed makes a downward drag hide it instead of stopping
        // at the collapsed height.
        dialog.setOnShowListener {
            bottomSheetView.updateLayoutParams<ViewGroup.LayoutParams> {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            bottomSheetBehavior.apply {
                skipCollapsed = true
                state = STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewBinding = FdfsBottomSheetFragmentTransportFiltersGroupBinding.bind(view)
        viewBinding.recyclerView.adapter = listAdapter
        viewBinding.ivClose.run {
            setIcon(Icons.angle_arrow_left_outline)
            setOnClickListener { viewModel.onCloseClicked() }
        }
        viewBinding.btnApply.setOnClickListener { viewModel.onApplyClicked() }
        // Each view state from the view model goes through showState; a StateFlow hands its
        // current state first, so a recreated view is filled at once.
        viewModel.stateFlow.collectWhenStarted(this) { showState(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached from the old RecyclerView. This must
        // happen before the binding is cleared, since viewBinding throws once it is null.
        viewBinding.recyclerView.adapter = null
        _viewBinding = null
    }

    /**
     * Sets the title for every state. ApplyingFilters leaves the previous state's list on screen,
     * and in that state the apply button is hidden.
     */
    private fun showState(state: HotelFiltersGroupScreenViewState) {
        viewBinding.tvTitle.setText(state.title)
        when (state) {
            is HotelFiltersGroupScreenViewState.InitialLoading -> listAdapter.setItems(state.items)
            is HotelFiltersGroupScreenViewState.Loaded -> listAdapter.setItems(state.items)
            is HotelFiltersGroupScreenViewState.Error -> listAdapter.setItems(state.items)
            is HotelFiltersGroupScreenViewState.ApplyingFilters -> Unit
        }
        // The apply button shows while this filter has a choice applied
        viewBinding.btnApply.isVisible = state is HotelFiltersGroupScreenViewState.Loaded && state.isFiltersApplied
    }

    companion object {
        private const val ARG_CONFIG = "config"

        /**
         * Builds the arguments the view model reads under ARG_CONFIG; a config put under another
         * key would not be found.
         */
        fun createArgs(config: HotelFiltersGroupScreenConfig): Bundle = bundleOf(ARG_CONFIG to config)
    }
}
