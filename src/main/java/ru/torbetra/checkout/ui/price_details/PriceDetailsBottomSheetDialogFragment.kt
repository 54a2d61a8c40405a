/*
 * Shows a price breakdown in a bottom sheet, with a title, a list of details and an OK button that
 * dismisses it. The config comes from the fragment arguments written by createArgs, so it must be
 * attached before the sheet is shown. That config and the injected dependencies build the Dagger
 * component that supplies the view model. The view model's state flow then drives renderState,
 * which sets the title and hands the items to the diffing adapter.
 */
package ru.torbetra.checkout.ui.price_details

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.checkout.di.price_details.DaggerPriceDetailsScreenComponent
import ru.torbetra.checkout.di.price_details.PriceDetailsScreenConfig
import ru.torbetra.checkout.di.price_details.PriceDetailsScreenDependencies
import ru.torbetra.checkout.solution.databinding.CosnFragmentPriceDetailsBinding
import ru.torbetra.checkout.ui.base.adapter.decoration.DetailsItemDecoration
import ru.torbetra.checkout.ui.base.view.BaseBottomSheetDialogFragment
import ru.torbetra.checkout.ui.price_details.adapter.delegates.localPriceInfoItemDelegate
import ru.torbetra.checkout.ui.price_details.adapter.delegates.priceDetailsItemDelegate
import ru.torbetra.checkout.ui.price_details.adapter.diff.PriceDetailsItemDiffCallback
import ru.torbetra.checkout.ui.price_details.model.PriceDetailsViewModel
import ru.torbetra.checkout.ui.price_details.state.PriceDetailsViewState
import ru.torbetra.checkout.utils.DiffDelegationAdapter
import ru.torbetra.core.ext.collectWhenStarted
import ru.torbetra.checkout.utils.setTextAndVisibility
import ru.torbetra.foundation.solution.helper.viewModelFactory

class PriceDetailsBottomSheetDialogFragment(
    dependencies: PriceDetailsScreenDependencies,
) : BaseBottomSheetDialogFragment<CosnFragmentPriceDetailsBinding>(
    CosnFragmentPriceDetailsBinding::inflate,
) {

    /**
     * API 33 added the typed getSerializable overload, and older devices fall back to the
     * deprecated untyped call plus a cast; either path throws if the arguments or the config entry
     * are missing.
     */
    @Suppress("DEPRECATION")
    private val config: PriceDetailsScreenConfig by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getSerializable(ARG_CONFIG, PriceDetailsScreenConfig::class.java)!!
        } else {
            requireArguments().getSerializable(ARG_CONFIG) as PriceDetailsScreenConfig
        }
    }

    /**
     * ViewModelProvider only calls the factory when this fragment's store holds no
     * PriceDetailsViewModel yet, so the Dagger component is built once per view model, not on
     * every view recreation.
     */
    private val viewModel: PriceDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                DaggerPriceDetailsScreenComponent
                    .factory()
                    .create(config, dependencies)
                    .viewModel
            },
        )[PriceDetailsViewModel::class.java]
    }

    /**
     * The two delegates render the price detail rows and the local price info rows, and the diff
     * callback computes list updates.
     */
    private val adapter by lazy {
        DiffDelegationAdapter(
            priceDetailsItemDelegate(),
            localPriceInfoItemDelegate(),
            diffCallback = PriceDetailsItemDiffCallback(),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            rvDetails.adapter = adapter
            btnOk.setOnClickListener { dismiss() }
        }
        // Collection is scoped to viewLifecycleOwner rather than the fragment, so it follows the
        // view's lifecycle.
        viewModel.stateFlow.collectWhenStarted(viewLifecycleOwner) { state ->
            renderState(state = state)
        }
    }

    override fun onDestroyView() {
        // The adapter is held by the fragment, which outlives its view, so detaching it before
        // super lets the RecyclerView be released.
        viewBinding.rvDetails.adapter = null
        super.onDestroyView()
    }

    private fun renderState(state: PriceDetailsViewState) {
        viewBinding.tvTitle.setTextAndVisibility(state.title)
        // A separating decoration is added only when there are at least two items; a single row
        // gets none.
        if (state.items.size > 1 && viewBinding.rvDetails.itemDecorationCount == 0) {
            viewBinding.rvDetails.addItemDecoration(
                DetailsItemDecoration(requireContext()),
            )
        }
        adapter.items = state.items
    }

    companion object {

        /**
         * Builds the arguments bundle that the lazy config reads back under the same key.
         */
        fun createArgs(config: PriceDetailsScreenConfig): Bundle =
            bundleOf(ARG_CONFIG to config)

        private const val ARG_CONFIG = "price_details_config"
    }
}
