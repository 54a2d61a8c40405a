/*
 * Shows a full-height bottom sheet listing transport filters as checkbox rows, backed by a view
 * model built from a serialized screen config in the fragment arguments plus the dependencies
 * passed to the constructor. createArgs must fill the arguments before the view model is first
 * read, because the factory reads the config through requireArguments and fails when it is absent.
 * Once the view exists, view model flows drive the list, the title and the apply button's
 * visibility, and clicks are sent back to the view model. The binding is valid only between
 * onViewCreated and onDestroyView.
 */
package ru.torbetra.feed.filters.transport.group.presentation.ui

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import kotlin.LazyThreadSafetyMode
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate.filterCheckBoxItemDelegate
import ru.torbetra.feed.filters.databinding.FdfsBottomSheetFragmentTransportFiltersGroupBinding
import ru.torbetra.feed.filters.transport.group.DaggerTransportFiltersGroupScreenComponent
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenConfig
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenDependencies
import ru.torbetra.feed.filters.transport.group.presentation.model.viewmodel.TransportFiltersGroupViewModel
import ru.torbetra.feed.filters.transport.group.presentation.ui.adapter.diff.TransportFiltersGroupDiffCallback
import ru.torbetra.feed.solution.foundation.presentation.extensions.collectWhenStarted
import ru.torbetra.feed.solution.foundation.presentation.extensions.setupAnimator
import ru.torbetra.feed.solution.foundation.presentation.ui.BaseBottomSheetDialogFragment
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.DiffDelegationAdapter
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

/**
 * Фрагмент, отображающий экран с транспортными фильтрами.
 */
public class TransportFiltersGroupBottomSheetDialogFragment(
    private val dependencies: TransportFiltersGroupScreenDependencies,
) : BaseBottomSheetDialogFragment(R.layout.fdfs_bottom_sheet_fragment_transport_filters_group) {

    /**
     * Created on first access without thread synchronization, so it is meant to be read on the
     * main thread. ViewModelProvider keeps the stored instance across configuration changes, so
     * the factory lambda runs only when no instance exists yet.
     */
    private val viewModel: TransportFiltersGroupViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                DaggerTransportFiltersGroupScreenComponent.factory()
                    .build(
                        @Suppress("DEPRECATION")
                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // API 33 and later use the typed overload, and older versions use the
                            // deprecated untyped call with a safe cast. In both cases a missing or
                            // wrongly typed config gives null, and the !! then throws.
                            requireArguments().getSerializable(ARG_CONFIG, TransportFiltersGroupScreenConfig::class.java)
                        } else {
                            requireArguments().getSerializable(ARG_CONFIG) as? TransportFiltersGroupScreenConfig
                        })!!,
                        dependencies
                    )
                    .viewModel
            }
        )[TransportFiltersGroupViewModel::class.java]
    }

    /**
     * Row clicks go to viewModel.onFilterItemClicked, so creating this adapter also creates the
     * view model.
     */
    private val listAdapter: DiffDelegationAdapter by lazy {
        DiffDelegationAdapter(
            arrayOf(filterCheckBoxItemDelegate(viewModel::onFilterItemClicked)),
            diffCallback = TransportFiltersGroupDiffCallback()
        )
    }

    /**
     * Cleared in onDestroyView so the fragment keeps no destroyed views; reading viewBinding
     * outside the view's lifetime throws from requireNotNull.
     */
    private var _viewBinding: FdfsBottomSheetFragmentTransportFiltersGroupBinding? = null
    private val viewBinding get() = requireNotNull(_viewBinding)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            // This forces a height of the fullscreen
            bottomSheetView.updateLayoutParams<ViewGroup.LayoutParams> {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // With skipCollapsed set, a downward drag from expanded goes straight to hidden
            // instead of stopping at the peek height.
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
        viewBinding.recyclerView.setupAnimator(enabled = true)
        viewBinding.recyclerView.adapter = listAdapter
        viewBinding.ivClose.run {
            setIcon(Icons.angle_arrow_left_outline)
            setOnClickListener { viewModel.onCloseScreenClicked() }
        }
        viewBinding.btnApply.setOnClickListener { viewModel.onApplyButtonClicked() }
        // New list items go to the adapter's setItems and new titles to tvTitle, with collection
        // tied to this fragment as lifecycle owner.
        viewModel.listItemsStateFlow.collectWhenStarted(this, listAdapter::setItems)
        viewModel.toolbarTitleStateFlow.collectWhenStarted(this) { viewBinding.tvTitle.setText(it) }

        viewModel.filtersApplyingButtonVisibilityStateFlow.collectWhenStarted(this) { isVisible: Boolean ->
            if (viewBinding.btnApply.isVisible != isVisible) {
                // The fade runs only on a real change, so a repeated true while the button is
                // already shown starts no transition.
                val transition: Transition = Fade().apply { addTarget(viewBinding.btnApply) }
                // The root's current state is captured here, so the visibility change on the next
                // line is animated rather than applied instantly.
                TransitionManager.beginDelayedTransition(viewBinding.root as ViewGroup, transition)
                viewBinding.btnApply.isVisible = isVisible
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so detaching it lets it drop the destroyed RecyclerView;
        // it is attached again when a new view is created.
        viewBinding.recyclerView.adapter = null
        _viewBinding = null
    }

    public companion object {
        private const val ARG_CONFIG = "config"

        /**
         * Produces the arguments bundle under the same key that the view model factory reads.
         */
        public fun createArgs(config: TransportFiltersGroupScreenConfig): Bundle =
            bundleOf(ARG_CONFIG to config)
    }
}
