/*
 * The taxes sheet: the taxes paid at the hotel on top of an offer's price, with their amounts.
 * The caller puts a TaxesScreenConfig into the arguments through createArgs.
 */
package ru.torbetra.feed.details.hotels.presentation.tax.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.details.hotels.presentation.tax.DaggerTaxesScreenComponent
import ru.torbetra.feed.details.hotels.presentation.tax.TaxesScreenConfig
import ru.torbetra.feed.details.hotels.presentation.tax.TaxesScreenDependencies
import ru.torbetra.feed.solution.foundation.presentation.ui.BaseBottomSheetDialogFragment

/**
 * The dependencies come in through the constructor, so whoever creates the fragment must supply
 * them. The config, by contrast, travels in the arguments bundle set through createArgs.
 */
internal class TaxesBottomSheetFragment(
    private val dependencies: TaxesScreenDependencies,
) : BaseBottomSheetDialogFragment() {

    /**
     * Built on first access from the arguments and the dependencies, then kept for the fragment's
     * life. NONE skips locking, so the view model must be read from a single thread only.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        @Suppress("DEPRECATION")
        val config = requireArguments().getSerializable(ARG_CONFIG) as TaxesScreenConfig
        DaggerTaxesScreenComponent.factory().build(config, dependencies).viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
            // composition follows the fragment's view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TutuTheme {
                    // The first composition reads viewModel, which is what builds the component.
                    // Closing the sheet goes through dismiss.
                    TaxesScreen(state = viewModel.viewState, onClose = ::dismiss)
                }
            }
        }

    companion object {
        private const val ARG_CONFIG = "taxes_screen_config"

        /**
         * Pairs with the read in viewModel, which uses the same ARG_CONFIG key.
         */
        fun createArgs(config: TaxesScreenConfig): Bundle = bundleOf(ARG_CONFIG to config)
    }
}
