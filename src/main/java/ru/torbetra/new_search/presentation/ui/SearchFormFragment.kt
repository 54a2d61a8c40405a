/*
 * Hosts the search form as a Jetpack Compose screen inside a Fragment. The fragment lazily builds
 * its SearchFormViewModel from a Dagger component, which combines the given config, a core
 * solution built from the context, and the external dependencies. On every resume it asks the view
 * model to sync its data. The Compose content collects the view model's state flow, renders the
 * form only once a state exists, and sends every user action back to a view model method.
 */
package ru.torbetra.new_search.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.new_search.di.DaggerSearchFormComponent
import ru.torbetra.new_search.di.core.SearchFormCoreSolution
import ru.torbetra.new_search.presentation.model.SearchFormViewModel
import ru.torbetra.new_search.presentation.ui.compose.SearchForm

class SearchFormFragment(
    private val config: SearchFormConfig,
    private val dependencies: SearchFormFragmentDependencies
) : Fragment() {

    /**
     * The lazy block first runs from onCreateView or onResume on the main thread, after the
     * fragment is attached, so requireContext succeeds there. ViewModelProvider returns the
     * instance already held in this fragment's ViewModelStore, so the Dagger graph is built only
     * when none exists.
     */
    private val viewModel: SearchFormViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val viewModelFactory = viewModelFactory {
            DaggerSearchFormComponent.factory()
                .create(
                    config,
                    SearchFormCoreSolution.build(requireContext()),
                    dependencies
                )
                .viewModel
        }
        ViewModelProvider(this, viewModelFactory)[SearchFormViewModel::class.java]
    }

    override fun onResume() {
        // This runs on every resume, including returning from another screen, so the form's data
        // is refreshed each time it becomes visible.
        viewModel.syncAllData()
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the UI is torn
            // down with the view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TutuTheme {
                    val state = viewModel.viewStateFlow.collectAsState().value
                    // While the flow still holds null, the screen stays blank.
                    if (state != null) {
                        SearchForm(
                            state = state,
                            hotelsHistory = {
                                dependencies.hotelsHistorySolutionUiApi.HotelHistoryListWidget(
                                    modifier = Modifier.padding(top = 8.dp)
                                )
                            },
                            onProductClick = remember(viewModel) { viewModel::changeProduct },
                            onFromClick = remember(viewModel) { viewModel::clickSuggestFrom },
                            onToClick = remember(viewModel) { viewModel::clickSuggestTo },
                            onSwapSuggestClick = remember(viewModel) { viewModel::clickSwapSuggests },
                            onVoyagersClick = remember(viewModel) { viewModel::clickVoyagerPicker },
                            onSubmitClick = remember(viewModel) { viewModel::clickSubmitBtn },
                            onTooltipDismiss = remember(viewModel) { viewModel::dismissTooltip },
                            onForwardDateClick = remember(viewModel) { viewModel::clickForwardDate },
                            onReturnDateClick = remember(viewModel) { viewModel::clickReturnDate },
                            onReturnDateClearClick = remember(viewModel) { viewModel::clickReturnDateClear },
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Compile-time constant, reachable from other code as SearchFormFragment.ARG_CONFIG.
         */
        const val ARG_CONFIG = "new_search_form_solution_screen_config"
    }

}
