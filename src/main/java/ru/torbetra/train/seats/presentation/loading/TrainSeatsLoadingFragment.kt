/*
 * Hosts the loading screen as a Compose view inside a fragment. The view model is obtained through
 * ViewModelProvider from a LoadingComponent built with the constructor's config and dependencies.
 * The UI renders the view model's state flow and sends user intents back to it, and system back
 * presses become a BackClick intent rather than the default navigation pop.
 */
package ru.torbetra.train.seats.presentation.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.kite.KiteTheme
import ru.torbetra.train.seats.di.LoadingComponent
import ru.torbetra.train.seats.di.TrainSeatsLoadingDependencies
import ru.torbetra.train.seats.presentation.loading.view.LoadingScreen
import ru.torbetra.train.seats.solution.TrainSeatsSolutionConfig

internal class TrainSeatsLoadingFragment(
    private val config: TrainSeatsSolutionConfig,
    private val dependencies: TrainSeatsLoadingDependencies,
) : Fragment() {

    /**
     * NONE mode fits because view creation and back callbacks reach this on the main thread. The
     * factory, and so LoadingComponent.build, runs only when the provider holds no stored instance
     * for this fragment.
     */
    private val viewModel: TrainSeatsLoadingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                LoadingComponent.build(config, dependencies).getViewModel()
            },
        )[TrainSeatsLoadingViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposal of the composition follows the fragment's view lifecycle, which can end
            // before the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by viewModel.stateFlow.collectAsStateWithLifecycle()
                // Remembering the bound reference, keyed on the view model, hands LoadingScreen
                // the same handler on every recomposition.
                val intentHandle = remember(viewModel) { viewModel::onIntent }
                KiteTheme(false) {
                    LoadingScreen(uiState, intentHandle)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setOnBackPressedListener()
    }

    private fun setOnBackPressedListener() {
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // Because it is enabled, it consumes every back press while the view exists.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(
                true
            ) {
                override fun handleOnBackPressed() {
                    viewModel.onIntent(TrainSeatsLoadingIntent.BackClick)
                }
            },
        )
    }
}
