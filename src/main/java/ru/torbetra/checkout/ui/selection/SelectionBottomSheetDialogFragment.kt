/*
 * Shows a bottom sheet with a title and a list of selectable items, driven by SelectionViewModel.
 * The config travels in the fragment arguments through createArgs. Together with the constructor
 * dependencies, it builds the Dagger screen component that supplies the view model. Item clicks go
 * from the adapter to viewModel.onSelected. State updates re-render the title and list, and the
 * Dismiss effect closes the sheet.
 */
package ru.torbetra.checkout.ui.selection

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.checkout.di.selection.DaggerSelectionScreenComponent
import ru.torbetra.checkout.di.selection.SelectionScreenConfig
import ru.torbetra.checkout.di.selection.SelectionScreenDependencies
import ru.torbetra.checkout.solution.databinding.CosnDialogFragmentSelectionBinding
import ru.torbetra.checkout.ui.base.view.BaseBottomSheetDialogFragment
import ru.torbetra.checkout.ui.selection.adapter.delegates.selectionItemDelegate
import ru.torbetra.checkout.ui.selection.adapter.diff.SelectionDiffCallback
import ru.torbetra.checkout.ui.selection.model.SelectionViewModel
import ru.torbetra.checkout.ui.selection.state.SelectionUiEffect
import ru.torbetra.checkout.ui.selection.state.SelectionViewState
import ru.torbetra.checkout.utils.DiffDelegationAdapter
import ru.torbetra.core.ext.collectWhenStarted
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.foundation.solution.helper.viewModelFactory

class SelectionBottomSheetDialogFragment(
    dependencies: SelectionScreenDependencies
) : BaseBottomSheetDialogFragment<CosnDialogFragmentSelectionBinding>(
    CosnDialogFragmentSelectionBinding::inflate
) {

    companion object {
        private const val ARG_CONFIG = "config"

        fun createArgs(config: SelectionScreenConfig): Bundle = bundleOf(ARG_CONFIG to config)
    }

    /**
     * requireArguments and the non-null assertion both throw if the fragment was not given
     * arguments made by createArgs, so those arguments must be set before config is first read.
     */
    private val config: SelectionScreenConfig by lazy {
        // The typed getSerializable overload exists only from API 33
        if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getSerializable(ARG_CONFIG, SelectionScreenConfig::class.java)!!
        } else {
            requireArguments().getSerializable(ARG_CONFIG) as SelectionScreenConfig
        }
    }

    /**
     * The adapter belongs to the fragment, not to its view, so it survives view recreation and is
     * attached again in each onViewCreated.
     */
    private val adapter by lazy {
        DiffDelegationAdapter(
            selectionItemDelegate(viewModel::onItemSelected),
            diffCallback = SelectionDiffCallback(),
        )
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must come from a single thread.
     * The factory lambda runs only when ViewModelProvider has no stored SelectionViewModel for
     * this fragment, so the screen component is not rebuilt on every access.
     */
    private val viewModel: SelectionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                val screenComponent = DaggerSelectionScreenComponent.factory()
                    .create(config, dependencies)
                screenComponent.viewModel
            }
        )[SelectionViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.rvSelection.adapter = adapter

        viewModel.stateFlow.collectWhenStarted(this, ::renderState)
        viewModel.effectFlow.collectWhenStarted(this, ::handleEffect)
    }

    override fun onDestroyView() {
        // Detaching clears the link between the RecyclerView and the adapter, since the adapter
        // outlives the destroyed view.
        viewBinding.rvSelection.adapter = null
        super.onDestroyView()
    }

    private fun renderState(state: SelectionViewState) {
        viewBinding.tvTitle.setText(state.title)
        @Suppress("UNCHECKED_CAST")
        adapter.setItems(state.selectionItems as List<ListItem>)
    }

    private fun handleEffect(effect: SelectionUiEffect) {
        when (effect) {
            SelectionUiEffect.Dismiss -> {
                dismiss()
            }
        }
    }
}
